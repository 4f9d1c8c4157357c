// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt): a plain view that layouts can
// hold, and that reports a loaded banner for every request.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the banner as loaded on the main thread, after this call returns. */
    public void loadAd(AdRequest adRequest) {
        // Ignores the request and never fails, unlike the library, which fetches a banner and can
        // report a failure instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
