/*
 * Declares a holder that pairs a Source with a BaseHolder built from 0.
 */
package app.holder

class ValueHolder(val source: Source) : BaseHolder(0)
