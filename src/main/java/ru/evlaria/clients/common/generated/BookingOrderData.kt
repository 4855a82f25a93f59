package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Данные, заполненные пользователем во время бронирования
 */
@Keep
@Parcelize
data class BookingOrderData (

    /** UUID заведения */
    var companyUuid: UUID,

    /** Id зала, выбранный пользователем */
    var hallId: Int?,

    /** Id столика */
    var tableId: Int? = null,

    /** Название столика по схеме */
    var tableName: String = "",

    /** Выбранная дата брони */
    var datetime: Date? = null,

    /** Количество гостей */
    var numberOfVisitors: Int = 0,

    /** Сумма депозита */
    var deposit: BigDecimal? = null,

    /** Комментарий пользователя */
    var comment: String? = null,

    /** Кастомные поля. Зависится от externalId заведения */
    var tableReservingDateCustomData: TableReservingDateCustomData? = null,

) : Parcelable {

}
