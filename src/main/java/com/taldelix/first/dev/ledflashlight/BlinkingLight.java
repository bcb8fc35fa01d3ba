/*
 * Runs a strobe screen: a self-restarting CountDownTimer fires every 100 ms. Each firing flips the
 * camera flash through the static OpenCamera helper and paints the next of seven background
 * colours. The lifecycle callbacks stop and restart that loop, and they force the flash off so it
 * is not left on when the screen goes away. The colour position lives in colorIndex, which
 * survives pauses, so a resumed loop continues from the colour it stopped at.
 */
package com.taldelix.first.dev.ledflashlight;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BlinkingLight extends AppCompatActivity {

    private Camera camera;
    int colorIndex = 0;
    CountDownTimer countDownTimer;
    RelativeLayout relativeLayout;
    Camera.Parameters params;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blinking_light);

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);

        mAdView.loadAd(adRequest);

        relativeLayout = findViewById(R.id.relBlinkingLight);
        // Toggles the flash and cycles the background colour, then restarts itself
        countDownTimer =
                new CountDownTimer(100, 50) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        // The next flash state comes from OpenCamera's shared isFlashOn flag, not
                        // from any field of this activity.
                        if (OpenCamera.isFlashOn) {
                            OpenCamera.turnOffFlash();
                        } else {
                            OpenCamera.turnOnFlash();
                        }
                        // colorIndex runs from 0 to 6 for red, blue, orange, green, purple, yellow
                        // and white; index 6 paints white and wraps to 0.
                        if (colorIndex == 0) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            colorIndex++;
                        } else if (colorIndex == 1) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.blue));
                            colorIndex++;
                        } else if (colorIndex == 2) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                            colorIndex++;
                        } else if (colorIndex == 3) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.green));
                            colorIndex++;
                        } else if (colorIndex == 4) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.purple));
                            colorIndex++;
                        } else if (colorIndex == 5) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.yellow));
                            colorIndex++;
                        } else if (colorIndex == 6) {
                            relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            colorIndex = 0;
                        }

                        // Restarting from onFinish keeps the loop going until cancel is called in
                        // onPause or onBackPressed.
                        countDownTimer.start();
                    }
                };

        countDownTimer.start();


    }

    int counter = 0;
    boolean isFlashOn = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Turns the flash off and stops the loop whenever the activity leaves the foreground.
        OpenCamera.turnOffFlash();
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the loop that onPause stopped. Cancelling first keeps a single loop on the first
        // resume, when the loop started in onCreate is still running.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        OpenCamera.turnOffFlash();
        // After super.onBackPressed, the flash is forced off and the loop stops.
        countDownTimer.cancel();
    }

}
