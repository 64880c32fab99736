package expressions

/** Gives the values of the variables that expressions refer to. */
fun interface ExpressionResolver {
    /**
     * May return null or a value of any type; the caller decides how to treat it.
     */
    fun resolve(name: String): Any?
}

/** A value that may depend on variables. */
abstract class ValueExpression<T> {
    abstract fun evaluate(resolver: ExpressionResolver): T
}

/** A value known when parsed. */
class ConstantValueExpression<T>(val rawValue: T) : ValueExpression<T>() {
    /**
     * The resolver is ignored; the same value comes back every time.
     */
    override fun evaluate(resolver: ExpressionResolver): T = rawValue
}

/** The value of a variable, looked up when evaluated. */
class VariableExpression<T>(val name: String) : ValueExpression<T>() {
    /**
     * The cast is unchecked: a value of the wrong type is not caught here but where the caller
     * uses it as T, and null passes through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun evaluate(resolver: ExpressionResolver): T = resolver.resolve(name) as T
}

/** A list of values that may depend on variables. */
abstract class ValueExpressionList<T> {
    abstract fun evaluate(resolver: ExpressionResolver): List<T>
}

/** A list of values known when parsed. */
class ConstantValueExpressionList<T>(val rawValues: List<T>) : ValueExpressionList<T>() {
    /**
     * Returns the same list instance on every call.
     */
    override fun evaluate(resolver: ExpressionResolver): List<T> = rawValues
}

/** A list of expressions, each evaluated in turn. */
class MutableValueExpressionList<T>(val expressions: List<ValueExpression<T>>) : ValueExpressionList<T>() {
    /**
     * Builds a new list on each call, one entry per expression, in order.
     */
    override fun evaluate(resolver: ExpressionResolver): List<T> = expressions.map { it.evaluate(resolver) }
}
