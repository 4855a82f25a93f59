package ru.gardetra.sbis.showcase.discount_card_details.contract.internal

import ru.obnera.models.model.CameraCardStage
import ru.obnera.models.model.discountcard.CardInfo
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана деталей дисконтной карты.
 */
interface DiscountCardDetailsViewContract {

    interface View {

        /** Показать карту [card]. */
        fun showCard(card: CardInfo)

        /** Показать баннер реферальной программы компании, или скрыть его. */
        fun showReferralBanner(isVisible: Boolean)

        /** Спросить подтверждение удаления фото стороны [side]. */
        fun showDeletePhotoConfirmation(side: CameraCardStage)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<DiscountCardDetailsRouter> {

        /** Нажат крестик. */
        fun onCloseClick()

        /** Нажата кнопка закрепления. */
        fun onPinClick()

        /** Нажата кнопка редактирования номера. */
        fun onEditClick()

        /** Нажат блок бонусов. */
        fun onBonusesClick()

        /** Нажата карта: открыть заведение, выпустившее её. */
        fun onCardClick()

        /** Нажат баннер реферальной программы. */
        fun onReferralBannerClick()

        /** Нажато фото стороны [side]: просмотр, а если фото нет - съёмка. */
        fun onPhotoClick(side: CameraCardStage)

        /** Долгое нажатие на фото стороны [side]: удаление. */
        fun onPhotoLongClick(side: CameraCardStage)

        /** Удаление фото стороны [side] подтверждено. */
        fun onDeletePhotoConfirmed(side: CameraCardStage)
    }
}
