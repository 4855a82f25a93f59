package ru.gardetra.sbis.design.files_picker.impl.store.units

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * Состояние файлового пикера.
 *
 * @property tabPanelItems элементы таб панели вкладок.
 * @property selectedTabPanelItem выбранная вкладка.
 * @property isControlsVisible показывать ли шапку и подвал.
 * @property selectedPickedItems элементы, выбранные на вкладке.
 * @property isMenuVisible доступно ли меню шапки.
 * @property compressImages сжимать ли выбранные изображения.
 * @property appliedHeaderColor цвет шапки, null - цвет темы.
 */
internal data class FilesPickerState(
    val tabPanelItems: List<TabPanelItem>,
    val selectedTabPanelItem: TabPanelItem? = null,
    val isControlsVisible: Boolean = true,
    val selectedPickedItems: List<SbisPickedItem> = emptyList(),
    val isMenuVisible: Boolean = true,
    val compressImages: Boolean = true,
    @ColorInt val appliedHeaderColor: Int? = null
)
