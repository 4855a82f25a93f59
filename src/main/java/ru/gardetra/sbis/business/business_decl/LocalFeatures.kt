package ru.gardetra.sbis.business.business_decl

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature

/**
 * Аккумулятор локальных фич.
 */
object LocalFeatures {

    /** Тоггл включения и выключения новой (backend) реализации датасорса уведомлений о чеках. */
    val NEW_RECEIPT_CLOUD_DATA_SOURCE by lazy { newReceiptCloudDataSourceFeature() }

    /**
     * LocalFeature для управления возможностью адаптивного поведения экрана REPORTS.
     */
    val ADAPTIVE_REPORTS by lazy {
        // Built once on first read and then reused, so every caller gets the same LocalFeature
        // instance.
        LocalFeature(
            id = LocalFeature.Id("adaptiveReports"),
            title = PlatformSbisString.Value("Адаптивные отчеты"),
            scope = "RetailReports"
        )
    }
}

/**
 * Тоггл новой (backend) реализации датасорса уведомлений о чеках; по умолчанию выключен.
 */
internal fun newReceiptCloudDataSourceFeature(): LocalFeature =
    LocalFeature(
        id = LocalFeature.Id("newReceiptCloudDataSource"),
        title = PlatformSbisString.Value("Новый датасорс уведомлений о чеках"),
        scope = "Receipt"
    )
