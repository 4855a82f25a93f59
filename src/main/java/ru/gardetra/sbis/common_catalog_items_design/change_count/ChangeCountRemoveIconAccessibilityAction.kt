package ru.gardetra.sbis.common_catalog_items_design.change_count

/**
 * Текст иконки удаления счётчика [view] для дерева доступности.
 */
internal class ChangeCountRemoveIconAccessibilityAction(
    private val view: ChangeCountView
) : () -> CharSequence {

    override fun invoke(): CharSequence = view.removeIconLayout.text
}
