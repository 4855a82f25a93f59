package ru.gardetra.sbis.design.files_picker.impl.store.units

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * Намерения пользователя в файловом пикере.
 */
internal sealed interface FilesPickerIntent {

    /** Нажата кнопка добавления выбранного. */
    data object OnAddButtonClick : FilesPickerIntent

    /** Нажата отмена. */
    data object OnCancelButtonClick : FilesPickerIntent

    /** Нажата кнопка меню, меню размещается локаторами. */
    data class OnMenuButtonClick(
        val verticalLocator: VerticalLocator,
        val horizontalLocator: HorizontalLocator
    ) : FilesPickerIntent

    /** Выбрана вкладка [tabPanelItem]. */
    data class OnTabPanelItemSelected(val tabPanelItem: TabPanelItem) : FilesPickerIntent
}
