package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import java.util.Date
import java.util.UUID

/**
 * Модель консультации
 *
 * GENERATED, DO NOT CHANGE BY HAND!
 */
@Keep
data class ConsultationModel(
    /**
     * id консультации
     */
    var id: UUID = UUID(0L, 0L),
    /**
     * Заголовок
     */
    var title: String? = null,
    /**
     * Информация об авторе обращения
     */
    var author: AuthorModel = AuthorModel(),
    /**
     * id оператора
     */
    var operatorId: UUID? = null,
    /**
     * id канала связи
     */
    var channelId: UUID? = null,
    /**
     * id папки
     */
    var folderId: UUID? = null,
    /**
     * Статус консультации (не прочитанная/прочитанная/завершенная)
     */
    var status: Int = 0,
    /**
     * Флаг просрочки
     */
    var expired: Boolean = false,
    /**
     * Расчетный флаг просрочки
     */
    var expiredCalculated: Boolean = false,
    /**
     * Дата/время создания
     */
    var createDate: Date? = null,
    /**
     * Дата/время закрытия
     */
    var closedDate: Date? = null,
    /**
     * Дата последнего сообщения
     */
    var lastMsgDate: Date? = null,
    /**
     * Дата последнего сообщения от клиента
     */
    var lastClientMsgDate: Date? = null,
    /**
     * Текст сообщения об ошибке синхронизации
     */
    var syncError: String? = null,
    /**
     * Признак, является ли консультация "моей"
     */
    var isMine: Boolean = false,
    /**
     * Доступные для пользователя действия с открытой консультацией
     */
    var allowedActions: EnumFlags<ConsultationActionsFlags> = EnumFlags(0L),
    /**
     * id точки продаж
     */
    var salePoint: UUID? = null,
    /**
     * Информация о последней дате синхронизации состояния консультации (по всем каналам связи).
     */
    var syncDate: Date? = null,
    /**
     * Оценка работы оператора
     */
    var rate: RateInfo? = null,
    /**
     * Дата первого сообщения оператора
     */
    var operatorFirstMsgDt: Date? = null,
    /**
     * id открытой линии
     */
    var openLine: UUID? = null
)
