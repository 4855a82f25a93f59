package ru.gardetra.sbis.design.files_picker.impl.ui

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * Модель представления файлового пикера.
 *
 * @property tabs вкладки.
 * @property selectedTab выбранная вкладка.
 * @property header шапка.
 * @property footer подвал.
 */
internal data class FilesPickerViewModel(
    val tabs: List<TabPanelItem>,
    val selectedTab: TabPanelItem?,
    val header: Header,
    val footer: Footer
) {

    /**
     * Шапка.
     *
     * @property isVisible показана ли шапка.
     * @property isSelectionMode есть ли выбранные элементы.
     * @property selectedCount число выбранных элементов.
     * @property isMenuEnabled доступно ли меню.
     * @property headerColor цвет шапки, null - цвет темы.
     */
    data class Header(
        val isVisible: Boolean,
        val isSelectionMode: Boolean,
        val selectedCount: Int,
        val isMenuEnabled: Boolean,
        @ColorInt val headerColor: Int?
    )

    /**
     * Подвал.
     *
     * @property isVisible показан ли подвал.
     * @property state что показывает подвал.
     */
    data class Footer(
        val isVisible: Boolean,
        val state: State
    ) {
        /** Содержимое подвала. */
        enum class State {
            ADD_BUTTON,
            TAB_PANEL
        }
    }
}
