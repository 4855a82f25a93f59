package ru.gardetra.sbis.design.files_picker.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent

/**
 * Передача событий из окна пикера его владельцу: окно и владелец находят друг друга по идентификатору пикера.
 */
internal object FilesPickerResults {

    private val results = MutableSharedFlow<Pair<String, SbisFilesPickerEvent>>(extraBufferCapacity = RESULTS_BUFFER)

    /** Отправить событие [event] пикера [pickerId]. */
    fun send(pickerId: String, event: SbisFilesPickerEvent) {
        results.tryEmit(pickerId to event)
    }

    /** События пикера [pickerId]. */
    fun events(pickerId: String): Flow<SbisFilesPickerEvent> =
        results.filter { it.first == pickerId }.map { it.second }

    private const val RESULTS_BUFFER = 16
}

/** Число вкладок показанного пикера. */
internal var shownFilesPickerTabsCount: Int = 0

/** Показан ли пикер с одной вкладкой. */
internal fun isFilesPickerOneTab(): Boolean = shownFilesPickerTabsCount == 1
