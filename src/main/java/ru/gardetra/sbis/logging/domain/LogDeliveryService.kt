package ru.gardetra.sbis.logging.domain

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис доставки логов приложения.
 */
interface LogDeliveryService : Feature
