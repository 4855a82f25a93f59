package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo
import java.util.UUID

/**
 * Закреплённое сообщение.
 */
@Keep
@Parcelize
public data class PinnedMessage(
    /**
     * Идентификатор сообщения
     */
    public var id: UUID,
    /**
     * Имя автора сообщения
     */
    public var authorName: String = "",
    /**
     * Заголовок сообщения
     */
    public var title: String = "",
    /**
     * Время отправки сообщения
     */
    public var sendTimestamp: Long = 0L,
    /**
     * Объект привязки
     */
    public var serviceObject: String = "",
    /**
     * Вложение
     */
    public var attachment: FileInfo? = null
) : Parcelable
