package camera.yyp2p.yoosee.cam;

/**
 * Listener for drawer position 2; calls a() on the activity's current interstitialAd when c()
 * fires.
 */
class AddCameraAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    AddCameraAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.a_2
    public void c() {
        activity.interstitialAd.a();
    }
}
