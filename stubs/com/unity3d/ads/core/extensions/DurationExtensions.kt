// Stand-in for the Unity Ads SDK's duration extension: a duration in (fractional) milliseconds.
package com.unity3d.ads.core.extensions

import kotlin.time.Duration
import kotlin.time.DurationUnit

fun elapsedMillis(duration: Duration): Double = duration.toDouble(DurationUnit.MILLISECONDS)
