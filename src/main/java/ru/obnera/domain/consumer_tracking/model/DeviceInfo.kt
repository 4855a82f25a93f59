package ru.obnera.domain.consumer_tracking.model

/**
 * Модель для информации об устройстве пользователя
 */
data class DeviceInfo(
    val model: String,
    val platform: String,
    val osVersion: String,
    val screenWidth: Int,
    val screenHeight: Int,
    val language: String,
    val timeZone: String
)
