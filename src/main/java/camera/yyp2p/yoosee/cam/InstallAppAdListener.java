package camera.yyp2p.yoosee.cam;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for drawer position 4; shows the activity's current interstitialAd once it has
 * loaded.
 */
class InstallAppAdListener extends AdListener {
    final MainActivity activity;

    InstallAppAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
