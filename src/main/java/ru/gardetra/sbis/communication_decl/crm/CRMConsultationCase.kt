package ru.gardetra.sbis.communication_decl.crm

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Сценарий открытия/создания консультации.
 *
 * @property originUuid идентификатор источника консультации.
 */
sealed class CRMConsultationCase : Parcelable {

    abstract val originUuid: UUID

    /**
     * Консультация клиента по каналу [originUuid].
     */
    @Parcelize
    data class Client(override val originUuid: UUID) : CRMConsultationCase()

    /**
     * Консультация с точкой продаж.
     *
     * @property salesPoint идентификатор точки продаж.
     * @property isSabyget открыта ли консультация из приложения-витрины.
     * @property sppUrgentAccess срочный доступ к точке продаж.
     */
    @Parcelize
    data class SalePoint(
        val salesPoint: UUID,
        val isSabyget: Boolean = false,
        val sppUrgentAccess: Boolean = false
    ) : CRMConsultationCase() {
        override val originUuid: UUID get() = salesPoint
    }

    /**
     * Консультация, создаваемая оператором.
     *
     * @property contactId идентификатор контакта клиента.
     * @property channelType код типа канала (константы consultations ChannelType).
     * @property isForReclamation консультация по рекламации.
     * @property viewId идентификатор представления.
     * @property folderIdForGreetings папка приветствий оператора.
     */
    @Parcelize
    data class Operator(
        override val originUuid: UUID,
        val contactId: UUID? = null,
        val channelType: Short? = null,
        val isForReclamation: Boolean = false,
        val viewId: UUID? = null,
        val folderIdForGreetings: UUID? = null
    ) : CRMConsultationCase()
}
