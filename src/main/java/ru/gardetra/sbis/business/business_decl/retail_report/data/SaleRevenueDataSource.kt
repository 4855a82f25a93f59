package ru.gardetra.sbis.business.business_decl.retail_report.data

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник данных выручки продаж для розничных отчётов.
 */
interface SaleRevenueDataSource {

    /** Поставщик источника выручки. */
    interface Provider : Feature
}
