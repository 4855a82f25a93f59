package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс моделей видов уведомлений
 */
@Keep
data class NoticeTypeModel (
    public var id: UUID,
    public var typeId: Long = 0,
    public var name: String = "",
    public var isOn: Boolean = false
) {}
