/*
 * Combines into one contract everything the company details host needs from outside: the base host
 * dependency, providers for the about, chain chooser and delivery address editor fragments, and
 * the local feature toggle service.
 */
package ru.gardetra.brands.company_details.contract

import ru.obnera.company_details_host.contract.BaseCompanyDetailsHostDependency
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

interface CompanyDetailsHostDependency :
    BaseCompanyDetailsHostDependency,
    CompanyDetailsAboutFragmentProvider,
    CompanyChainChooserFragmentProvider,
    DeliveryAddressEditorFragmentProvider,
    LocalFeatureToggleService
