package ru.gardetra.sbis.business.business_decl.receipt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService;
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringFeature;

/**
 * Зависимости модуля чека.
 */
public interface ReceiptDependency {

    /** Источник данных чека. */
    @NonNull
    ReceiptSource getReceiptSource();

    /** Настройки показа чека. */
    @NonNull
    ReceiptFeatureConfiguration getFeatureConfiguration();

    /** Видеонаблюдение точки продаж, null - недоступно. */
    @Nullable
    VideoMonitoringFeature getVideoMonitoringFeature();

    /** Локальные переключатели функций, null - недоступны. */
    @Nullable
    LocalFeatureToggleService getLocalFeatureToggleService();
}
