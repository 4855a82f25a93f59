package ru.gardetra.sbis.feature_ctrl

/**
 * Состояние облачной функциональности.
 *
 * @property feature имя функциональности
 * @property state включена ли функциональность, null - состояние неизвестно
 */
data class SbisFeatureInfo(
    val feature: String,
    val state: Boolean?
)
