package ru.gardetra.sbis.business.business_decl.retail_report

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptSource
import ru.gardetra.sbis.business.business_decl.retail_report.data.SaleRevenueDataSource

/**
 * Фича для показа всех отчетов
 */
interface RetailReportsFeature : RetailReportFragmentsProvider,
    SaleRevenueDataSource.Provider,
    ReceiptSource.Provider,
    RetailReportsAccessProvider.Provider,
    RetailReportProxyMediator.Provider,
    ReportsButtonFactory.Provider
