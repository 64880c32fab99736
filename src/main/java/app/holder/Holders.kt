package app.holder

/** A value a DelegateHolder hands on. */
interface Delegate

/** A value a HandleHolder hands on. */
interface Handle

/** A value a SourceHolder or ValueHolder hands on. */
interface Source

/** The bases of the holders; each keeps the tag of the kind of holder it is. */
abstract class DelegateBase(@JvmField val tag: Int)

/**
 * Same as DelegateBase, for the kinds of handle holders.
 */
abstract class HandleBase(@JvmField val tag: Int)

abstract class SourceBase(@JvmField val tag: Int)

/**
 * JvmField lets Java read tag as a plain field; it is fixed once built.
 */
abstract class BaseHolder(@JvmField val tag: Int)
