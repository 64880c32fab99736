package app.holder

/**
 * Holds a [Delegate] and returns it.
 */
class DelegateHolder(val delegate: Delegate) : DelegateBase(0)
