// Stand-in for Google Mobile Ads (play-services-ads): the registry here serves it only at a
// version without this API, and ads are not rebuilt. It serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view that takes no room: loadAd never loads an ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Reads no adSize or adUnitId attributes, unlike the real AdView.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
