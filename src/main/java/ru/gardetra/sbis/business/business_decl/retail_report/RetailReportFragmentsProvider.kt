package ru.gardetra.sbis.business.business_decl.retail_report

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов розничных отчётов.
 */
interface RetailReportFragmentsProvider : Feature
