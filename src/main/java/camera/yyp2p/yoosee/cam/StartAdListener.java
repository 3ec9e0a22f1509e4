package camera.yyp2p.yoosee.cam;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener used on first launch; shows the activity's current interstitialAd once it
 * has loaded.
 */
class StartAdListener extends AdListener {
    final MainActivity activity;

    StartAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
