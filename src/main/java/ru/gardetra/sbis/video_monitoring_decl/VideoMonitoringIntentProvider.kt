package ru.gardetra.sbis.video_monitoring_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик интентов видеонаблюдения.
 */
interface VideoMonitoringIntentProvider : Feature
