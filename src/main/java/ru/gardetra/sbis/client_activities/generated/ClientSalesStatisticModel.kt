package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Модель данных для продажи клиента
 */
@Keep
data class ClientSalesStatisticModel(
    /** UUID продажи */
    var id: UUID = UUID(0, 0),
    /** Начало периода за который была оформлена продажа */
    var fromDate: Date = Date(),
    /** Конец периода за который была оформлена продажа */
    var untilDate: Date = Date(),
    /** Количество документов оформлены на эту продажу */
    var count: Int = 0,
    /** Итоговая сумма продажи */
    var summ: Double = 0.0,
    /** Дата последней синхронизации на устройстве */
    var sync: Date? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Получить идентификатор объекта модели
     * @return Идентификатор объекта
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)

}
