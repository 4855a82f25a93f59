package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.settings_screen_decl.Item

/** Показывает и прячет пункты режима отладки [items]. */
class ItemsVisibilityManager(private val items: List<Item>) {

    /** Показать пункты. */
    fun show() = setVisible(true)

    /** Спрятать пункты. */
    fun hide() = setVisible(false)

    private fun setVisible(visible: Boolean) {
        items.forEach { it.viewModel?.isVisible?.value = visible }
    }
}
