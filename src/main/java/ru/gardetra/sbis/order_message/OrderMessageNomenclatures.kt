package ru.gardetra.sbis.order_message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Группа позиций, о которых сообщает экран сообщения о заказе.
 */
sealed interface OrderMessageNomenclatures : Parcelable {

    val nomenclatures: List<Nomenclature>

    /** Позиции одной очереди [queueName], которые нельзя заказать вместе с позициями других очередей. */
    @Parcelize
    data class QueueNomenclatures(
        override val nomenclatures: List<Nomenclature>,
        val queueName: Queue
    ) : OrderMessageNomenclatures

    /** Позиции из стоп-листа. */
    @Parcelize
    data class StopListNomenclature(
        override val nomenclatures: List<Nomenclature>
    ) : OrderMessageNomenclatures
}
