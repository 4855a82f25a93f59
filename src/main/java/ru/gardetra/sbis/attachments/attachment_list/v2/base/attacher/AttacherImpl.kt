/*
 * Acts as an Attacher ViewModel that joins the files picker, the router and the attach service
 * around the current params. The list pushes params in through onListParamsChanged.
 * startAttachProcess opens the picker with tabs built from those params. Selection events from the
 * picker are collected in viewModelScope and passed to service.attach. startCreationFolder opens
 * the folder dialog with a handler bound to the params.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttacherRouter
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent

internal class AttacherImpl<PARAMS : AttachmentListParams>(
    override val service: AttachService<PARAMS>,
    private val router: AttacherRouter,
    private val config: AttacherConfig<PARAMS>,
    private val sbisFilesPicker: SbisFilesPicker
) : ViewModel(), Attacher<PARAMS> {

        override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
    }

    /**
     * Stays null until onListParamsChanged is called; it is read on every call and event, so later
     * changes take effect at once.
     */
    private var params: PARAMS? = null

    override fun startAttachProcess() {
        val params = params
        if (params == null) {
            // After safeThrow the method returns, so the picker is never shown without params.
            safeThrow(IllegalStateException("Params is null"))
            return
        }
        router.showFilesPicker(
            sbisFilesPicker,
            config.filesPickerTabsProvider.invoke(params)
        )
    }

    override fun startCreationFolder() {
        // The handler takes the params current at dialog creation; if they are null, it reports an
        // error when the title is confirmed.
        router.showCreationFolderDialog(
            AttacherCreateFolderHandler(
                params = params,
                service = service
            )
        )
    }

    init {
        // The collection lasts as long as the ViewModel. Events that arrive while params are null,
        // or that are not OnItemsSelected, are dropped. The optional callback runs after
        // service.attach returns.
        sbisFilesPicker.events.onEach { event ->
            val params = params ?: return@onEach
            if (event !is SbisFilesPickerEvent.OnItemsSelected) return@onEach
            service.attach(params, event.selectedItems, event.compressImages)
            config.onAttachedCallback?.invoke(event.selectedItems)
        }.launchIn(viewModelScope)
    }
}
