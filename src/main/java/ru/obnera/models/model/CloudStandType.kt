package ru.obnera.models.model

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
