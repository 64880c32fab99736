/*
 * Uses its own kind mapping: kinds 2, 4, 8 and 12 read a Double, with 2 requiring a positive value
 * and the others a value from 0 to 1 inclusive, while every other kind needs a non-negative Long.
 * isValid needs at least one item for every kind.
 */
package div.validator

import validation.ListValidator
import validation.ValueValidator

/** Several checks in one class; [kind] selects which one applies. */
class RangeValidator(
    @JvmField val kind: Int
) : ValueValidator, ListValidator {

    override fun validate(value: Any): Boolean {
        return when (kind) {
            1 -> value as Long >= 0L
            2 -> value as Double > 0.0
            4 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            6 -> value as Long >= 0L
            8 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            9 -> value as Long >= 0L
            10 -> value as Long >= 0L
            11 -> value as Long >= 0L
            12 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            13 -> value as Long >= 0L
            14 -> value as Long >= 0L
            15 -> value as Long >= 0L
            16 -> value as Long >= 0L
            else -> value as Long >= 0L
        }
    }

    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            3 -> list.size >= 1
            5 -> list.size >= 1
            else -> list.size >= 1
        }
    }
}
