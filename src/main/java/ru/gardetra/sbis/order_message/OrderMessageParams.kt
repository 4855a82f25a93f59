package ru.gardetra.sbis.order_message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана сообщения о заказе.
 *
 * @property queueNomenclatures группы позиций, о которых сообщает экран.
 */
@Parcelize
data class OrderMessageParams(
    val queueNomenclatures: List<OrderMessageNomenclatures>
) : Parcelable
