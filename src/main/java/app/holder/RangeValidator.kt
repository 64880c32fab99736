/*
 * Validates values by a fixed integer variant: isInRange casts the value to Long or Double and
 * checks a bound, fromBundle picks one of two builders, and isValid accepts only non-empty lists.
 */
package app.holder

import android.os.Bundle
import app.parsing.ListValidator
import app.parsing.ValueValidator
import com.yandex.mobile.ads.impl.kk
import com.yandex.mobile.ads.impl.sb1
import com.yandex.mobile.ads.impl.xy1

class RangeValidator(@JvmField val variant: Int) : ValueValidator<Any>, ListValidator<Any>, kk.a<kk> {
    /**
     * A value of the wrong numeric type throws ClassCastException; unlisted variants, such as 1 or
     * 13, require a positive Long.
     */
    override fun isInRange(value: Any): Boolean = when (variant) {
        0 -> (value as Long) >= 0L
        2 -> (value as Long) > 0L
        3 -> (value as Long) >= 0L
        4 -> (value as Double) in 0.0..1.0
        5 -> (value as Double) in 0.0..1.0
        6 -> (value as Long) >= 0L
        7 -> (value as Double) >= 0.0
        8 -> (value as Long) >= 0L
        9 -> (value as Long) >= 0L
        10 -> (value as Long) >= 0L
        11 -> (value as Long) >= 0L
        12 -> (value as Double) in 0.0..1.0
        else -> (value as Long) > 0L
    }

    override fun fromBundle(bundle: Bundle): kk = when (variant) {
        14 -> sb1.d(bundle)
        else -> xy1.d(bundle)
    }

    override fun isValid(list: List<Any>): Boolean = list.size >= 1
}
