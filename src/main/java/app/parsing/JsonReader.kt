/*
 * Parses template JSON into typed parts and value expressions. Nested objects go through a
 * caller's TemplateCreator; scalar fields go through the private expression helper, which turns an
 * exact "@{name}" string into a VariableExpression and otherwise converts, type-checks and
 * optionally range-checks the value into a ConstantValueExpression. Problems go to a logger
 * supplied by each caller, while read, readList and readExpression throw ParsingException instead
 * of returning null.
 */
package app.parsing

import app.environment.ParsingEnvironment
import expressions.ConstantValueExpression
import expressions.ValueExpression
import expressions.VariableExpression
import org.json.JSONArray
import org.json.JSONObject

/** Builds one part of a template from its JSON object. */
fun interface TemplateCreator<T> {
    fun create(env: ParsingEnvironment, json: JSONObject): T
}

/** A field of the template is missing or not valid. */
class ParsingException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The type a parsed value must have. */
class TypeHelper<T>(private val check: (Any) -> Boolean) {
    fun isTypeValid(value: Any): Boolean = check(value)
}

object TypeHelpers {
    @JvmField val BOOLEAN = TypeHelper<Boolean> { it is Boolean }
    @JvmField val INT = TypeHelper<Long> { it is Long }
    @JvmField val DOUBLE = TypeHelper<Double> { it is Double }
    @JvmField val COLOR = TypeHelper<Int> { it is Int }
    @JvmField val STRING = TypeHelper<String> { it is String }
}

/**
 * Reads the fields of a template's JSON. A field may hold "@{name}", which refers to a variable
 * and is evaluated later; any other value is converted and checked now. A value that is not valid
 * is logged; a missing or invalid optional field gives null, a required one throws.
 */
object JsonReader {
    /**
     * Matches the whole string only: "@{size}" is a reference, but "x @{size}" or "@{a-b}" are
     * not, since \w excludes hyphens, and such strings are converted as plain values.
     */
    private val variable = Regex("""@\{(\w+)\}""")

    /**
     * JSONObject.NULL counts as absent, so an explicit JSON null behaves exactly like a missing
     * key.
     */
    private fun raw(json: JSONObject, key: String): Any? = json.opt(key).takeUnless { it == JSONObject.NULL }

    private fun invalid(key: String, value: Any?) = ParsingException("Value '$value' for key '$key' is not valid")

    private fun missing(key: String) = ParsingException("Value for key '$key' is missing")

    /** The expression for a present value, or null after logging one that is not valid. */
    @Suppress("UNCHECKED_CAST")
    private fun <R, T> expression(
        key: String,
        value: Any,
        converter: (R) -> T?,
        validator: ValueValidator<T>?,
        logger: (Exception) -> Unit,
        typeHelper: TypeHelper<T>,
    ): ValueExpression<T>? {
        // Only strings can be references, and a reference returns before conversion, so its value
        // is never type- or range-checked here.
        val reference = (value as? String)?.let { variable.matchEntire(it) }
        if (reference != null) {
            return VariableExpression(reference.groupValues[1])
        }
        // The cast to R is unchecked and erased, so a wrong input type can instead surface as a
        // ClassCastException when a typed converter lambda is invoked; that is handled like an
        // unconvertible value.
        val converted = try {
            converter(value as R)
        } catch (e: ClassCastException) {
            null
        }
        // The converted value must be non-null, pass the TypeHelper and, when a validator is
        // given, be in range; for example IntConversion turns 2.5 into 2L, which passes
        // TypeHelpers.INT because it is a Long.
        if (converted == null || !typeHelper.isTypeValid(converted) || (validator != null && !validator.isInRange(converted))) {
            logger(invalid(key, value))
            return null
        }
        return ConstantValueExpression(converted)
    }

    /**
     * A present value that is not an object is reported as missing here, and exceptions thrown by
     * the creator propagate to the caller.
     */
    fun <T> read(json: JSONObject, key: String, creator: TemplateCreator<T>, env: ParsingEnvironment): T =
        creator.create(env, json.optJSONObject(key) ?: throw missing(key))

    fun <T> readOptional(
        json: JSONObject,
        key: String,
        creator: TemplateCreator<T>,
        logger: (Exception) -> Unit,
        env: ParsingEnvironment,
    ): T? {
        val value = raw(json, key) ?: return null
        return try {
            // A non-object value and any exception from the creator are both logged, so one bad
            // optional field gives null instead of failing the parent.
            creator.create(env, value as? JSONObject ?: throw invalid(key, value))
        } catch (e: Exception) {
            logger(e)
            null
        }
    }

    fun <T> readOptionalList(
        json: JSONObject,
        key: String,
        creator: TemplateCreator<T>,
        logger: (Exception) -> Unit,
        env: ParsingEnvironment,
    ): List<T>? {
        // A value that is not an array is treated as absent and is not logged.
        val array = raw(json, key) as? JSONArray ?: return null
        // Bad elements are logged and dropped: for an array of an object, the number 5 and another
        // object, the result holds two items.
        return (0 until array.length()).mapNotNull { i ->
            try {
                creator.create(env, array.optJSONObject(i) ?: throw invalid(key, array.opt(i)))
            } catch (e: Exception) {
                logger(e)
                null
            }
        }
    }

    fun <T> readList(
        json: JSONObject,
        key: String,
        creator: TemplateCreator<T>,
        validator: ListValidator<T>,
        logger: (Exception) -> Unit,
    ): List<T> {
        val array = json.optJSONArray(key) ?: throw missing(key)
        // Creators here get a new ParsingEnvironment built from the logger, not an environment
        // passed in by the caller.
        val env = ParsingEnvironment(logger)
        // Unlike readOptionalList, a single non-object element throws and aborts the whole list.
        val list = (0 until array.length()).map { i ->
            creator.create(env, array.optJSONObject(i) ?: throw invalid(key, array.opt(i)))
        }
        // The validator sees the whole list only after every element was built.
        if (!validator.isValid(list)) {
            throw invalid(key, array)
        }
        return list
    }

    fun <R, T> readOptionalExpression(
        json: JSONObject,
        key: String,
        converter: (R) -> T?,
        logger: (Exception) -> Unit,
        typeHelper: TypeHelper<T>,
    ): ValueExpression<T>? = raw(json, key)?.let { expression(key, it, converter, null, logger, typeHelper) }

    /**
     * The default replaces only a present but invalid value; a missing key still gives null.
     */
    fun <R, T> readExpressionWithDefault(
        json: JSONObject,
        key: String,
        converter: (R) -> T?,
        logger: (Exception) -> Unit,
        default: ValueExpression<T>,
        typeHelper: TypeHelper<T>,
    ): ValueExpression<T>? = raw(json, key)?.let { expression(key, it, converter, null, logger, typeHelper) ?: default }

    fun <R, T> readValidatedExpression(
        json: JSONObject,
        key: String,
        converter: (R) -> T?,
        validator: ValueValidator<T>,
        logger: (Exception) -> Unit,
        typeHelper: TypeHelper<T>,
    ): ValueExpression<T>? = raw(json, key)?.let { expression(key, it, converter, validator, logger, typeHelper) }

    /**
     * As with readExpressionWithDefault, a missing key gives null; only a present value that fails
     * conversion, type or range falls back to the default.
     */
    fun <R, T> readValidatedExpressionWithDefault(
        json: JSONObject,
        key: String,
        converter: (R) -> T?,
        validator: ValueValidator<T>,
        logger: (Exception) -> Unit,
        default: ValueExpression<T>,
        typeHelper: TypeHelper<T>,
    ): ValueExpression<T>? = raw(json, key)?.let { expression(key, it, converter, validator, logger, typeHelper) ?: default }

    /**
     * Accepts any non-null value unchanged, so only the reference check applies.
     */
    fun readUntypedExpression(json: JSONObject, key: String, logger: (Exception) -> Unit): ValueExpression<Any>? =
        raw(json, key)?.let { expression(key, it, { value: Any -> value }, null, logger, TypeHelper { true }) }

    fun <T> readExpression(
        json: JSONObject,
        key: String,
        logger: (Exception) -> Unit,
        typeHelper: TypeHelper<T>,
    ): ValueExpression<T> {
        // The converter is a bare unchecked cast, so no conversion happens: the raw value must
        // already satisfy the TypeHelper, and an Integer fails TypeHelpers.INT, which accepts only
        // Long. An invalid value is logged and then thrown.
        val value = raw(json, key) ?: throw missing(key)
        @Suppress("UNCHECKED_CAST")
        return expression(key, value, { v: Any -> v as T }, null, logger, typeHelper) ?: throw invalid(key, value)
    }
}
