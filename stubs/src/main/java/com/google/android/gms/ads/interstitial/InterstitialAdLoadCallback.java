// Stand-in for Google Mobile Ads (play-services-ads): the registry here serves it only at a
// version without this API, and ads are not rebuilt. It serves no ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Extends no AdLoadCallback, unlike the real class.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
