package app.holder

/** A named value as a template declares it. */
class VariableValue<T>(val id: String, val value: T)

/** A template variable, one kind per value type. */
sealed class Variable

class StringVariable(val value: VariableValue<String>) : Variable()

/**
 * Numbers are Double and integers Long, the types TypeHelpers checks for.
 */
class NumberVariable(val value: VariableValue<Double>) : Variable()

class IntegerVariable(val value: VariableValue<Long>) : Variable()

class BooleanVariable(val value: VariableValue<Boolean>) : Variable()

class ColorVariable(val value: VariableValue<Int>) : Variable()

class UrlVariable(val value: VariableValue<String>) : Variable()

/**
 * Values inside dict and array variables are untyped and may be null.
 */
class DictVariable(val value: VariableValue<Map<String, Any?>>) : Variable()

class ArrayVariable(val value: VariableValue<List<Any?>>) : Variable()
