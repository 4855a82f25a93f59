package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter.CalendarEvent
import ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter.CompanyCabinet
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.informer.InformerData
import ru.obnera.design.view.tips_review.TipsReviewButton as TipsReviewButtonView
import ru.obnera.design.view.tips_review.WorkerData
import ru.obnera.models.model.Image
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.SumVariant

/**
 * Контракт экрана деталей покупки.
 */
interface PurchaseDetailsViewContract {

    /**
     * Вью экрана деталей покупки.
     */
    interface View : BaseCardView<Purchase, String> {

        /** Цвет текста комментария к оплате; null - цвет по умолчанию. */
        val paymentCommentTextColor: Int?

        /** Показать блоки покупки [content]. */
        fun displayData(content: List<BaseItem<Any>>)

        /** Показать дополнительные поля [content]. */
        fun displayAdditionalData(content: List<BaseItem<Any>>)

        /** Раскрыть ([expanded]) или свернуть дополнительные поля. */
        fun setAdditionalFieldExpanded(expanded: Boolean)

        /** Показать или скрыть карту. */
        fun setMapVisible(visible: Boolean)

        /** Ссылка на билеты [url] текстом со ссылкой. */
        fun convertTicketsUrlToRichText(url: String): Single<CharSequence>

        /** Фон экрана цветом из атрибута темы [colorAttr]. */
        fun setBackgroundColor(@AttrRes colorAttr: Int)

        /** Скопировать [text] в буфер обмена. */
        fun copyToClipboard(text: String)

        /** Показать прогресс на кнопке повтора заказа. */
        fun setRepeatButtonInProgress(inProgress: Boolean)

        /** Показать прогресс на кнопке отмены заказа. */
        fun setCancelButtonInProgress(inProgress: Boolean)

        /** Предложить выбрать одну из ссылок на соцсети [urls]. */
        fun showSocialNetworkLinkListChooser(urls: List<String>)

        /** Показать загруженное содержимое. */
        fun showData()

        /** Скрыть содержимое. */
        fun showHidden()

        /** Предложить авторизоваться. */
        fun showRequestAuthorization()

        /** Кнопки нижнего контейнера [buttons]; [isChekoutNeed] - нужна ли проверка перед оформлением. */
        fun setMainContainerButtonList(buttons: List<PurchaseButtonType>, isChekoutNeed: Boolean)

        /** Состояние кнопки чаевых и отзыва. */
        fun setTipsReviewButtonState(state: TipsReviewButtonState)

        /** Кнопки действий с заказом. */
        fun showButtons(buttons: Map<PurchaseButtonType, PurchaseButtonModel>)

        /** Показать информер. */
        fun showInformer(informerData: InformerData)

        /** Экран открыт впервые (не восстановлен). */
        fun isFirstLaunch(): Boolean

        /** Показать ошибку создания отзыва с текстом [messageRes]. */
        fun showCreateReviewError(@StringRes messageRes: Int)

        /** Запрос вызова официанта обрабатывается ([inProgress]). */
        fun setProceedCallWaiterButtonState(inProgress: Boolean)

        /** Время до доставки [minutes]. */
        fun setDeliveryTime(minutes: Int)

        /** Подтвердить отмену заказа. */
        fun showRequestCancel()

        /** Показать диалог с заголовком [title] и текстом [message]. */
        fun showConfirmationDialog(title: String, message: String)

        /** Показать ошибку повтора заказа [message]. */
        fun showRepeatError(message: String)

        /** Добавить событие [event] в календарь. */
        fun onCalendarClick(event: CalendarEvent)

        /** Шапка экрана. */
        fun showToolbar(
            title: String,
            subtitle: String,
            bannerImage: Image,
            bannerColor: Int?,
            isBooking: Boolean,
            hasBannerImageOnly: Boolean
        )

        /** Показать или скрыть кнопку назад. */
        fun setBackButtonVisible(visible: Boolean)

        /** Фон блока отзыва. */
        fun getReviewBackground(): Drawable?
    }

    /**
     * Презентер экрана деталей покупки.
     */
    interface Presenter : LoadContentPresenter<View>, RouterProxyPresenter<PurchaseDetailsRouter> {

        /**
         * Открытие создания отзыва вместе с экраном.
         */
        enum class ReviewCreatorMode {
            NONE,
            CREATE_REVIEW,
            EDIT_REVIEW
        }

        /** Вью создана. */
        fun onViewCreated() = Unit

        fun onPaymentButtonClick(paymentAction: (url: String) -> Completable): Completable

        fun onPaymentButtonClick()

        fun onTableOrderButtonClick(buttonType: PurchaseButtonType, isChekoutNeed: Boolean)

        fun isDraftPurchase(): Boolean

        fun canAddCertificateLink(): Boolean

        fun onCertificateLinkActionClick()

        fun onAuthorizationReceive()

        fun onNormativeDocumentUrlClick(url: String)

        fun onReviewClick(view: ReviewView, data: ReviewViewModel)

        fun onSocailNetwork(socialNetworksLink: SocialNetworksLink)

        fun bigContainerButtonClick()

        fun onCompanyLogoClick()

        /** Открыть кабинет компании [cabinet]. */
        fun openCompanyFlops(cabinet: CompanyCabinet)

        fun onAddReviewClick(rating: Int)

        fun onButtonBackClick()

        fun onButtonCancelClick()

        fun onAcceptCancelClick()

        fun onButtonRepeatClick()

        fun onCalendarClick()

        fun onChatButtonClick()

        fun onFragmentResult(requestKey: String, bundle: Bundle)

        fun onMapClick()

        fun onReviewItemClick(reviewUuid: UUID, reviewIdo: String)

        fun onSocialLinkChosen(position: Int)

        fun onTipsSumClick(tipsVariant: SumVariant)

        fun onToolbarTitleClick()

        fun onWorkerClick()

        fun requestAuthorizationPanel(resultKey: String)
    }

    /**
     * Модель кнопки действия с заказом.
     */
    sealed interface PurchaseButtonModel {

        /** Кнопка [buttonModel]. */
        data class SbisButton(val buttonModel: SbisButtonModel) : PurchaseButtonModel
    }

    /**
     * Состояние кнопки чаевых и отзыва.
     */
    sealed interface TipsReviewButtonState

    /** Кнопки нет. */
    object None : TipsReviewButtonState

    /** Кнопка для сотрудника [workerData] в состоянии [state], прижатая по [gravity]. */
    data class TipsReviewButton(
        val workerData: WorkerData,
        val state: TipsReviewButtonView.State,
        val gravity: Int
    ) : TipsReviewButtonState

    /** Панель чаевых сотруднику [workerData] с вариантами сумм [variants]. */
    data class TipsReviewPanel(
        val workerData: WorkerData,
        val variants: List<SumVariant> = emptyList()
    ) : TipsReviewButtonState
}
