/*
 * Turns the screen into a light whose colour and brightness follow swipes on the full-screen
 * layout. An OnSwipeTouchListener subclass receives the four swipe directions. Right and left
 * swipes walk forwards and backwards through seven colours tracked by colorIndex, while up and
 * down swipes set this window's brightness to full or lowest. Every swipe hides the swipe hint
 * text, and a banner ad is loaded once when the activity is created.
 */
package com.taldelix.first.dev.ledflashlight;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChangeColorOnSwipe extends AppCompatActivity {

    RelativeLayout relativeLayout;
    TextView txtSwipe;
    /**
     * Index of the next colour a right swipe will paint, kept in the range 0 to 6. It starts at 0
     * while the layout still shows its own default background.
     */
    int colorIndex = 0;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_color_on_swipe);

        txtSwipe = findViewById(R.id.txtSwipe);
        relativeLayout = findViewById(R.id.relativLayoutChangeColor);


        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.setVisibility(View.VISIBLE);

        mAdView.loadAd(adRequest);


        // The listener is set on the root layout so that a swipe anywhere on the screen is caught.
        // The four callbacks below share colorIndex and the hint view.
        relativeLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
            public void onSwipeTop() {
                // Each direction hides the hint, so it goes away on whichever swipe comes first;
                // on later swipes it is already gone.
                txtSwipe.setVisibility(View.GONE);
                WindowManager.LayoutParams layout = getWindow().getAttributes();
                // screenBrightness is a 0..1 fraction for this activity's window only, not the
                // system setting.
                layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                // The brightness change takes effect only when the updated attributes are written
                // back to the window.
                getWindow().setAttributes(layout);
            }

            public void onSwipeRight() {
                txtSwipe.setVisibility(View.GONE);

                // A right swipe paints colour colorIndex and steps forward through blue, red,
                // yellow, purple, green, orange and white, then index 6 wraps to 0. From the
                // start, one right swipe shows blue and leaves the index at 1.
                if (colorIndex == 0) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.blue));
                    colorIndex++;
                } else if (colorIndex == 1) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    colorIndex++;
                } else if (colorIndex == 2) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.yellow));
                    colorIndex++;
                } else if (colorIndex == 3) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.purple));
                    colorIndex++;
                } else if (colorIndex == 4) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    colorIndex++;
                } else if (colorIndex == 5) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    colorIndex++;
                } else if (colorIndex == 6) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    colorIndex = 0;
                }
            }

            public void onSwipeLeft() {
                txtSwipe.setVisibility(View.GONE);
                // The index points one past the colour shown, so this paints the colour before it
                // and steps back. Index 0 (white shown) paints orange and wraps to 6.
                if (colorIndex == 0) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    colorIndex = 6;
                } else if (colorIndex == 1) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    colorIndex--;
                } else if (colorIndex == 2) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.blue));
                    colorIndex--;
                } else if (colorIndex == 3) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    colorIndex--;
                } else if (colorIndex == 4) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.yellow));
                    colorIndex--;
                } else if (colorIndex == 5) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.purple));
                    colorIndex--;
                } else if (colorIndex == 6) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    colorIndex--;
                }
            }

            public void onSwipeBottom() {
                txtSwipe.setVisibility(View.GONE);
                WindowManager.LayoutParams layout = getWindow().getAttributes();
                // OFF asks for the lowest brightness this window allows.
                layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF;
                getWindow().setAttributes(layout);
            }

        });
    }


}
