package ru.gardetra.sbis.design.files_picker.impl.store.units

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction

/**
 * Однократные действия файлового пикера.
 */
internal sealed interface FilesPickerLabel {

    /** Закрыть пикер. */
    data object Close : FilesPickerLabel

    /** Показать меню [menu]. */
    data class ShowMenu(
        val menu: SbisMenu,
        val verticalLocator: VerticalLocator,
        val horizontalLocator: HorizontalLocator
    ) : FilesPickerLabel

    /** Выполнить действие вкладки [clickAction]. */
    data class ShowTabScreen(val clickAction: SbisFilesPickerTabClickAction) : FilesPickerLabel
}
