/*
 * Stateless helpers over the div element model, its expressions and Android views. The `when`
 * expressions over DivElement and Variable have no else branch, which Kotlin accepts only for
 * sealed types, so adding a subtype stops them compiling until a branch is added. Expression-based
 * helpers evaluate against a resolver passed in by the caller, and hasNestedActions recurses
 * through containers and grids. The comparison helpers only treat constant expressions as
 * comparable, so any non-constant expression counts as different. runWithLaxStrictMode changes the
 * thread's StrictMode policy only for the length of one call and then restores it.
 */
package div.util

import expressions.ConstantValueExpression
import expressions.ConstantValueExpressionList
import expressions.ExpressionResolver
import expressions.ValueExpression
import expressions.ValueExpressionList

import app.holder.AnimationInterpolator
import app.holder.ArrayVariable
import app.holder.BooleanVariable
import app.holder.ColorVariable
import app.holder.ContainerDiv
import app.holder.CustomDiv
import app.holder.DictVariable
import app.holder.Dimension
import app.holder.DivElement
import app.holder.GalleryDiv
import app.holder.GifDiv
import app.holder.GridDiv
import app.holder.ImageDiv
import app.holder.IndicatorDiv
import app.holder.InputDiv
import app.holder.IntegerVariable
import app.holder.NumberVariable
import app.holder.PagerDiv
import app.holder.SelectDiv
import app.holder.SeparatorDiv
import app.holder.SizeUnit
import app.holder.SliderDiv
import app.holder.State
import app.holder.StateDiv
import app.holder.StateSet
import app.holder.StringVariable
import app.holder.TabsDiv
import app.holder.TextDiv
import app.holder.UrlVariable
import app.holder.Variable
import app.holder.VideoDiv

import android.content.Context
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewParent
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.google.android.gms.internal.ads.yj

import java.util.concurrent.Callable

import org.json.JSONObject

import items.buildItems
import items.nonNullItems
import logging.Logger
import units.dpToPx
import units.spToPx
import variables.toRuntimeVariable

/**
 * Each variable subtype keeps its id on its wrapped value, so the id is read through value for
 * whichever subtype this is.
 */
internal fun Variable.extractId(): String = when (this) {
    is StringVariable -> value.id
    is NumberVariable -> value.id
    is IntegerVariable -> value.id
    is BooleanVariable -> value.id
    is ColorVariable -> value.id
    is UrlVariable -> value.id
    is DictVariable -> value.id
    is ArrayVariable -> value.id
}

/**
 * True if this element has an action, actions or long-tap actions, or if any descendant inside a
 * container or grid does; every other element type returns false without looking at its children.
 */
internal fun DivElement.hasNestedActions(resolver: ExpressionResolver): Boolean {
    // Container items are built with the resolver, and each child is checked with its own item
    // resolver; grid items reuse the caller's resolver.
    return base().let { div ->
        div.action != null || div.actions != null || div.longtapActions != null
    } || when (this) {
        is TextDiv, is ImageDiv, is GifDiv, is SeparatorDiv,
        is IndicatorDiv, is StateDiv, is GalleryDiv,
        is PagerDiv, is TabsDiv, is CustomDiv,
        is SelectDiv, is SliderDiv, is VideoDiv,
        is InputDiv,
        -> false

        is ContainerDiv -> value
            .buildItems(resolver)
            .any { subdiv ->
                subdiv.div.hasNestedActions(subdiv.resolver)
            }
        is GridDiv -> value
            .nonNullItems
            .any { subdiv ->
                subdiv.hasNestedActions(resolver)
            }
    }
}

/**
 * Two nulls are equal; otherwise both must be constants with equal raw values, so null against a
 * constant gives false, and so does a non-constant expression even when compared with itself.
 */
internal fun areSameVariables(variable1: ValueExpression<*>?, variable2: ValueExpression<*>?): Boolean {
    if (variable1 == null && variable2 == null) {
        return true
    }
    if (variable1 !is ConstantValueExpression<*> || variable2 !is ConstantValueExpression<*>) {
        return false
    }
    return variable1.rawValue == variable2.rawValue
}

/**
 * Uses the same rule as areSameVariables, applied to constant lists whose raw values are compared
 * with ==.
 */
internal fun areSameStringExpressions(
    expression1: ValueExpressionList<String>?,
    expression2: ValueExpressionList<String>?,
): Boolean {
    if (expression1 == null && expression2 == null) {
        return true
    }
    if (expression1 !is ConstantValueExpressionList<String> || expression2 !is ConstantValueExpressionList<String>) {
        return false
    }
    return expression1.rawValues == expression2.rawValues
}

/**
 * Each call makes a new interpolator instance.
 */
internal fun AnimationInterpolator.toInterpolator(): Interpolator = when (this) {
    AnimationInterpolator.LINEAR -> LinearInterpolator()
    AnimationInterpolator.EASE -> interpolators.EaseInterpolator()
    AnimationInterpolator.EASE_IN -> interpolators.EaseInInterpolator()
    AnimationInterpolator.EASE_OUT -> interpolators.EaseOutInterpolator()
    AnimationInterpolator.CUBIC_BEZIER -> interpolators.CubicBezierInterpolator()
    AnimationInterpolator.SPRING -> interpolators.SpringInterpolator()
}

internal fun StateSet.findSelectedState(resolver: ExpressionResolver): State {
    // Without a default id the first state is used
    val selectedState = defaultStateId?.let { idExpression ->
        states.find { state -> state.stateId == idExpression.evaluate(resolver) }
    }
    // An id that matches no state also falls back to the first state, and the id expression is
    // evaluated again for each state compared; states.first() throws NoSuchElementException when
    // states is empty.
    return selectedState ?: states.first()
}

internal fun DivElement.getTypeName(): String = when (this) {
    is TextDiv -> "text"
    is ImageDiv -> "image"
    is GifDiv -> "gif"
    is SeparatorDiv -> "separator"
    is IndicatorDiv -> "indicator"
    is StateDiv -> "state"
    is GalleryDiv -> "gallery"
    is ContainerDiv -> "container"
    is GridDiv -> "grid"
    is PagerDiv -> "pager"
    is TabsDiv -> "tabs"
    is CustomDiv -> "custom"
    is SelectDiv -> "select"
    is SliderDiv -> "slider"
    is InputDiv -> "input"
    is VideoDiv -> "video"
}

/**
 * Stateful, paged and gallery elements count as containers here, even though hasNestedActions
 * descends only into container and grid.
 */
internal fun DivElement.isContainer(): Boolean = when (this) {
    is ContainerDiv -> true
    is GridDiv -> true
    is StateDiv -> true
    is GalleryDiv -> true
    is PagerDiv -> true
    is TabsDiv -> true
    is TextDiv, is ImageDiv, is GifDiv,
    is SeparatorDiv, is IndicatorDiv, is CustomDiv,
    is SelectDiv, is SliderDiv, is InputDiv,
    is VideoDiv,
    -> false
}

internal val ValueExpression<*>.isConstantValue: Boolean get() = this is ConstantValueExpression<*>

/**
 * Null counts as constant here, while isConstantValue needs a non-null receiver.
 */
internal fun ValueExpression<*>?.isNullOrConstant(): Boolean {
    return this == null || this is ConstantValueExpression<*>
}

/**
 * Preallocates the result at this list's size and converts each variable in order.
 */
internal fun List<Variable>.convertItems() = mapTo(ArrayList(size)) { it.toRuntimeVariable() }

/**
 * DP and SP go through the density helpers, while PX, a null unit or any other unit use the raw
 * value; a null dimension gives 0f, and a value of 10 in PX gives 10f.
 */
internal fun toPixels(metrics: DisplayMetrics, expressionResolver: ExpressionResolver, dimension: Dimension?): Float {
    return when (dimension?.unit?.evaluate(expressionResolver)) {
        // The !! cannot fail here, because a non-null unit means dimension was non-null.
        SizeUnit.DP -> dpToPx(dimension!!.value.evaluate(expressionResolver), metrics)
        SizeUnit.SP -> spToPx(dimension!!.value.evaluate(expressionResolver), metrics)
        SizeUnit.PX -> dimension!!.value.evaluate(expressionResolver).toDouble().toFloat()
        else -> dimension?.value?.evaluate(expressionResolver)?.toDouble()?.toFloat() ?: 0f
    }
}

/**
 * Entries come out in HashMap iteration order, e.g. {"a":"1","b":null}, with keys and values
 * escaped as JSON strings. An empty map gives {}.
 */
internal fun StringBuilder.appendJsonMap(map: HashMap<String, String?>) {
    append("{")
    // isFirst makes sure a comma is written between entries and never before the first one.
    var isFirst = true
    map.forEach { (key, value) ->
        if (!isFirst) append(",")
        append(JSONObject.quote(key)).append(":")
        if (value == null) append("null") else append(JSONObject.quote(value))
        isFirst = false
    }
    append("}")
}

@Suppress("TooGenericExceptionCaught")
@Deprecated(message = "")
internal fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
    try {
        // The original policy is read before any change so that the finally block can restore it
        // even when the callable throws.
        val originalPolicy = StrictMode.getThreadPolicy()
        try {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder(originalPolicy)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build(),
            )
            // Disk reads and writes are allowed only while the callable runs.
            return callable.call()
        } finally {
            StrictMode.setThreadPolicy(originalPolicy)
        }
    } catch (e: Throwable) {
        // Any throwable from the policy calls or the callable is caught here, logged and passed
        // on, so callers get null instead of an exception.
        Logger.e("Unexpected exception.", e)
        yj.a(context).c("StrictModeUtil.runWithLaxStrictMode", e)
    }
    return null
}

/**
 * Walks up the parent chain and returns true at the first ancestor whose class name starts with
 * androidx.compose.ui; a view with no parent gives false.
 */
internal fun View.isInsideComposeView(): Boolean {
    var node: ViewParent? = this.parent
    while (node != null) {
        if (node.javaClass.name.startsWith("androidx.compose.ui")) {
            return true
        }
        node = node.parent
    }
    return false
}
