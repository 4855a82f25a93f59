package ru.obnera.models.model

import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Стенд облака.
 */
enum class CloudStandType {
    PROD,
    FIX,
    TEST,
    PRETEST
}

/** Стенд облака из сгенерированного в модель (по имени). */
fun ru.evlaria.clients.common.generated.CloudStandType.map(): CloudStandType = CloudStandType.valueOf(name)

/** Стенд облака по хосту сервера: стенды без своего типа (DEV, RC, свой адрес) идут к ближайшему. */
fun Server.Host.map(): CloudStandType = when (this) {
    Server.Host.DEV,
    Server.Host.TEST -> CloudStandType.TEST
    Server.Host.PRETEST -> CloudStandType.PRETEST
    Server.Host.RC,
    Server.Host.FIX -> CloudStandType.FIX
    Server.Host.PROD,
    Server.Host.CUSTOM -> CloudStandType.PROD
}
