package ru.gardetra.sbis.queue_list_decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Результат экрана очередей, отдаётся по ключу "QUEUE_LIST_RESULT_KEY".
 */
@Parcelize
data class QueueListResultData(
    val queue: Queue? = null,
    val workPlace: QueueWorkPlace? = null,
    val queueDetailsParams: QueueDetailsParams? = null,
    val proceedButtonVisible: Boolean = false,
    val hasOnlyQueue: Boolean = false
) : Parcelable
