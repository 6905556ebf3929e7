// Stand-in for Google Mobile Ads: no ad network is reached.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
