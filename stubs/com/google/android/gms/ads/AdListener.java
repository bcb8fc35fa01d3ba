// Stand-in for the ads SDK's ad listener: no registry here serves the SDK, so this is a plain
// class whose callback does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, unlike the SDK class, which also has onAdLoaded and other
 * callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
