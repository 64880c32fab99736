package app.holder

/**
 * Holds a [Handle] and returns it.
 */
class HandleHolder(val handle: Handle) : HandleBase(0)
