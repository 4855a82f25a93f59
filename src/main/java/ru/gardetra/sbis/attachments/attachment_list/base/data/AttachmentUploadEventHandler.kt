/*
 * Applies one upload state to the list item it belongs to. findVM looks up the item by the state's
 * id, and the matching model's observable fields are then set in place. An unknown id changes
 * nothing.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM

/**
 * Переносит состояние выгрузки файла в модель отображения загружаемого вложения списка.
 */
class AttachmentUploadEventHandler @Inject constructor(
    private val descFactory: AttachmentLoadStateDescFactory
) {

    /**
     * Обновить модель вложения с локальным идентификатором из [state], если [findVM] её находит.
     */
    fun processEvent(state: UploadState, findVM: (UUID) -> AttachmentLoadStateVM?) {
        val vmState = findVM(state.id)?.state ?: return
        when (state) {
            is UploadState.InProcessing -> {
                // Progress is copied and any earlier error is cleared, so an upload that is
                // retried leaves the error state.
                vmState.progress.set(state.progress)
                vmState.isError.set(false)
            }
            is UploadState.Error -> vmState.isError.set(true)
            is UploadState.Completed -> {
                vmState.progress.set(COMPLETED_PROGRESS)
                vmState.isError.set(false)
            }
        }
        // The description is refreshed for every kind of state, after the flags are set. An error
        // keeps progress at its last value.
        vmState.description.set(descFactory.create(state))
    }

    private companion object {
        /**
         * The progress set on completion; for example, an upload at 40 jumps straight to 100.
         */
        const val COMPLETED_PROGRESS = 100
    }
}
