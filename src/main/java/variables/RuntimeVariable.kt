/*
 * Turns each parsed, typed variable into a name and value pair whose value can change while a
 * template runs.
 */
package variables

import app.holder.ArrayVariable
import app.holder.BooleanVariable
import app.holder.ColorVariable
import app.holder.DictVariable
import app.holder.IntegerVariable
import app.holder.NumberVariable
import app.holder.StringVariable
import app.holder.UrlVariable
import app.holder.Variable

/** A variable while the template runs: its value may change. */
class RuntimeVariable(val name: String, var value: Any?)

/**
 * The when has no else branch, so as an expression it compiles only while these eight subclasses
 * cover every Variable. Each case takes the variable's id as the name and its parsed value as the
 * starting value.
 */
fun Variable.toRuntimeVariable(): RuntimeVariable = when (this) {
    is StringVariable -> RuntimeVariable(value.id, value.value)
    is NumberVariable -> RuntimeVariable(value.id, value.value)
    is IntegerVariable -> RuntimeVariable(value.id, value.value)
    is BooleanVariable -> RuntimeVariable(value.id, value.value)
    is ColorVariable -> RuntimeVariable(value.id, value.value)
    is UrlVariable -> RuntimeVariable(value.id, value.value)
    is DictVariable -> RuntimeVariable(value.id, value.value)
    is ArrayVariable -> RuntimeVariable(value.id, value.value)
}
