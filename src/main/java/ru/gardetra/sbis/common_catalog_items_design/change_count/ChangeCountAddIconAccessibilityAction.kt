package ru.gardetra.sbis.common_catalog_items_design.change_count

/**
 * Текст иконки добавления счётчика [view] для дерева доступности.
 */
internal class ChangeCountAddIconAccessibilityAction(
    private val view: ChangeCountView
) : () -> CharSequence {

    override fun invoke(): CharSequence = view.addIconLayout.text
}
