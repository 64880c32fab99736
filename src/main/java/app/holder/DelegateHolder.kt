package app.holder

/**
 * Guarda um [Delegate] e o devolve.
 */
class DelegateHolder(val delegate: Delegate) : DelegateBase(0)
