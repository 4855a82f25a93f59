package ru.gardetra.sbis.showcase.orderflow.contract.internal.common

/**
 * Закрытая платёжная сессия: экран предупреждает, презентер продолжает оформление после подтверждения.
 */
interface PaymentSessionViewContract {

    /** Экран оформления. */
    interface View {

        /** Показать предупреждение о закрытой платёжной сессии. */
        fun showPaymentSessionClosedAlert()
    }

    /** Презентер оформления. */
    interface Presenter {

        /** Пользователь подтвердил предупреждение о закрытой сессии. */
        fun onPaymentSessionClosedDialogConfirmClick()
    }
}
