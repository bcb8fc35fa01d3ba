/*
 * Shows a single full-brightness colour chosen from seven labelled tap targets, and may show an
 * interstitial ad before the chosen colour is applied. onCreate binds the seven text views, starts
 * loading the interstitial, loads a banner ad and raises this window's brightness to full. Every
 * tap then goes through onClick, which maps the view id to a colour resource, and then through
 * SetLayoutColor, which either paints the layout at once or waits to paint until the interstitial
 * closes. The interstitial is requested once, in onCreate.
 */
package com.taldelix.first.dev.ledflashlight;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ColorChooser extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout relativeLayout;
    TextView txtWhite;
    TextView txtRed;
    TextView txtBlue;
    TextView txtYellow;
    TextView txtOrange;
    TextView txtPurple;
    TextView txtGreen;

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_chooser);

        txtWhite = findViewById(R.id.txtWhite);
        txtBlue = findViewById(R.id.txtBlue);
        txtRed = findViewById(R.id.txtRed);
        txtYellow = findViewById(R.id.txtYellow);
        txtOrange = findViewById(R.id.txtOrange);
        txtPurple = findViewById(R.id.txtpurple);
        txtGreen = findViewById(R.id.txtGreen);
        // The interstitial is requested here so it has time to load before the first tap.
        // relativeLayout is assigned a few lines later, which works because it is only used on
        // click.
        LoadInterstialAd();
        relativeLayout = findViewById(R.id.relativLayoutColorChooser);

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);
        // All seven views share this activity as their listener, so onClick tells them apart only
        // by view id.
        txtWhite.setOnClickListener(this);
        txtBlue.setOnClickListener(this);
        txtRed.setOnClickListener(this);
        txtYellow.setOnClickListener(this);
        txtOrange.setOnClickListener(this);
        txtPurple.setOnClickListener(this);
        txtGreen.setOnClickListener(this);

        try {
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
            getWindow().setAttributes(layout);
        } catch (Exception e) {

        }
    }

    InterstitialAd mInterstitialAd;

    public void LoadInterstialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onClick(View view) {


        // A tap on any view not listed in these cases changes nothing. The purple view is matched
        // by its id txtpurple.
        switch (view.getId()) {
            case R.id.txtWhite:
                SetLayoutColor(getResources().getColor(R.color.white));
                break;
            case R.id.txtRed:
                SetLayoutColor(getResources().getColor(R.color.red));
                break;
            case R.id.txtGreen:
                SetLayoutColor(getResources().getColor(R.color.green));
                break;
            case R.id.txtBlue:
                SetLayoutColor(getResources().getColor(R.color.blue));
                break;
            case R.id.txtYellow:
                SetLayoutColor(getResources().getColor(R.color.yellow));
                break;
            case R.id.txtpurple:
                SetLayoutColor(getResources().getColor(R.color.purple));
                break;
            case R.id.txtOrange:
                SetLayoutColor(getResources().getColor(R.color.orange));
                break;

        }

    }

    // Shows the interstitial first if it is ready; the colour is applied once it closes
    private void SetLayoutColor(final int color) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The colour is captured as a final parameter so the listener can paint it later, when
            // the ad is dismissed.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    relativeLayout.setBackgroundColor(color);
                }
            });
        } else {
            // If the ad has not loaded, the tap paints the colour immediately and no ad is shown.
            relativeLayout.setBackgroundColor(color);
        }
    }
}
