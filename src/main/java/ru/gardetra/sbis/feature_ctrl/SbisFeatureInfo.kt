package ru.gardetra.sbis.feature_ctrl

/**
 * Состояние облачной функциональности.
 *
 * @property feature имя функциональности
 * @property state включена ли функциональность, null - состояние неизвестно
 * @property client клиент, для которого прочитано состояние, null - без клиента
 */
data class SbisFeatureInfo(
    val feature: String,
    val state: Boolean?,
    val client: Long? = null
)
