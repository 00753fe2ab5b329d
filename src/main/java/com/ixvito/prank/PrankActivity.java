/*
 * Shows the prank screen by inflating activity_prank and setting its title; it keeps no state and
 * reads nothing from the starting Intent.
 */
package com.ixvito.prank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixvito.R;

public class PrankActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prank);
        setTitle("Prank");
    }
}
