package camera.yyp2p.yoosee.cam;

/**
 * Interstitial listener used on first launch; calls a() on the activity's current interstitialAd
 * when c() fires.
 */
class StartAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    StartAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.a_2
    public void c() {
        activity.interstitialAd.a();
    }
}
