// Stand-in for Google Mobile Ads (play-services-ads): the registry here serves it only at a
// version without this API, and ads are not rebuilt. It serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Initialises nothing; the listener is never called. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
