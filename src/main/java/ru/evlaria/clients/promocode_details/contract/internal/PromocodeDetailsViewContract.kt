/*
 * Pairs the screen's view with its presenter. The view receives the promocode, the company list,
 * the wallet-button progress state and a texture URL. The presenter takes click events and gets
 * its lifecycle from BasePresenter and router access from RouterProxyPresenter.
 */
package ru.evlaria.clients.promocode_details.contract.internal

import java.util.UUID
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана промокода.
 */
interface PromocodeDetailsViewContract {

    interface View {
        fun showData(promocode: Promocode)
        fun setCompaniesBlock(companies: List<ApplyableCompany>)
        /**
         * The presenter switches this on before requesting the wallet link and off when that
         * request ends, whether it succeeds or fails.
         */
        fun setAddToWalletButtonProgressEnabled(enabled: Boolean)
        fun updateTexture(url: String)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<PromocodeDetailsRouter> {
        fun onAddToWalletClick()
        fun onCompanyNameClick()
        fun onCompanyClick(companyUuid: UUID)
        fun onShowMoreClick(count: Long)
    }
}
