package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/* Пакет логов, отображаемый в интерфейсе */
@Keep
public data class LogPackageViewModel(
    public var id: java.util.UUID,
    public var incidentId: String = "",
    public var startTime: String,
    public var timestamp: java.util.Date,
    public var loadDuration: String? = null,
    public var size: String = "",
    public var status: DeliveryStatus = DeliveryStatus.COMPRESSING,
    public var progress: Int = 0
)
