package ru.obnera.referral_details.contract.internal

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана реферальной программы.
 */
internal interface ReferralDetailsViewContract {

    interface View {

        /** Показать элементы списка [items]. */
        fun showItems(items: List<BaseItem<Any>>)

        /** Показать или скрыть прогресс загрузки. */
        fun showProgress(isVisible: Boolean)

        /** Показать заглушку ошибки загрузки или скрыть её. */
        fun showError(isVisible: Boolean)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<ReferralDetailsRouter> {

        /** Повторить загрузку. */
        fun onRefresh()
    }
}
