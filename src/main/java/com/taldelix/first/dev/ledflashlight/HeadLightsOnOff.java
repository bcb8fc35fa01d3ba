/*
 * Animates a pair of headlight images that take turns being lit, swapping once a second on a
 * self-restarting CountDownTimer, with a banner ad above them. toggleState records which image is
 * lit. The timer is cancelled in onDestroy, and on every resume the banner is reloaded with the
 * request built in onCreate.
 */
package com.taldelix.first.dev.ledflashlight;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HeadLightsOnOff extends AppCompatActivity {

    ImageView imgUperLight;
    ImageView imgDownlight;
    CountDownTimer countDownTimer;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_lights_on_off);
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

        imgUperLight = findViewById(R.id.imgUperLight);
        imgDownlight = findViewById(R.id.imgDownLight);
        // Index 0 is the unlit image and index 1 the lit one, so each branch below lights exactly
        // one of the two views.
        final int[] drawable = {R.drawable.head_light_of, R.drawable.head_light_on};

        // Kept in a field so onDestroy can cancel it. Restarting in onFinish makes it repeat every
        // second.
        countDownTimer = new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                // Swap which light is on, then restart the timer
                if (toggleState == 0) {
                    imgUperLight.setImageResource(drawable[0]);
                    imgDownlight.setImageResource(drawable[1]);
                    toggleState = 1;
                } else {
                    imgUperLight.setImageResource(drawable[1]);
                    imgDownlight.setImageResource(drawable[0]);
                    toggleState = 0;
                }

                start();
            }
        }.start();
    }

    int toggleState = 0;
    AdRequest adRequest;

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.setVisibility(View.VISIBLE);
        // adRequest is set in onCreate, which runs before the first onResume, so it is not null
        // here.
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
