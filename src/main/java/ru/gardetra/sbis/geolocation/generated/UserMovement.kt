package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Контейнер перемещений пользователя
 * @param uuid uuid записи
 * @param objectUuid uuid объекта дерева слежения
 * @param geoPos Геоточка перемещения
 * @param accuracy Точность местоопределения
 * @param createdAt Время создания записи
 * @param timeZone Информация по смещению часового пояса
 * @param event Тип события
 * @param isComplete Флаг завершенности записи профиля
 * @param isGpsFake Флаг фейкового gps
 * @param syncStatus Статус синхронизации
 * @param route Данные по треку
 * @param transportType тип транспортного средства, которое используется в момент записи точки
 */
@Keep
data class UserMovement(
        var uuid: UUID,
        var objectUuid: UUID? = null,
        var geoPos: GeoPoint = GeoPoint(),
        var accuracy: Int = 0,
        var createdAt: Long = 0L,
        var timeZone: Int = 0,
        var event: UserMovementEvent = UserMovementEvent.TRACKING,
        var isComplete: Boolean = false,
        var isGpsFake: Boolean = false,
        var syncStatus: SyncStatus = SyncStatus.PRE_SYNC,
        var route: String = "",
        var transportType: TransportType = TransportType.CAR
)
