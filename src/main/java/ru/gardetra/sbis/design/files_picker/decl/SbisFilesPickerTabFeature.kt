package ru.gardetra.sbis.design.files_picker.decl

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * Фича вкладки [TAB] файлового пикера.
 */
interface SbisFilesPickerTabFeature<TAB : SbisFilesPickerTab> {

    /** Элемент таб панели вкладки. */
    val tabPanelItem: TabPanelItem

    /** Действие по нажатию на элемент таб панели. */
    val clickAction: SbisFilesPickerTabClickAction

    /** События вкладки. */
    val event: Flow<SbisFilesPickerTabEvent>
}
