package ru.gardetra.sbis.queue_list_decl

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Класс с параметрами для панели с деталями очереди.
 *
 * @param queueId           Идентификатор очереди.
 * @param queueType         Тип очереди
 * @param profileUuid       UUID профиля.
 * @param calendarUuid      UUID календаря.
 * @param clientId          Идентификатор клиента.
 * @param salePointId       Идентификатор точки.
 * @param companyUuid       Идентификатор компании.
 * @param isReservationStage    Является ли на стадии бронирования.
 * @param isOrderAvailable  Доступен ли заказ.
 * @param companyMetricsText    Текст аналитики.
 */
@Parcelize
data class QueueDetailsParams(
    val queueId: Int,
    val queueType: QueueType,
    val profileUuid: UUID,
    val calendarUuid: UUID?,
    val clientId: Int,
    val salePointId: Int,
    val companyUuid: UUID,
    val isReservationStage: Boolean = false,
    val isOrderAvailable: Boolean = false,
    val companyMetricsText: String = ""
): Parcelable, Serializable
