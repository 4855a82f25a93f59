package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Подсказка, требуется для оптимизации алгоритма синхронизации.
 */
@Keep
data class SyncHint (
    /**
     * Список идентификаторов папок, на которых есть изменения. Может быть пустым.
     */
    var parentIds: ArrayList<UUID>? = null,

    /**
     * Источник подсказки: имя device push-сервиса, отправившего подсказку.
     */
    var fromWhom: String? = null
)
