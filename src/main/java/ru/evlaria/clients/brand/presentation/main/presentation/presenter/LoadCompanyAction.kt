/*
 * Sets up the main presenter once a company and its config are known. It sets the default city
 * from the company address, and builds the company details params and the chat params only if they
 * are still unset. It then refreshes the support chat for the company's social group.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCreationParams

internal class LoadCompanyAction(
    private val mainPresenter: MainPresenter,
    private val company: Company,
    private val config: CompanyConfig,
    private val extraAction: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        mainPresenter.run {
            // The subscription goes into the presenter's disposer, and its result is not observed
            // here.
            disposer += interactor.setDefaultCityById(company.address.cityId).subscribe()
            // The null checks keep params built earlier, so invoking the action again does not
            // overwrite them.
            if (companyParams == null) {
                // The price type falls back to BOOKING when the config has none and is stored as
                // its ordinal; backgroundColor comes from the first MENU widget, or is null if
                // there is none.
                companyParams = CompanyDetailsParamBy.CompanyUuid(
                    uuid = company.uuid,
                    qrButtonEnabled = config.qrButtonEnabled,
                    orderButtonsEnabled = config.orderButtonsEnabled,
                    orderButtonTitles = config.orderButtonTitles,
                    sppUuid = sppUuid,
                    configSppUuid = getConfigSppUuid(),
                    menuPriceType = (config.mainPriceType ?: CommonCatalogType.BOOKING).ordinal,
                    backgroundColor = config.widgets.find { it.widgetType == CompanyWidgetType.MENU }?.backgroundColor,
                    isBrandChain = config.isNet
                )
            }

            if (chatParams == null) {
                chatParams = CRMConsultationCreationParams(
                    false,
                    name = company.name,
                    iconUrl = company.design.bannerImage.imageUrl,
                    consultationCase = CRMConsultationCase.SalePoint(
                        salesPoint = company.socialGroupUuid,
                        false,
                        sppUrgentAccess = true
                    ),
                    hasAccordion = hasAccordion,
                    false,
                )
            }
            // extraAction is not called here directly; it is handed to
            // BottomNavigationActionLambda together with the presenter.
            val action = BottomNavigationActionLambda(mainPresenter, extraAction)
            updateSupportChatByUuid(company.socialGroupUuid, action)
        }
    }
}
