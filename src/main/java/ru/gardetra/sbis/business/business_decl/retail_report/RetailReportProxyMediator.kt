package ru.gardetra.sbis.business.business_decl.retail_report

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Посредник между экранами розничных отчётов и приложением.
 */
interface RetailReportProxyMediator {

    /** Поставщик посредника. */
    interface Provider : Feature
}
