package units

import android.util.DisplayMetrics

/** Density-independent pixels to pixels. */
fun dpToPx(value: Number, metrics: DisplayMetrics): Float = value.toFloat() * metrics.density

/** Scale-independent pixels to pixels. */
fun spToPx(value: Number, metrics: DisplayMetrics): Float = value.toFloat() * metrics.scaledDensity
