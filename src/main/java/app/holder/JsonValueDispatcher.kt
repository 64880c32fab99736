/*
 * Reads one field of a JSON object as a three-argument function, choosing the reader by a fixed
 * integer variant. Every branch passes the same key, JSON object and environment to a JsonReader
 * or StringFields call, adding a creator, converter, validator, type helper or logger as that
 * field needs. Branches with a default apply it twice: inside the reader call, and again after the
 * elvis operator when the reader returns null. The companion keeps shared instances so callers can
 * reuse one dispatcher per variant.
 */
package app.holder

import app.environment.ParsingEnvironment
import app.parsing.JsonReader
import app.parsing.TypeHelpers
import app.support.StringFields
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * Reads one JSON field; [variant] selects which field reader is used.
 */
internal class JsonValueDispatcher(@JvmField val variant: Int) : Lambda<Any?>(3), (String, JSONObject, ParsingEnvironment) -> Any? {
    /**
     * Variants 0 to 27 each have their own branch; any other value, such as 28 from VARIANT_28,
     * reads an Extension. The result type differs by branch, so callers must cast it to match the
     * variant they chose.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? = when (variant) {
        // Unlike the readOptional branches, this branch and variant 5 pass the whole environment
        // and no separate logger.
        0 -> JsonReader.read(json, key, Element.CREATOR, env)
        // Variants 1, 8 and 16 run the same call; the cast throws ClassCastException if
        // StringFields returns something other than a String.
        1 -> StringFields.read(key, "key", json, "json", env, "env", json, key) as String
        2 -> JsonReader.readOptionalExpression(json, key, Mode.FROM_STRING, env.logger, ModeTypes.typeHelper())
        // The default is passed to the reader and repeated after ?:, so a null return still yields
        // FlagDefaults' value.
        3 -> JsonReader.readExpressionWithDefault(json, key, BooleanConversion.converter(key, "key", json, "json", env, "env"), env.logger, FlagDefaults.defaultValue(), TypeHelpers.BOOLEAN) ?: FlagDefaults.defaultValue()
        4 -> JsonReader.readOptional(json, key, Layout.CREATOR, env.logger, env)
        5 -> JsonReader.read(json, key, Content.CREATOR, env)
        // The converter turns the raw value into an integer and IndexRules checks it; unlike
        // variant 9, there is no fallback value.
        6 -> JsonReader.readValidatedExpression(json, key, IntConversion.converter(key, "key", json, "json", env, "env"), IndexRules.validator(), env.logger, TypeHelpers.INT)
        // ListRules validates the whole list, while readOptionalList in variants 11 and 19 takes
        // no validator.
        7 -> JsonReader.readList(json, key, ListItem.CREATOR, ListRules.validator(), env.logger)
        8 -> StringFields.read(key, "key", json, "json", env, "env", json, key) as String
        9 -> JsonReader.readValidatedExpressionWithDefault(json, key, IntConversion.converter(key, "key", json, "json", env, "env"), CountRules.validator(), env.logger, CountRules.defaultValue(), TypeHelpers.INT) ?: CountRules.defaultValue()
        10 -> JsonReader.readExpressionWithDefault(json, key, BooleanConversion.converter(key, "key", json, "json", env, "env"), env.logger, ToggleDefaults.defaultValue(), TypeHelpers.BOOLEAN) ?: ToggleDefaults.defaultValue()
        11 -> JsonReader.readOptionalList(json, key, Entry.CREATOR, env.logger, env)
        12 -> JsonReader.readOptional(json, key, Attribute.CREATOR, env.logger, env)
        13 -> JsonReader.readValidatedExpressionWithDefault(json, key, DoubleConversion.converter(key, "key", json, "json", env, "env"), RatioRules.validator(), env.logger, RatioRules.defaultValue(), TypeHelpers.DOUBLE) ?: RatioRules.defaultValue()
        14 -> JsonReader.readOptionalExpression(json, key, ColorConversion.converter(key, "key", json, "json", env, "env"), env.logger, TypeHelpers.COLOR)
        15 -> JsonReader.readExpressionWithDefault(json, key, BooleanConversion.converter(key, "key", json, "json", env, "env"), env.logger, SwitchDefaults.defaultValue(), TypeHelpers.BOOLEAN) ?: SwitchDefaults.defaultValue()
        16 -> StringFields.read(key, "key", json, "json", env, "env", json, key) as String
        17 -> JsonReader.readOptional(json, key, Style.CREATOR, env.logger, env)
        // Only the logger from LoggerLookup is passed, with no type helper, unlike variants 26 and
        // 27.
        18 -> JsonReader.readUntypedExpression(json, key, LoggerLookup.logger(key, "key", json, "json", env, "env"))
        19 -> JsonReader.readOptionalList(json, key, Entry.CREATOR, env.logger, env)
        20 -> JsonReader.readExpressionWithDefault(json, key, IntConversion.converter(key, "key", json, "json", env, "env"), env.logger, NumberDefaults.defaultValue(), TypeHelpers.INT) ?: NumberDefaults.defaultValue()
        21 -> JsonReader.readOptional(json, key, Transition.CREATOR, env.logger, env)
        22 -> JsonReader.readOptional(json, key, Attribute.CREATOR, env.logger, env)
        23 -> JsonReader.readExpressionWithDefault(json, key, ColorConversion.converter(key, "key", json, "json", env, "env"), env.logger, ColorDefaults.defaultValue(), TypeHelpers.COLOR) ?: ColorDefaults.defaultValue()
        // This is the only readOptional branch with a fallback: a null object read becomes
        // SizeDefaults' value.
        24 -> JsonReader.readOptional(json, key, Size.CREATOR, env.logger, env) ?: SizeDefaults.defaultValue()
        25 -> JsonReader.readOptional(json, key, Frame.CREATOR, env.logger, env)
        // Variants 26 and 27 run the same call.
        26 -> JsonReader.readExpression(json, key, LoggerLookup.logger(key, "key", json, "json", env, "env"), TypeHelpers.STRING)
        27 -> JsonReader.readExpression(json, key, LoggerLookup.logger(key, "key", json, "json", env, "env"), TypeHelpers.STRING)
        else -> JsonReader.readOptional(json, key, Extension.CREATOR, env.logger, env)
    }

    /**
     * Variants 1, 8 and 16 have no shared constant here, so using them needs a new instance.
     */
    companion object {
        @JvmField val VARIANT_0 = JsonValueDispatcher(0)
        @JvmField val VARIANT_2 = JsonValueDispatcher(2)
        @JvmField val VARIANT_3 = JsonValueDispatcher(3)
        @JvmField val VARIANT_4 = JsonValueDispatcher(4)
        @JvmField val VARIANT_5 = JsonValueDispatcher(5)
        @JvmField val VARIANT_6 = JsonValueDispatcher(6)
        @JvmField val VARIANT_7 = JsonValueDispatcher(7)
        @JvmField val VARIANT_9 = JsonValueDispatcher(9)
        @JvmField val VARIANT_10 = JsonValueDispatcher(10)
        @JvmField val VARIANT_11 = JsonValueDispatcher(11)
        @JvmField val VARIANT_12 = JsonValueDispatcher(12)
        @JvmField val VARIANT_13 = JsonValueDispatcher(13)
        @JvmField val VARIANT_14 = JsonValueDispatcher(14)
        @JvmField val VARIANT_15 = JsonValueDispatcher(15)
        @JvmField val VARIANT_17 = JsonValueDispatcher(17)
        @JvmField val VARIANT_18 = JsonValueDispatcher(18)
        @JvmField val VARIANT_19 = JsonValueDispatcher(19)
        @JvmField val VARIANT_20 = JsonValueDispatcher(20)
        @JvmField val VARIANT_21 = JsonValueDispatcher(21)
        @JvmField val VARIANT_22 = JsonValueDispatcher(22)
        @JvmField val VARIANT_23 = JsonValueDispatcher(23)
        @JvmField val VARIANT_24 = JsonValueDispatcher(24)
        @JvmField val VARIANT_25 = JsonValueDispatcher(25)
        @JvmField val VARIANT_26 = JsonValueDispatcher(26)
        @JvmField val VARIANT_27 = JsonValueDispatcher(27)
        /**
         * Variant 28 has no branch of its own and reaches the else case.
         */
        @JvmField val VARIANT_28 = JsonValueDispatcher(28)
    }
}
