package app.holder

/**
 * Guarda um [Handle] e o devolve.
 */
class HandleHolder(val handle: Handle) : HandleBase(0)
