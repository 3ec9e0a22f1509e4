package camera.yyp2p.yoosee.cam;

/**
 * Listener for drawer position 3; calls a() on the activity's current interstitialAd when c()
 * fires.
 */
class SetUpCameraAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    SetUpCameraAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.a_2
    public void c() {
        activity.interstitialAd.a();
    }
}
