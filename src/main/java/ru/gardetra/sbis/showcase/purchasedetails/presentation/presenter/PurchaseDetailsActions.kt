package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import io.reactivex.CompletableSource
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.purchase.PaymentActivePage
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import timber.log.Timber

// Действия экрана деталей покупки, которые презентер выполняет через роутер.

/** Открывает отзыв [data], на который нажали во вью [view]; назад - к покупке. */
@Suppress("UNUSED_PARAMETER")
internal fun ShowReviewDetailsAction(
    view: ReviewView,
    data: ReviewViewModel,
    router: PurchaseDetailsRouter,
    interactor: PurchaseDetailsInteractor,
    resourceProvider: ResourceProvider
) = router.toReviewDetails(data.uuid, data.ido, ReviewDetailsTitleAction.BACK)

/** Делится ссылкой на подарочный сертификат покупки [purchase]. */
@Suppress("UNUSED_PARAMETER")
internal fun ShareGiftLinkAction(
    router: PurchaseDetailsRouter,
    purchase: Purchase,
    resultKey: String,
    interactor: PurchaseDetailsInteractor
) {
    if (purchase.giftCertLink.isNotEmpty()) router.toSocialLink(purchase.giftCertLink)
}

/**
 * Открывает страницу подарка по ссылке покупки [purchase]; пока ссылки нет, покупка ещё не оплачена
 * и экран ждёт оплату ([onPaymentSuccess] после неё).
 */
@Suppress("UNUSED_PARAMETER")
internal fun ShowGiftLinkAction(
    router: PurchaseDetailsRouter,
    resultKey: String,
    purchase: Purchase,
    onPaymentSuccess: () -> Unit,
    interactor: PurchaseDetailsInteractor
) {
    if (purchase.giftCertLink.isNotEmpty()) {
        router.toWebLink(purchase.giftCertLink)
    } else {
        router.setFragmentResult(resultKey)
    }
}

/** Открывает страницу оплаты счёта [page]. */
@Suppress("UNUSED_PARAMETER")
internal fun OnInvoicePagePurchaseDetailsAction(
    router: PurchaseDetailsRouter,
    onPaymentButtonClickLambda: (function: (Any?) -> CompletableSource, it: Any?) -> CompletableSource,
    page: PaymentActivePage
) = router.toWebLink(page.url)

/**
 * Нажатие на кнопку [button] нижнего контейнера: заказ за столом получает результат по своему ключу,
 * прочие покупки - по ключу экрана [resultKey]; повтор записи открывает компанию покупки [viewModel].
 */
@Suppress("UNUSED_PARAMETER")
internal fun PurchaseDetailsRouter.OnTableOrderButtonClickAction(
    paramBy: PurchaseDetailsParamBy,
    button: PurchaseButtonType,
    resultKey: String,
    isChekoutNeed: Boolean,
    viewModel: Purchase?,
    onPaymentButtonClickLambda: (function: (Any?) -> CompletableSource, it: Any?) -> CompletableSource
) {
    when (button) {
        PurchaseButtonType.PRODUCE, PurchaseButtonType.PAY ->
            setFragmentResult((paramBy as? PurchaseDetailsParamBy.PrestoTableOrder)?.resultKey ?: resultKey)
        PurchaseButtonType.REPEAT_RESERVATION -> viewModel?.let { toCompanyDetails(it.companyUuid) }
        else -> Unit
    }
}

/** Кнопка большого контейнера: выбирает вкладку покупок ([selectPurchaseNavTab]) и закрывает экран. */
@Suppress("UNUSED_PARAMETER")
internal fun BigContainerButtonClickAction(
    router: PurchaseDetailsRouter,
    purchase: Purchase,
    selectPurchaseNavTab: () -> Unit
) {
    selectPurchaseNavTab()
    router.backInclusive()
}

/** Кабинет компании по адресу [url]. */
data class CompanyCabinet(val url: String)

/** Открывает кабинет компании [cabinet]. */
internal fun OpenCompanyFlopsAction(router: PurchaseDetailsRouter, cabinet: CompanyCabinet) =
    router.toWebLink(cabinet.url)

/** Открывает промокод, полученный за отзыв с чаевыми; выдаёт, открыт ли он. */
internal class TipsReviewPromocodeAction(
    private val router: PurchaseDetailsRouter
) : (UUID) -> Single<Boolean> {
    override fun invoke(promocodeUuid: UUID): Single<Boolean> {
        val opened = promocodeUuid.isNotNil()
        if (opened) router.toPromocodeDetails(promocodeUuid)
        return Single.just(opened)
    }
}

/** Итог перехода к промокоду за отзыв: без промокода ([opened] false) пишет в лог. */
internal fun TipsReviewErrorAction(opened: Boolean) {
    if (!opened) Timber.w("No promocode for the review")
}

/** Состояние заказа за столом. */
internal enum class TableOrderStatus {
    /** Заказ ждёт оплаты. */
    PAYMENT_REQUIRED,

    /** Оплата не нужна. */
    NO_PAYMENT
}

/** Заказ за столом, открытый не черновиком и не итоговым экраном, ждёт оплаты. */
internal val PurchaseDetailsParamBy.PrestoTableOrder.status: TableOrderStatus
    get() = if (!draft && !isFinalScreen) TableOrderStatus.PAYMENT_REQUIRED else TableOrderStatus.NO_PAYMENT

/** Отмечает запуск экрана оплаты для замера его открытия. */
internal object PaymentScreenPerformance {
    @Volatile
    var isPaymentScreenStarted: Boolean = false
}

/** Открывает создание отзыва и чаевых с параметрами [params]. */
internal class NewReviewContent(
    private val params: AddReviewParams
) : (PurchaseDetailsRouter) -> Unit {
    override fun invoke(router: PurchaseDetailsRouter) = router.toReviewCreator(params)
}
