package ru.gardetra.showcase.referral_card_details.contract.internal

import android.os.Bundle
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт панели реферальной карты.
 */
interface ReferralCardDetailsViewContract {

    interface View {

        /** Показать элементы списка [items]. */
        fun showItems(items: List<BaseItem<Any>>)

        /** Показать или скрыть прогресс загрузки. */
        fun showProgress(isVisible: Boolean)

        /** Показать заглушку ошибки загрузки или скрыть её. */
        fun showError(isVisible: Boolean)

        /** Показать кнопку вступления в программу и ссылку на согласие, или скрыть их. */
        fun showJoinButton(isVisible: Boolean)

        /** Показать кнопку добавления выданного промокода в кошелёк, или скрыть её. */
        fun showWalletButton(isVisible: Boolean)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<ReferralCardDetailsRouter> {

        /** Повторить загрузку. */
        fun onRefresh()

        /** Нажата кнопка вступления в программу. */
        fun onJoinClick()

        /** Нажата ссылка на согласие на обработку данных. */
        fun onAgreementClick()

        /** Нажата кнопка добавления промокода в кошелёк. */
        fun onWalletClick()

        /** Пришёл результат вложенного экрана по ключу [requestKey]. */
        fun onFragmentResult(requestKey: String, bundle: Bundle)
    }
}
