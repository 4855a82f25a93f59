package ru.gardetra.sbis.attachments.viewer.previewer.url.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs

/**
 * Стор просмотра вложения по ссылке.
 */
interface UrlAttachmentViewerStore :
    Store<UrlAttachmentViewerStore.Intent, UrlAttachmentViewerStore.State, Nothing> {

    sealed interface Intent {
        data class OnArgsChanged(val args: UrlViewerArgs) : Intent
    }

    sealed interface Action {
        data object StartDownload : Action
    }

    sealed interface Message {
        data class OnArgsChanged(val args: UrlViewerArgs) : Message
        data class OnUrlChanged(val url: String) : Message
        data class OnError(val message: String) : Message
        data class OnDownloadStateChanged(val downloadState: DownloadState) : Message
    }

    /**
     * @property url ссылка для показа, null пока она не получена.
     * @property userMessage текст ошибки, null если ошибки нет.
     */
    data class State(
        val args: UrlViewerArgs,
        val url: String? = null,
        val userMessage: String? = null,
        val downloadState: DownloadState? = null,
    )
}
