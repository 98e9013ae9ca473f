// Stand-in for Google Mobile Ads (play-services-ads): the registry here serves it only at a
// version without this API, and ads are not rebuilt. It serves no ad.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
