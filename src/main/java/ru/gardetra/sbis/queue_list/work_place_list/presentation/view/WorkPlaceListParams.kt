package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Параметры экрана рабочих мест очереди.
 */
@Parcelize
data class WorkPlaceListParams(
    val clientId: Int,
    val queue: Queue
) : Parcelable
