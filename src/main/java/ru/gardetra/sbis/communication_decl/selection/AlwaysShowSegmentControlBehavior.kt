package ru.gardetra.sbis.communication_decl.selection

/**
 * Behavior for [SelectionTypesVisibilityBehavior] that always leaves selection types visible.
 */
object AlwaysShowSegmentControlBehavior : SelectionTypesVisibilityBehavior {

    /**
     * Ignores the selection, even an empty list, and always keeps types visible.
     */
    override fun onSelectedChanged(selected: List<SelectionItemId>): Boolean = true
}
