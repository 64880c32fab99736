package app.holder

import expressions.ValueExpression

/** What every element has: the actions it runs when tapped or long-tapped. */
class DivBase(
    val action: Any? = null,
    val actions: List<Any>? = null,
    val longtapActions: List<Any>? = null,
)

/** An element of a template, one kind per element type. */
sealed class DivElement {
    /**
     * Lets callers reach the tap actions of any element without knowing its kind.
     */
    abstract fun base(): DivBase
}

/**
 * Kinds without their own data only wrap a DivBase.
 */
class TextDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class ImageDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class GifDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class SeparatorDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class IndicatorDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

/** The "state" element: shows one of its states. */
class StateDiv(val value: StateSet) : DivElement() {
    /**
     * Kinds with their own data keep the DivBase inside it and hand that on.
     */
    override fun base() = value.base
}

class GalleryDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

/**
 * The children are reached through value.items; base() gives only the container's own actions.
 */
class ContainerDiv(val value: Container) : DivElement() {
    override fun base() = value.base
}

/**
 * Cells may be null, so code walking items has to skip empty cells.
 */
class GridDiv(val value: Grid) : DivElement() {
    override fun base() = value.base
}

class PagerDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class TabsDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class CustomDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class SelectDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class SliderDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class InputDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

class VideoDiv(val value: DivBase) : DivElement() {
    override fun base() = value
}

/** A container's children. */
class Container(val base: DivBase, val items: List<DivElement>)

/** A grid's cells; an empty cell is null. */
class Grid(val base: DivBase, val items: List<DivElement?>)

/** The states of a state element and the id of the one shown first. */
class StateSet(val base: DivBase, val defaultStateId: ValueExpression<String>?, val states: List<State>)

/**
 * div may be null: a state can show nothing.
 */
class State(val stateId: String, val div: DivElement?)

/**
 * Dimension treats a missing unit as PX.
 */
enum class SizeUnit { DP, SP, PX }

/** A size with its unit; no unit means pixels. */
class Dimension(val unit: ValueExpression<SizeUnit>?, val value: ValueExpression<Long>)

enum class AnimationInterpolator { LINEAR, EASE, EASE_IN, EASE_OUT, CUBIC_BEZIER, SPRING }
