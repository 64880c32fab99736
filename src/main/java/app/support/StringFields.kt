package app.support

import app.environment.ParsingEnvironment
import app.parsing.ParsingException
import org.json.JSONObject

/** Reads a required string field. */
object StringFields {
    /** The key and the object are given with their names, as the generated parsers pass them. */
    fun read(
        key: String,
        keyName: String,
        json: JSONObject,
        jsonName: String,
        env: ParsingEnvironment,
        envName: String,
        source: JSONObject,
        field: String,
    ): Any = source.opt(field) as? String ?: throw ParsingException("Value for key '$field' is missing or not a string")
}
