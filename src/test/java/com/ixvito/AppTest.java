/*
 * Robolectric tests drive the app through its screens: the launcher list with banners, each row's
 * name and asset image, and the error image for a missing logo. They also cover the tap into the
 * warning screen, its checkbox-gated button and the prank screen. Helpers launch from the
 * package's launch intent, build a row and wait for posted work, and read the next started
 * activity. The expected counts rely on the three-entry videos.json that App loads.
 */
package com.ixvito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.AdView;
import com.ixvito.prank.PrankActivity;
import com.ixvito.videos.*;
import com.ixvito.warning.WarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * This also checks that the launch intent targets VideoActivity, so a manifest change fails
     * here; setup() drives the activity through create, start and resume.
     */
    private static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ixvito");
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    /**
     * The loop sleeps 100 ms and then idles the main looper for 300 ms, five times in all. Results
     * posted back from other threads are therefore handled before the caller inspects the returned
     * row.
     */
    private static View row(Activity activity, int position) throws Exception {
        ListView listView = activity.findViewById(R.id.listView);
        // A null convertView makes the adapter build a fresh row, so each call binds from the
        // current Utils.videoItem data.
        View row = listView.getAdapter().getView(position, null, listView);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        return row;
    }

    private static Drawable image(View row) {
        return ((ImageView) row.findViewById(R.id.imgView)).getDrawable();
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsLauncherWithShippedList() {
        // The count comes from the shipped videos.json, so editing that asset changes this
        // expectation.
        assertEquals(3, ((ListView) launch().findViewById(R.id.listView)).getCount());
    }

    @Test
    public void rowsShowNameAndImageWithBanners() throws Exception {
        Activity activity = launch();
        // The banner slots adView and adView1 must each hold an AdView as their first child once
        // setup finishes.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView1)).getChildAt(0) instanceof AdView);
        for (int i = 0; i < 3; i++) {
            VideoItem.Data data = Utils.videoItem.data.get(i);
            View row = row(activity, i);
            assertEquals(data.name, ((TextView) row.findViewById(R.id.txtMenuName)).getText().toString());
            // One pixel at (80, 45) of the asset image is compared with the shown bitmap, so each
            // logo must be at least 81 by 46 pixels.
            int shipped = BitmapFactory.decodeStream(activity.getAssets().open("images/" + data.id + "/" + data.logo)).getPixel(80, 45);
            assertEquals(shipped, ((BitmapDrawable) image(row)).getBitmap().getPixel(80, 45));
        }
        // A row built after this change binds a file name that does not exist, so loading fails
        // and the row is expected to show img_error.
        Utils.videoItem.data.get(0).logo = "missing.png";
        assertEquals(R.drawable.img_error, shadowOf(image(row(activity, 0))).getCreatedFromResId());
    }

    @Test
    public void tappingRowOpensWarning() throws Exception {
        Activity activity = launch();
        row(activity, 0).performClick();
        assertEquals(WarningActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void warningPulsesAndCheckBoxSwitchesButtonColor() {
        Activity activity = Robolectric.setupActivity(WarningActivity.class);
        Button button = activity.findViewById(R.id.button);
        assertNotNull(activity.findViewById(R.id.imageView).getAnimation());
        // The expected colours go unticked, ticked, then unticked again; each pass checks the
        // colour and then toggles the box, which drives the next state.
        for (int color : new int[] {R.color.colorPrimary99, R.color.colorPrimary, R.color.colorPrimary99}) {
            assertEquals(activity.getColor(color), ((ColorDrawable) button.getBackground()).getColor());
            ((CheckBox) activity.findViewById(R.id.checkBox)).toggle();
        }
    }

    @Test
    public void buttonRefusesUntilTickedThenOpensPrankAndBackCloses() {
        Activity activity = Robolectric.setupActivity(WarningActivity.class);
        Button button = activity.findViewById(R.id.button);
        button.performClick();
        // The exact toast text is shown while the box is unticked, and no activity may start.
        assertEquals("You are not allow...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        button.performClick();
        assertEquals(PrankActivity.class.getName(), nextStarted(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void prankOpensWithItsLayout() {
        Activity prank = Robolectric.setupActivity(PrankActivity.class);
        // The first child of the content frame is the root of activity_prank, which is expected to
        // be a TextView.
        assertTrue(((ViewGroup) prank.findViewById(android.R.id.content)).getChildAt(0) instanceof TextView);
    }
}
