// Stand-in for the ads SDK's interstitial ad: no registry here serves the SDK and no ad network
// is reachable, so no ad ever loads: isLoaded() answers false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * The listener is dropped, so onAdClosed never fires here; the SDK calls it when a shown
     * interstitial is dismissed.
     */
    public void setAdListener(AdListener adListener) {
    }
}
