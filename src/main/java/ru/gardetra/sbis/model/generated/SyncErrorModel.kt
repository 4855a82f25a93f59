package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Ошибка синхронизации.
 */
@Keep
data class SyncErrorModel (
    /**
     * Код ошибки.
     */
    var code: ExceptionCode = ExceptionCode.EC_NO_ERROR,

    /**
     * Системное описание ошибки.
     */
    var sysMsg: String = "",

    /**
     * Пользовательское описание.
     */
    var userMsg: String = "",

    /**
     * Идентификатор папки (если применимо), на которой произошла ошибка.
     */
    var folderId: UUID? = null,

    /**
     * Регулярная ли это ошибка (общей) синхронизации.
     */
    var isRegularSync: Boolean = false
)
