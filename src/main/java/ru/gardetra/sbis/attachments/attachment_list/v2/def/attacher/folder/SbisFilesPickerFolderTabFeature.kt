/*
 * A files-picker tab that, when clicked, tells the picker to cancel and then opens a title dialog
 * for naming a new folder. The feature is a ViewModel kept in the owner's ViewModel store, and its
 * click action runs in viewModelScope. Events reach the picker through a shared flow exposed as
 * event. The dialog gets a DiskFolderCreationActionHandler.Provider built from the tab's list
 * params, and that handler does the actual creation. create returns the instance from the store,
 * building it through a factory that captures the tab.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.attachments.title_redactor.AttachmentTitleRedactor
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.tab_panel.DefaultTabPanelItem
import ru.gardetra.sbis.design.tab_panel.TabPanelItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Фича вкладки создания папки файлового пейкера.
 *
 * @property tab Декларация вкладки.
 */
internal class SbisFilesPickerFolderTabFeature(
    private val tab: SbisFilesPickerFolderTab
) : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerFolderTab> {

    /**
     * Элемент таб панели.
     */
    override val tabPanelItem: TabPanelItem = DefaultTabPanelItem(
        id = "SbisFilesPickerFolderTab",
        titleRes = R.string.attachments_picker_folder_tab_title,
        icon = SbisMobileIcon.Icon.smi_folderContour
    )

    /**
     * Действие по нажатию на элемент таб панели.
     */
    override val clickAction: SbisFilesPickerTabClickAction =
        SbisFilesPickerTabClickAction.Custom { fragment: Fragment ->
            viewModelScope.launch {
                // With no replay or buffer, emit suspends until every current collector has taken
                // the event, and it is dropped if nobody collects. The Cancel event is therefore
                // delivered before the dialog is shown.
                _event.emit(SbisFilesPickerTabEvent.Cancel)
                // The activity's fragment manager is used rather than the fragment's own.
                // requireActivity throws if the fragment is not attached.
                AttachmentTitleRedactor.show(
                    fragmentManager = fragment.requireActivity().supportFragmentManager,
                    title = PlatformSbisString.Res(R.string.attachments_dialog_create_folder_title),
                    hint = PlatformSbisString.Res(RCommon.string.common_folder_edit_dialog_edittext_hint),
                    editingPanelActionHandlerProvider = DiskFolderCreationActionHandler.Provider(
                        tab.listParams
                    )
                )
            }
        }

    /**
     * This is declared after clickAction, but the lambda reads it only when a click happens, so it
     * is already initialised by then.
     */
    private val _event = MutableSharedFlow<SbisFilesPickerTabEvent>()

    /**
     * Flow для события в фиче вкладки.
     */
    override val event: Flow<SbisFilesPickerTabEvent> = _event

    companion object {
        /**
         * Создаёт фичу для вкладки создания папки файлового пейкера.
         *
         * @param storeOwner Владелец инстанса вью модели.
         * @param tab        Декларация вкладки.
         *
         * @return Фича вкладки.
         */
        fun create(
            storeOwner: ViewModelStoreOwner,
            tab: SbisFilesPickerFolderTab
        ): SbisFilesPickerFolderTabFeature {
            // The factory only ever builds this class, which is why the unchecked cast to T holds.
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SbisFilesPickerFolderTabFeature(tab) as T
            }
            // If the store already holds an instance for this class, that instance is returned and
            // the factory is skipped. The tab passed in on that call is then ignored, and the
            // stored instance keeps the tab it was created with.
            return ViewModelProvider(storeOwner, factory)[SbisFilesPickerFolderTabFeature::class.java]
        }
    }
}
