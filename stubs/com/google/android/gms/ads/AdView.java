// Stand-in for the ad SDK's banner, which no registry here serves: once loaded it is a plain box.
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
        // Only paints the view light gray, whereas the SDK requests and renders an ad.
        setBackgroundColor(Color.LTGRAY);
    }
}
