package ru.gardetra.sbis.showcase.loyalty_payment.contract.internal

import ru.evlaria.user_payment.decl.PaymentDelegate
import ru.evlaria.user_payment.decl.PaymentPresenter
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.showcase.appcommon.ui.loyalty_payment.LoyaltyPaymentCommand

/**
 * Контракт вью оплаты.
 */
public interface LoyaltyPaymentViewContract {

    /** Вью. */
    public interface View : Content, AdjustResizeHelper.KeyboardEventListener, LoyaltyPaymentCommand {

        /**
         * Обновляет данные списка вью.
         */
        public fun updateDataList(dataList: List<BaseItem<Any>>)

        /**
         * Отображает диалог подтверждения с ошибкой.
         */
        public fun showErrorConfirmationDialog(message: String, comment: String)

        /**
         * Обновляет способ оплаты в акцентной кнопке [DesignButton].
         */
        public fun setAccentPaymentTypeButtonOption(paymentOption: PaymentOption)

        /**
         * Обновляет способ оплаты в неакцентной кнопке [DesignButton].
         */
        public fun setNonAccentPaymentTypeButtonOption(paymentOption: PaymentOption)

        /**
         * Задает видимость акцентной кнопки выбора способа оплаты [DesignButton].
         */
        public fun setAccentPaymentTypeButtonVisible(isVisible: Boolean)

        /**
         * Задает видимость неакцентной кнопки выбора способа оплаты [DesignButton].
         */
        public fun setNonAccentPaymentTypeButtonVisible(isVisible: Boolean)

        /**
         * Задает акцентной кнопке выбора способа оплаты [DesignButton] действие "Продолжить".
         */
        public fun setAccentPaymentTypeButtonActionNext()

        /**
         * Задает видимость кнопки выбора способа оплаты [DesignButton] "Еще".
         */
        public fun setMorePaymentTypeButtonVisible(isVisible: Boolean)

        /**
         * Отображает снекбар.
         */
        public fun showSnackBar(data: InformerData)

        /**
         * Обновляет подарки в списке вью.
         */
        public fun updateGiftItem(list: List<BaseItem<GiftAction>>)

        /**
         * Отображает диалог ошибки продолжительности подарка.
         */
        public fun showGiftDurationDialogError()

        /**
         * Отображает диалог подтверждения оплаты за счет зарплаты.
         */
        public fun showPayFromSalaryConfirmationDialog()

        /**
         * Возвращает, нужно ли сохранить способ оплаты как предпочитаемый.
         */
        public fun isNeedToSavePaymentOption(): Boolean

        /**
         * Обеспечивает управление видимостью кнопки сохранения способа оплаты в предпочитаемый этим пользователем.
         * @param canSavePaymentOption - видимость кнопки.
         */
        public fun setCanSavePaymentOptionVisible(canSavePaymentOption: Boolean)

        /**
         * Обеспечивает управление видимостью индикатора загрузки данных.
         * @param isVisible - видимость индикатора загрузки данных.
         */
        public fun setProgressBarVisible(isVisible: Boolean)

        /**
         * Возвращает сумму.
         */
        public fun getChangeSum(): Int

        /**
         * Обеспечивает назначение максимально допустимого числа кнопок для текущей ширины.
         *
         * @param count - максимальное число кнопок.
         */
        public fun setupMaxButtonsCount(count: Int)
    }

    /** Презентер. */
    public interface Presenter :
        BasePresenter<View>,
        RouterProxyPresenter<LoyaltyPaymentRouter>,
        FragmentResultDelegateContract.Presenter,
        PaymentPresenter,
        LoyaltyPaymentCommand {

        /**
         * Обработчик события нажатия на кнопку выбора способа оплаты.
         */
        public fun onPaymentButtonClicked(paymentOption: PaymentOption)

        /**
         * Обработчик события нажатия на кнопку выбора способа оплаты "Еще".
         */
        public fun onMorePaymentTypesButtonClicked()

        /**
         * Обработчик события изменения отметки скидки.
         */
        public fun onDiscountCheckedChanged(position: Int)

        /**
         * обработчик события нажатия на элемент списка подарков.
         */
        public fun onGiftItemClicked(giftAction: GiftAction, position: Int)

        /**
         * обработчик события скрытия вью.
         */
        public fun onCloseContent()

        /**
         * Обработчик подтверждения оплаты за счет зарплаты.
         */
        public fun acceptPayFromSalary()

        /**
         * Возвращает делегат презентера для обработки оплат.
         */
        public val paymentDelegate: PaymentDelegate
    }
}
