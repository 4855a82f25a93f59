package ru.gardetra.brands.purchase.contract

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider

/**
 * Внешние зависимости списка покупок: экраны покупки, сертификата и оформления заказа.
 */
interface PurchaseListDependency :
    PurchaseDetailsFragmentProvider,
    CertificateDetailsFragmentProvider,
    OrderFlowHostFragmentProvider
