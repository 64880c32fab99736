package app.parsing

/** Checks that a parsed value lies in its allowed range. */
interface ValueValidator<in T> {
    /**
     * False makes JsonReader log the value and drop it or use the default.
     */
    fun isInRange(value: T): Boolean
}

/** Checks a parsed list as a whole. */
interface ListValidator<in T> {
    /**
     * False makes readList throw for the whole list.
     */
    fun isValid(list: List<T>): Boolean
}
