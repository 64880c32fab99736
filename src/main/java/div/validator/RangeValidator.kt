package div.validator

import validation.ListValidator
import validation.ValueValidator

/** Several checks in one class; [kind] selects which one applies. */
class RangeValidator(
    @JvmField val kind: Int
) : ValueValidator, ListValidator {

    /**
     * Kind 2 needs a Double above 0, kinds 4, 8 and 12 a Double in [0, 1], and the rest a
     * non-negative Long. A value of the wrong type throws ClassCastException.
     */
    override fun validate(v: Any): Boolean {
        return when (kind) {
            1 -> v as Long >= 0L
            2 -> v as Double > 0.0
            4 -> (v as Double).let { it >= 0.0 && it <= 1.0 }
            6 -> v as Long >= 0L
            8 -> (v as Double).let { it >= 0.0 && it <= 1.0 }
            9 -> v as Long >= 0L
            10 -> v as Long >= 0L
            11 -> v as Long >= 0L
            12 -> (v as Double).let { it >= 0.0 && it <= 1.0 }
            13 -> v as Long >= 0L
            14 -> v as Long >= 0L
            15 -> v as Long >= 0L
            16 -> v as Long >= 0L
            else -> v as Long >= 0L
        }
    }

    /**
     * Every kind rejects an empty list.
     */
    override fun isValid(v: List<*>): Boolean {
        return when (kind) {
            3 -> v.size >= 1
            5 -> v.size >= 1
            else -> v.size >= 1
        }
    }
}
