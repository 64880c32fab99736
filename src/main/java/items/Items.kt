package items

import app.holder.Container
import app.holder.DivElement
import app.holder.Grid
import expressions.ExpressionResolver

/** A container's child with the resolver its expressions are evaluated with. */
class Item(val div: DivElement, val resolver: ExpressionResolver)

/**
 * Each item gets the same resolver, one item per entry of items, in order.
 */
fun Container.buildItems(resolver: ExpressionResolver): List<Item> = items.map { Item(it, resolver) }

/**
 * Null entries are dropped, so this list can be shorter than items and its indexes can differ from
 * theirs.
 */
val Grid.nonNullItems: List<DivElement> get() = items.filterNotNull()
