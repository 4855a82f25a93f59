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
