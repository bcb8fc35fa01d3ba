// Stand-in for the ads SDK's ad request: no registry here serves the SDK, so this is a plain
// empty request that the stand-in views take.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder has only build(), while the SDK builder also has methods such as addKeyword.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
