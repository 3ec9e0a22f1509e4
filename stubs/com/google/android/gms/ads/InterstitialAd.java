// Stand-in for the Google Mobile Ads service, which is not served here: an interstitial ad that
// loads at once, answering on the main thread, and shows a plain dialog in place of the ad.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: the listener hears it has loaded. */
    public void loadAd(AdRequest request) {
        // This stub always reports a load on the next main-loop turn; the library loads over the
        // network and may fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("Stand-in for an interstitial ad (" + adUnitId + ")")
                .show();
    }
}
