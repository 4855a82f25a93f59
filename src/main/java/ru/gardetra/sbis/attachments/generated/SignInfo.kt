package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Подпись вложения
 */
@Keep
data class SignInfo(
    /**
     * Идентификатор подписи
     */
    var signId: Long = 0,

    /**
     * id подписи
     */
    var uuid: UUID? = null,

    /**
     * id вложения
     */
    var attachId: UUID? = null,

    /**
     * Идентификатор ревизии вложения
     */
    var redactionId: UUID? = null,

    /**
     * ФИО подписавшего
     */
    var fio: String = "",

    /**
     * Серийный номер
     */
    var serialNumber: String? = null,

    /**
     * Отпечаток
     */
    var thumbprint: String? = null,

    /**
     * Идентификатор файла на диске
     */
    var sbisDiskId: String? = null,

    /**
     * UUID диска
     */
    var diskUUID: String? = null,

    /**
     * Тип исходного объекта подписи
     */
    var inSS: Short = 0,

    /**
     * id ответственного лица
     */
    var profileId: UUID? = null,

    /**
     * Дата подписи (и сертификата)
     */
    var date: Date? = null,

    /**
     * Ссылка на .p7s файл подписи
     */
    var localUrl: String? = null,

    /**
     * Тип подписи
     */
    var type: SignType = SignType.MINE,

    /**
     * Название организации подписанта
     */
    var organization: String? = null,

    /**
     * Должность подписанта
     */
    var position: String? = null,

    /**
     * ИНН организации подписанта
     */
    var inn: String? = null,

    /**
     * КПП организации подписанта
     */
    var kpp: String? = null,

    /**
     * Состояние подписи относительно сайна
     */
    var syncState: Short = 0,

    /**
     * Размер файла .p7s сыгнатуры
     */
    var size: Long = 0,

    /**
     * Дата отображения подписи (сертификата) в списке
     */
    var dateForSort: Date? = null
)
