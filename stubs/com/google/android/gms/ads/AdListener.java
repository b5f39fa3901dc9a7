// Stand-in for Google's ad listener (an ad service, not rebuilt): no ad ever calls it.
package com.google.android.gms.ads;

/**
 * Declares no callbacks such as the library's onAdLoaded.
 */
public abstract class AdListener {
}
