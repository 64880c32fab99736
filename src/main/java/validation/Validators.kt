package validation

/** Checks one value. */
interface ValueValidator {
    /**
     * The value is Any, so each implementation decides what a value of the wrong type gives.
     */
    fun validate(value: Any): Boolean
}

/** Checks a list as a whole. */
interface ListValidator {
    fun isValid(list: List<*>): Boolean
}
