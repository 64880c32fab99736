/*
 * Each template class keeps the JSON object it was built from and exposes a CREATOR, a
 * TemplateCreator that ignores the parsing environment and just wraps the JSON; JsonReader's read
 * methods call these creators. The remaining objects supply the other arguments those read methods
 * take: converters from raw JSON values to typed values, type helpers, constant default
 * expressions and range validators. Each converter returns null for a value it cannot handle, and
 * JsonReader logs that null as an invalid value.
 */
package app.holder

import app.environment.ParsingEnvironment
import app.parsing.TemplateCreator
import expressions.ConstantValueExpression
import expressions.ValueExpression
import org.json.JSONObject

/** A part of a template, kept as the JSON object it was read from. */
abstract class Template(val json: JSONObject)

class Element(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Element(json) }
    }
}

class Content(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Content(json) }
    }
}

class Layout(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Layout(json) }
    }
}

class Attribute(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Attribute(json) }
    }
}

class Style(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Style(json) }
    }
}

class Transition(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Transition(json) }
    }
}

class Size(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Size(json) }
    }
}

class Frame(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Frame(json) }
    }
}

class Extension(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Extension(json) }
    }
}

class Entry(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> Entry(json) }
    }
}

class ListItem(json: JSONObject) : Template(json) {
    companion object {
        @JvmField val CREATOR = TemplateCreator { _, json -> ListItem(json) }
    }
}

enum class Mode(val value: String) {
    OVERLAP("overlap"),
    NO_OVERLAP("no_overlap");

    companion object {
        /**
         * Matches the stored string exactly and case-sensitively, so "OVERLAP" or any unknown
         * string gives null.
         */
        @JvmField val FROM_STRING: (String) -> Mode? = { string -> values().find { it.value == string } }
    }
}

object ModeTypes {
    /**
     * Builds a new TypeHelper on each call; it accepts only Mode instances, so the converter
     * paired with it must already yield a Mode.
     */
    fun typeHelper() = app.parsing.TypeHelper<Mode> { it is Mode }
}

/** The converters of raw JSON values; the arguments name the field being read. */
object BooleanConversion {
    /**
     * Booleans pass through unchanged; a number is cut to an Int first, so 1.7 becomes 1 and gives
     * true, 0.4 becomes 0 and gives false, while 2 or the string "true" gives null.
     */
    fun converter(key: String, keyName: String, json: JSONObject, jsonName: String, env: ParsingEnvironment, envName: String): (Any) -> Boolean? =
        { value -> if (value is Boolean) value else when ((value as? Number)?.toInt()) { 0 -> false; 1 -> true; else -> null } }
}

object IntConversion {
    /**
     * Any Number is converted to Long, truncating fractions, so 3.9 gives 3; a numeric string such
     * as "3" gives null.
     */
    fun converter(key: String, keyName: String, json: JSONObject, jsonName: String, env: ParsingEnvironment, envName: String): (Any) -> Long? =
        { value -> (value as? Number)?.toLong() }
}

object DoubleConversion {
    /**
     * Any Number becomes a Double, so an integer 5 gives 5.0; anything that is not a Number gives
     * null.
     */
    fun converter(key: String, keyName: String, json: JSONObject, jsonName: String, env: ParsingEnvironment, envName: String): (Any) -> Double? =
        { value -> (value as? Number)?.toDouble() }
}

/** "#rrggbb" or "#aarrggbb" to an ARGB int; six digits are opaque. */
object ColorConversion {
    /**
     * Only strings are accepted; removePrefix drops a leading # only if present, so "ff0000"
     * without # also parses, and any other length, such as the three-digit form, gives null.
     */
    fun converter(key: String, keyName: String, json: JSONObject, jsonName: String, env: ParsingEnvironment, envName: String): (Any) -> Int? =
        { value ->
            val hex = (value as? String)?.removePrefix("#")
            when (hex?.length) {
                // Six digits get alpha FF ORed in: "#336699" becomes 0xFF336699L, and toInt turns
                // that into a negative Int, which is how opaque ARGB values look as Int.
                6 -> hex.toLongOrNull(16)?.let { (it or 0xFF000000L).toInt() }
                // Eight digits are parsed as a Long because 0xAARRGGBB can exceed Int.MAX_VALUE;
                // toInt then keeps the low 32 bits, so "#80000000" gives the Int 0x80000000.
                8 -> hex.toLongOrNull(16)?.toInt()
                else -> null
            }
        }
}

object LoggerLookup {
    fun logger(key: String, keyName: String, json: JSONObject, jsonName: String, env: ParsingEnvironment, envName: String) = env.logger
}

object FlagDefaults {
    fun defaultValue(): ValueExpression<Boolean> = ConstantValueExpression(false)
}

object ToggleDefaults {
    fun defaultValue(): ValueExpression<Boolean> = ConstantValueExpression(true)
}

object SwitchDefaults {
    fun defaultValue(): ValueExpression<Boolean> = ConstantValueExpression(false)
}

object NumberDefaults {
    fun defaultValue(): ValueExpression<Long> = ConstantValueExpression(0L)
}

object ColorDefaults {
    /**
     * 0xFF000000 is a Long literal in Kotlin, so it is narrowed to Int: opaque black.
     */
    fun defaultValue(): ValueExpression<Int> = ConstantValueExpression(0xFF000000.toInt())
}

object SizeDefaults {
    /**
     * Each call builds a new Size around a new empty JSON object, so no instance is shared between
     * callers.
     */
    fun defaultValue() = Size(JSONObject())
}

/** The range checks of the fields, by RangeValidator's variants. */
object IndexRules {
    fun validator() = RangeValidator(0)
}

object CountRules {
    fun validator() = RangeValidator(2)

    /**
     * The default count is 1, not the 0 that NumberDefaults gives.
     */
    fun defaultValue(): ValueExpression<Long> = ConstantValueExpression(1L)
}

object RatioRules {
    fun validator() = RangeValidator(4)

    fun defaultValue(): ValueExpression<Double> = ConstantValueExpression(1.0)
}

object ListRules {
    fun validator() = RangeValidator(0)
}
