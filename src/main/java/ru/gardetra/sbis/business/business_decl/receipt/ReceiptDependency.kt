package ru.gardetra.sbis.business.business_decl.receipt

import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringFeature

/**
 * Зависимости модуля чека.
 */
interface ReceiptDependency {

    /** Источник данных чека. */
    val receiptSource: ReceiptSource

    /** Настройки показа чека. */
    val featureConfiguration: ReceiptFeatureConfiguration

    /** Видеонаблюдение точки продаж, null - недоступно. */
    val videoMonitoringFeature: VideoMonitoringFeature?

    /** Локальные переключатели функций, null - недоступны. */
    val localFeatureToggleService: LocalFeatureToggleService?
}
