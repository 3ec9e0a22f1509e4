// Stand-in for the Google Mobile Ads service, which is not served here: an ad request.
package com.google.android.gms.ads;

public class d_2 {

    /** Builds an ad request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
