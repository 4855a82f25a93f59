package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Модель для метода создания
 * @param objectUuid uuid объекта дерева слежения
 * @param geoPosRaw Геоточка перемещения
 * @param accuracy Точность местоопределения
 * @param createdAt Время создания записи
 * @param timeZone Информация по смещению часового пояса
 * @param event Тип события
 * @param isGpsFake Флаг фейкового gps
 * @param transportType тип транспортного средства, которое используется в момент записи точки
 */
@Keep
data class UserMovementCreateModel(
        var objectUuid: UUID? = null,
        var geoPosRaw: GeoPoint = GeoPoint(),
        var accuracy: Int = 0,
        var createdAt: Long = 0L,
        var timeZone: Int = 0,
        var event: UserMovementEvent = UserMovementEvent.TRACKING,
        var isGpsFake: Boolean = false,
        var transportType: TransportType = TransportType.CAR
)
