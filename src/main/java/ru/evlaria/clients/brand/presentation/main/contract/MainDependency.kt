package ru.evlaria.clients.brand.presentation.main.contract

import ru.obnera.application.presentation.intent.SabyClientsMainDependency
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.BrandCompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.domain.syroria_chat_unread_counter.ChatUnreadCounterCommandProvider
import ru.gardetra.brands.declaration.purchase_list.PurchaseListFragmentProvider

/**
 * Зависимости главного экрана.
 */
interface MainDependency :
    SabyClientsMainDependency,
    ChatUnreadCounterCommandProvider,
    PurchaseListFragmentProvider,
    PurchaseDetailsFragmentProvider,
    OrderFlowHostFragmentProvider,
    BrandCompanyDetailsFragmentProvider,
    CompanyChainChooserFragmentProvider,
    ChipsMenuFragmentProvider,
    CityChooserFragmentProvider
