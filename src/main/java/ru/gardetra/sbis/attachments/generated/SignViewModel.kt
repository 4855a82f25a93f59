package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Модель подписи вложения для работы с ней в окне галереи
 */
@Keep
data class SignViewModel(
    /**
     * Id подписи
     */
    var id: UUID = UUID(0, 0),

    /**
     * Локальный id подписи
     */
    var signIdLocal: Long = 0,

    /**
     * ФИО подписавшего
     */
    var fio: String = "",

    /**
     * Дата создания сертификата
     */
    var createDate: Date? = null,

    /**
     * Тип подписи
     */
    var type: SignType = SignType.MINE,

    /**
     * Наименование организации
     */
    var organization: String? = null,

    /**
     * ИНН организации
     */
    var inn: String? = null,

    /**
     * Дата отображения подписи (сертификата) в списке
     */
    var dateForSort: Date? = null
)
