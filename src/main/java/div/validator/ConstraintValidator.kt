/*
 * Implements the value, list and two other interfaces in one class, with validate and isValid
 * branching on kind. validate casts the value to Long or Double depending on kind, so a value of
 * the other type throws ClassCastException. Kinds that are not listed fall back to a non-negative
 * Long check. apply and fromBundle ignore kind and hand off to tw and u02.
 */
package div.validator

import android.os.Bundle

import com.yandex.mobile.ads.impl.en
import com.yandex.mobile.ads.impl.kk
import com.yandex.mobile.ads.impl.ra0
import com.yandex.mobile.ads.impl.tw
import com.yandex.mobile.ads.impl.u02

import validation.ListValidator
import validation.ValueValidator

/** Several checks in one class; [kind] selects which one applies. */
class ConstraintValidator(
    @JvmField val kind: Int
) : ValueValidator, ListValidator, ra0, kk.a<kk> {

    override fun apply(value: Any?): Any = tw(value as en)

    override fun validate(value: Any): Boolean {
        return when (kind) {
            1 -> value as Long >= 0L
            4 -> value as Long >= 0L
            5 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            6 -> value as Long >= 0L
            8 -> value as Long >= 0L
            9 -> value as Long >= 0L
            // Kind 11 is the only kind that rejects zero.
            11 -> value as Long > 0L
            12 -> value as Long >= 0L
            15 -> value as Long >= 0L
            16 -> value as Long >= 0L
            else -> value as Long >= 0L
        }
    }

    override fun fromBundle(bundle: Bundle): kk = u02.a.b(bundle)

    override fun isValid(list: List<*>): Boolean = when (kind) {
        2 -> list.size >= 1
        3 -> list.size >= 1
        // Kind 7 needs at least two items, and every other kind needs one.
        7 -> list.size >= 2
        10 -> list.size >= 1
        13 -> list.size >= 1
        else -> list.size >= 1
    }
}
