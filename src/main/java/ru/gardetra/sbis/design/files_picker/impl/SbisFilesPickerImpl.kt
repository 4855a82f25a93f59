/*
 * Keeps one picker per owner store and links it to its window by pickerId: show opens a container
 * whose content creator carries the id, and events filters the shared FilesPickerResults stream by
 * the same id. The id is written to the SavedStateHandle on first creation and read back
 * afterwards.
 */
package ru.gardetra.sbis.design.files_picker.impl

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.impl.ui.FilesPickerContentCreator
import java.util.UUID

/**
 * Файловый пикер: живёт в хранилище владельца, окно пикера отдаёт ему события по идентификатору [pickerId],
 * который переживает пересоздание процесса в [savedState].
 */
internal class SbisFilesPickerImpl(savedState: SavedStateHandle = SavedStateHandle()) : ViewModel(), SbisFilesPicker {

    /**
     * A saved id is reused when present; otherwise a new random UUID is generated and stored, so
     * later reads find it.
     */
    private val pickerId: String =
        savedState.get<String>(PICKER_ID_KEY) ?: UUID.randomUUID().toString().also { savedState[PICKER_ID_KEY] = it }

    override val events: Flow<SbisFilesPickerEvent> = FilesPickerResults.events(pickerId)

    override fun show(fragmentManager: FragmentManager, tabs: Set<SbisFilesPickerTab>) {
        // The Set is copied into an ArrayList because the content creator parcels the tabs as a
        // list; equal tabs are already collapsed to one by the Set.
        createParcelableFragmentContainer(FilesPickerContentCreator(pickerId, ArrayList(tabs)), FILES_PICKER_CONTAINER_TAG)
            .show(fragmentManager)
    }

    private companion object {
        const val FILES_PICKER_CONTAINER_TAG = "SbisFilesPickerContainer"
        const val PICKER_ID_KEY = "SbisFilesPickerId"
    }
}
