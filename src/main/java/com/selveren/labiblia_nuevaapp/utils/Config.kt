/*
 * Compile-time switch for interstitial ads; const inlines true at each use.
 */
package com.selveren.labiblia_nuevaapp.utils

object Config {
    const val ENABLE_ADMOB_INTERSTITIAL_ADS = true
}
