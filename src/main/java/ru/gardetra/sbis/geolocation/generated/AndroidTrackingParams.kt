package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Набор параметров для отслеживания геоданных на Android-устройствах
 *
 * @property pointSendTime      : Время отправки точки
 * @property pointRequestTime   : Время запроса точки
 * @property distanceChangeTrigger : Расстояние смены точки в зависимости от типа транспортного средства
 * @property trackingAggressionLevel : Уровень агрессии трекинга
 * @property googleServicesPolicy : Объём используемых сервисов Google
 * @property minDrivingSpeedThreshold : Минимальная скорость для отнесения к транспортному средству
 */
@Keep
data class AndroidTrackingParams(
    var pointSendTime: Int = 0,
    var pointRequestTime: Int = 0,
    var distanceChangeTrigger: HashMap<TransportType, Int> = hashMapOf(),
    var trackingAggressionLevel: TrackingAggressionLevel = TrackingAggressionLevel.LOW,
    var googleServicesPolicy: GoogleServicesPolicy = GoogleServicesPolicy.LOW,
    var minDrivingSpeedThreshold: Double = 0.0
)
