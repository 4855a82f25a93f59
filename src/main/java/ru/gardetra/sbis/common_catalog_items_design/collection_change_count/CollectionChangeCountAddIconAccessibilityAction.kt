package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

/**
 * Текст иконки добавления виджета [view] для дерева доступности.
 */
internal class CollectionChangeCountAddIconAccessibilityAction(
    private val view: CollectionChangeCountView
) : () -> CharSequence {

    override fun invoke(): CharSequence = view.addIconLayout.text
}
