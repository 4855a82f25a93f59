package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Результат экрана рабочих мест, отдаётся по ключу "WORK_PLACE_LIST_RESULT".
 */
@Parcelize
data class WorkPlaceListResult(
    val queue: Queue,
    val workPlace: QueueWorkPlace
) : Parcelable
