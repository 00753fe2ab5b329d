/*
 * Shows a pulsing image and a checkbox that controls a button. A click opens PrankActivity only
 * when the box is checked and shows a short toast otherwise, and each click ends with a
 * full-screen ad call. The checkbox listener switches the button's background between two colors,
 * so the button looks active only while the box is checked. Pressing back ends this screen.
 */
package com.ixvito.warning;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixvito.R;
import com.ixvito.Utils;
import com.ixvito.prank.PrankActivity;

public class WarningActivity extends AppCompatActivity {

    ImageView imageView;
    CheckBox checkBox;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning);
        setTitle("Warning");

        LinearLayout adView = findViewById(R.id.adView);
        LinearLayout adView1 = findViewById(R.id.adView1);
        Utils.ShowAds(adView, this, 1);
        Utils.ShowAds(adView1, this, 2);
        Utils.ShowFullScreenAds(WarningActivity.this, 1);

        imageView = findViewById(R.id.imageView);
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);
        imageView.startAnimation(pulse);
        button = findViewById(R.id.button);
        button.setTypeface(Utils.fontSegoeui, Typeface.BOLD);
        // The button starts with the same color that the checkbox listener uses for the unchecked
        // state.
        button.setBackgroundColor(getResources().getColor(R.color.colorPrimary99));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()){
                    Intent intent = new Intent(WarningActivity.this, PrankActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(WarningActivity.this, "You are not allow...", Toast.LENGTH_SHORT).show();
                }
                // The ad call runs after either branch, so it follows both allowed and refused
                // clicks.
                Utils.ShowFullScreenAds(WarningActivity.this, 1);
            }
        });
        checkBox = findViewById(R.id.checkBox);
        checkBox.setTypeface(Utils.fontSegoeui, Typeface.BOLD);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    button.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    button.setBackgroundColor(getResources().getColor(R.color.colorPrimary99));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calling finish closes only this activity, which returns the user to the previous screen
        // on the back stack.
        finish();
    }
}
