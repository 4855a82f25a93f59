package ru.gardetra.sbis.showcase.purchase.contract

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasestats.ui.PurchaseStatsFragmentProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature

/**
 * Контракт зависимостей для feature покупок.
 */
interface PurchaseDependency :
    PurchaseStatsFragmentProvider,
    PurchaseDetailsFragmentProvider,
    CodeReaderFragmentProvider,
    CertificateDetailsFragmentProvider,
    OrderFlowHostFragmentProvider,
    SbisPeriodPickerFeature
