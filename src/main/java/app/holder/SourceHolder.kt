/*
 * Wraps a Source as a SourceBase, passing zero to the base constructor.
 */
package app.holder

class SourceHolder(val source: Source) : SourceBase(0)
