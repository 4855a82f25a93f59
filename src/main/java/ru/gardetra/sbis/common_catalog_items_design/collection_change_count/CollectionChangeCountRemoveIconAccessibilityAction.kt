package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

/**
 * Текст иконки удаления виджета [view] для дерева доступности.
 */
internal class CollectionChangeCountRemoveIconAccessibilityAction(
    private val view: CollectionChangeCountView
) : () -> CharSequence {

    override fun invoke(): CharSequence = view.removeIconLayout.text
}
