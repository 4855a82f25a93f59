package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Внутреннее событие отладки
 */
@Keep
public data class VideocallReportEventBase(
    /**
     * Уникальный идентификатор события
     */
    public var id: UUID,
    /**
     * Тип
     */
    public var type: VideocallReportType = VideocallReportType.UNDEFINED,
    /**
     * Id конверсейшена с видеозвонком
     */
    public var conversationId: String = "",
    /**
     * Время генерации события (millisecondsSinceEpoch)
     */
    public var time: Long? = null,
    /**
     * Имя прослушиваемого пира
     */
    public var src: String = "",
    /**
     * Имя пира принимающего данные
     */
    public var dst: String? = null,
    /**
     * Идентификатор подключения
     */
    public var connectionId: UUID? = null,
    /**
     * Ошибка, true - в случае ошибки
     */
    public var isError: Boolean = false,
    /**
     * Предупреждение
     */
    public var isWarning: Boolean = false,
    /**
     * Предок
     */
    public var parent: String? = null,
    /**
     * Завершение, true - в случае окончания исполнения
     */
    public var isEnd: Boolean = false,
    /**
     * Информационное содержание отладочного события
     */
    public var content: String? = null,
    /**
     * Точечное
     */
    public var isPoint: Boolean = false
)
