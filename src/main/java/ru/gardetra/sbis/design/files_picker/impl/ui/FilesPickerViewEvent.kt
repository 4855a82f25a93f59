package ru.gardetra.sbis.design.files_picker.impl.ui

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * События представления файлового пикера.
 */
internal sealed interface FilesPickerViewEvent {

    /** Нажата кнопка добавления. */
    data object OnAddButtonClick : FilesPickerViewEvent

    /** Нажата отмена. */
    data object OnCancelButtonClick : FilesPickerViewEvent

    /** Нажата кнопка меню; меню размещается у неё локаторами. */
    data class OnMenuButtonClick(
        val verticalLocator: VerticalLocator,
        val horizontalLocator: HorizontalLocator
    ) : FilesPickerViewEvent

    /** Выбрана вкладка [tabPanelItem]. */
    data class OnTabSelected(val tabPanelItem: TabPanelItem) : FilesPickerViewEvent
}
