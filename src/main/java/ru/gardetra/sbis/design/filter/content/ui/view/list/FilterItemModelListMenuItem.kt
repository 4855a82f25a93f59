/*
 * Models a filter field backed by a menu: the selected items, the child items and the selection
 * type. Equality is hand-written so that menu items are compared structurally. Lists must match
 * position by position, with plain items compared by their own equals and nested items by their
 * header fields plus a recursive pass over their children. Order in each list therefore matters.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenuNested
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель поля дашборда-фильтра с SbisMenu по умолчанию.
 */
internal class FilterItemModelListMenuItem(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<BaseMenuItem>,
    val selectionType: MenuSelectionType,
    val children: List<BaseMenuItem>
) : FilterItemModelList<List<BaseMenuItem>> {
    /**
     * View type 5 picks the menu-item layout.
     */
    override val itemViewType: Int
        get() = 5

    private fun isTheSame(first: List<MenuItem>, second: List<MenuItem>): Boolean {
        if (first.size != second.size) return false
        for (index in first.indices) {
            val firstItem = first[index]
            val secondItem = second[index]

            // The first item must be an instance of the second's runtime class, or the lists
            // differ.
            if (!secondItem::class.isInstance(firstItem)) {
                return false
            }

            if (firstItem is SbisMenuItem && secondItem is SbisMenuItem) {
                // Plain items fall back to their own equals.
                if (firstItem != secondItem) {
                    return false
                }
            } else if (firstItem is SbisMenuNested && secondItem is SbisMenuNested) {
                // Nested items compare header fields first, then recurse into their children
                // lists.
                if (!isTheSame(firstItem, secondItem)) {
                    return false
                }
                val firstChildren = firstItem.children
                val secondChildren = secondItem.children
                if (!isTheSame(firstChildren, secondChildren)) {
                    return false
                }
            } else {
                // Items that are neither plain nor nested make the comparison fail.
                return false
            }
        }

        return true
    }

    /**
     * Compares only the shared header fields; children are checked by the caller.
     */
    private fun isTheSame(first: BaseMenuItem, second: BaseMenuItem): Boolean {
        if (first.id != second.id) return false
        if (first.title != second.title) return false
        if (first.icon != second.icon) return false
        if (first.subTitle != second.subTitle) return false
        if (first.settings != second.settings) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; a null other has no class and fails here.
        if (javaClass != other?.javaClass) return false

        other as FilterItemModelListMenuItem

        if (key != other.key) return false
        if (title != other.title) return false
        if (selectionType != other.selectionType) return false
        if (!isTheSame(value, other.value)) return false
        if (!isTheSame(children, other.children)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier mix; the list fields contribute their elements' own hash
        // codes.
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + selectionType.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
