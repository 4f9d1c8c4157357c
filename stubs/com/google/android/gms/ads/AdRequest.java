// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): only what the app calls.
// The stand-in serves no real ads, so every device is a test device and the request holds nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        /**
         * Ignores the id, unlike the library's Builder, which records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
