// Stand-in for the Google Mobile Ads service, which is not served here: a banner view that shows
// a plain solid bar once it has been given a request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only paints the view gray, unlike the library's AdView, which requests an ad.
        setBackgroundColor(Color.GRAY);
    }
}
