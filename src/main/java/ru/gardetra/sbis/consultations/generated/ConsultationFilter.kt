package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр списка онлайн-консультаций
 *
 * @property uuids список требуемых идентификаторов
 * @property showDeleted флаг возвращения удаленных консультаций
 * @property connections фильтр каналов связи
 * @property channels фильтр каналов связи
 * @property clients фильтр по пользователям связи
 * @property responsibles фильтр по ответственным
 * @property groupType тип группы
 *
 */

@Keep
data class ConsultationFilter(
        var uuids: ArrayList<UUID> = arrayListOf(),
        var expired: Boolean = false,
        var showDeleted: Boolean = false,
        var showClosed: Boolean = false,
        var connections: ArrayList<UUID> = arrayListOf(),
        var channels: ArrayList<UUID> = arrayListOf(),
        var clients: ArrayList<UUID> = arrayListOf(),
        var responsibles: ArrayList<UUID> = arrayListOf(),
        var searchStr: String? = null,
        var groupType: ConsultationGroupType = ConsultationGroupType.UNKNOWN
)
