package ru.gardetra.showcase.certificate_order.contract.internal

import androidx.annotation.StringRes
import java.math.BigDecimal
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.showcase.certificate_order.R
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.Background

/**
 * Контракт экрана заказа сертификата.
 */
interface CertificateOrderViewContract {

    /** Вью экрана заказа сертификата. */
    interface View {

        /** Текст поздравления получателю подарка. */
        val recipientMessage: String

        /** Произвольная сумма, введённая пользователем. */
        val customSum: Int

        /** Выбранный номинал, null - номинал не выбран. */
        val selectedSum: BigDecimal?

        /** Позиция выбранного изображения сертификата в карусели. */
        val selectedFrontImagePosition: Int

        /** Выбранная вкладка "для себя/в подарок". */
        fun getSelectedRecipient(): RecipientTab

        /** Показать/скрыть выбор "для себя/в подарок". */
        fun setAvailableGiftCertificatesVisible(isVisible: Boolean)

        /** Перейти к следующему экрану оформления заказа. */
        fun showNextScreen()

        /** Показать/скрыть описание возможностей сертификата. */
        fun setCertificateFeaturesVisible(isVisible: Boolean)

        /** Показать ошибку сети. */
        fun showNetworkError()

        /** Показать ошибку в произвольной сумме. */
        fun showCustomSumError()

        /** Установить фон: цвет [color], если задан, иначе изображение [image]. */
        fun setBackground(image: String?, color: Int?)

        /** Получатель сертификата. */
        enum class RecipientTab(@StringRes val titleRes: Int) {
            SELF(R.string.certificate_order_recipient_self),
            AS_GIFT(R.string.certificate_order_recipient_as_gift)
        }
    }

    /** Презентер экрана заказа сертификата. */
    interface Presenter : BasePresenter<View>, RouterProxyPresenter<CertificateOrderRouter> {

        /** Нажатие на выбор фона. */
        fun onShowBackgroundChooserClick()

        /** Выбран фон [background]. */
        fun onBackgroundChosen(background: Background)

        /** Изменилось выбранное изображение сертификата. */
        fun certificateImageChanged()

        /** Подтвердить заказ. */
        fun confirmOrder()

        /** Изменилась произвольная сумма. */
        fun onCustomSumChanged(sum: Int)
    }
}
