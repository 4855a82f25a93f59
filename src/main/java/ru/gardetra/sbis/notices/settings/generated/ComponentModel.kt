package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс моделей компонент
 */
@Keep
data class ComponentModel (
    public var id: UUID,
    public var name: String = "",
    public var isOn: Boolean = false,
    public var types: ArrayList<NoticeTypeModel> = arrayListOf(),
    public var children: ArrayList<ComponentModel> = arrayListOf()
) {}
