package ru.gardetra.sbis.business.business_decl.retail_report

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доступ пользователя к розничным отчётам.
 */
interface RetailReportsAccessProvider {

    /** Поставщик доступа к отчётам. */
    interface Provider : Feature
}
