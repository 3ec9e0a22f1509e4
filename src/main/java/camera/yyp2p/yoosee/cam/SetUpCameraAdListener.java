package camera.yyp2p.yoosee.cam;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for drawer position 3; shows the activity's current interstitialAd once it has
 * loaded.
 */
class SetUpCameraAdListener extends AdListener {
    final MainActivity activity;

    SetUpCameraAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
