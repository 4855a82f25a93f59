package ru.gardetra.sbis.attachments.loading.decl.state

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Состояние загрузки с идентификатором [id].
 */
sealed interface DownloadState : Parcelable {
    val id: UUID
}

/** Загрузка идёт, [progress] - процент. */
@Parcelize
data class DownloadInProcessing(override val id: UUID, val progress: Int) : DownloadState

/** Загрузка ждёт сети. */
@Parcelize
data class DownloadWaitingNetwork(override val id: UUID) : DownloadState

/** Загрузка завершена, файл лежит по [path]. */
@Parcelize
data class DownloadCompleted(override val id: UUID, val path: String) : DownloadState

/** Загрузка не удалась по причине [cause]. */
@Parcelize
data class DownloadFailure(override val id: UUID, val cause: Cause) : DownloadState {

    /** Причина неудачи с сообщением для пользователя [userMessage]. */
    @Parcelize
    data class Cause(val userMessage: String) : Parcelable
}

/** Загрузка отменена. */
@Parcelize
data class DownloadCancel(override val id: UUID) : DownloadState
