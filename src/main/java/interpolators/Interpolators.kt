package interpolators

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp

/** The timing curve of a cubic Bézier from (0, 0) to (1, 1) with the control points given. */
open class BezierInterpolator(
    private val x1: Float,
    private val y1: Float,
    private val x2: Float,
    private val y2: Float,
) : Interpolator {
    private fun bezier(t: Float, p1: Float, p2: Float): Float {
        val u = 1 - t
        // One Bézier coordinate with end points 0 and 1. At t = 0.5 with p1 = 0.42 and p2 = 0.58
        // it gives 0.1575 + 0.2175 + 0.125 = 0.5.
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun getInterpolation(input: Float): Float {
        // Inputs outside 0 to 1 are held at the end values, not extrapolated.
        if (input <= 0f) return 0f
        if (input >= 1f) return 1f
        // Finds the curve parameter whose x is the input, by halving the interval.
        var low = 0f
        var high = 1f
        var t = input
        // Halving works only because x rises steadily with t, which holds while x1 and x2 stay
        // within 0 to 1. If no guess lands within 1e-5, the last midpoint is used.
        repeat(32) {
            val x = bezier(t, x1, x2)
            if (abs(x - input) < 1e-5f) return bezier(t, y1, y2)
            if (x < input) low = t else high = t
            t = (low + high) / 2
        }
        return bezier(t, y1, y2)
    }
}

class EaseInterpolator : BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)

class EaseInInterpolator : BezierInterpolator(0.42f, 0f, 1f, 1f)

class EaseOutInterpolator : BezierInterpolator(0f, 0f, 0.58f, 1f)

class CubicBezierInterpolator : BezierInterpolator(0.42f, 0f, 0.58f, 1f)

/** A spring released at 0 that overshoots 1, swings back and settles there. */
class SpringInterpolator : Interpolator {
    /**
     * At 0 this gives 0; at 0.2 the cosine is 0, so 1; at 0.4 it gives 1 + e^-2.4, about 1.09. At
     * 1 the formula is also exactly 1, so the cutoff adds no jump.
     */
    override fun getInterpolation(input: Float): Float =
        if (input >= 1f) 1f else (1 - exp(-6.0 * input) * cos(2.5 * PI * input)).toFloat()
}
