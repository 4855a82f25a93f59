/*
 * Runs the loyalty and payment screen. It loads payment card info, filters payment options through
 * the payment delegate and checks whether promocodes are allowed, then rebuilds a flat adapter
 * item list from the view model on every successful load. Discount, promocode and gift actions
 * call the interactor and then reload, so the list always reflects the server's recalculated
 * order. Payment first writes the change sum, then recalculates the order with holdOrder set, then
 * either hands off to PaymentDelegate or finishes at once when nothing is left to pay. View-scoped
 * subscriptions live in disposer, which detachView clears, while loading, gift, click and login
 * subscriptions live in lifetimeDisposer until onDestroy.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.presenter

import android.os.Build
import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.math.BigDecimal
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.common.generated.PrepaymentDataSign
import ru.evlaria.user_payment.decl.PaymentDelegate
import ru.evlaria.user_payment.decl.PaymentFragmentResult
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentCardType
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.getTitle
import ru.evlaria.user_payment.model.map
import ru.evlaria.user_payment.utils.PaymentDelegateImpl
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.delayRun
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.runOnUiThread
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.design.utils.extentions.isNil
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentViewContract
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.HeaderHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.ResultDiscountBonusHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.ResultDiscountHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.TotalPriceHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.LoyaltyPaymentViewModel
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.companyBonusInfo
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.discounts
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.gifts
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.orderRecalcResult
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import timber.log.Timber

/**
 * Реализация [LoyaltyPaymentViewContract.Presenter]
 *
 * @param params                  параметры для экрана лояльности
 * @param interactor              бизнес логика
 * @param viewModel               реализация [LoyaltyPaymentViewModel] с полученными данными
 */
internal class LoyaltyPaymentPresenter(
    private val params: LoyaltyPaymentParams,
    private val interactor: LoyaltyPaymentInteractor,
    private val resourceProvider: ResourceProvider,
    private val viewModel: LoyaltyPaymentViewModel,
    override val routerProxy: RouterProxy<LoyaltyPaymentRouter>,
    private val clicksWrapper: LoyaltyPaymentAdapterClicksWrapper
) : LoyaltyPaymentViewContract.Presenter {

    /** Ссылка на представление, управляемое презентером */
    private var view: LoyaltyPaymentViewContract.View? = null

    /**
     * Holds subscriptions that should stop with the view. detachView only clears it, so later
     * additions still work after reattaching; onDestroy disposes it for good.
     */
    private val disposer = CompositeDisposable()
    /** Подписки на всё время жизни презентера: detachView их не очищает. */
    private val lifetimeDisposer = CompositeDisposable()
    /**
     * Serial holder for the loading chain: each startLoadingProcess call replaces and disposes the
     * previous chain, so only the most recent load delivers results.
     */
    private val loadingDisposer = SerialDisposable()
    /**
     * Rebuilt from scratch by updateList on every pass; the order of the add calls there is the
     * display order.
     */
    private val content = mutableListOf<BaseItem<Any>>()
    /**
     * Options left over after the first two are placed on the accent and non-accent buttons;
     * onMorePaymentTypesButtonClicked opens exactly these.
     */
    private var morePaymentOptions: List<PaymentOption> = emptyList()
    /**
     * Becomes true after the first successful load. attachView uses it so a newly attached view
     * does not render an empty list.
     */
    private var fullyLoaded = false
    /**
     * Last requested progress state. The delayed and posted view blocks read this field when they
     * run, not when they are scheduled. If true is requested with a delay and false follows within
     * 150 ms, the view only ever receives false.
     */
    private var progressBarVisible = false
    /**
     * Selected discounts plus any applied bonus, sent as the close result by onCloseContent.
     * onPaymentSuccess sets it to null, so closing after a successful payment sends no result.
     */
    private var appliedDiscounts: List<OrderDiscount>? = null
    /**
     * Starts as true and turns false only in onPaymentSuccess. While it is true, closing the
     * screen removes the gift nomenclatures that were added.
     */
    private var isPaymentInProcess = true
    /**
     * Makes onPaymentButtonClicked redirect to gift selection at most once per presenter.
     */
    private var giftActionsShown = false
    /**
     * Add and remove gift requests share this holder, so starting one cancels any request still
     * running.
     */
    private val giftDisposer = SerialDisposable()
    /**
     * Id of the unselected gift action most recently opened automatically after a load. It stops
     * repeated reloads from reopening the same gift screen.
     */
    private var currentGiftActionIdToChoose: Int? = null

    /**
     * Created on first access and given this presenter. The delegate can therefore call back into
     * the payment link, credentials and success methods defined below.
     */
    override val paymentDelegate: PaymentDelegate by lazy {
        PaymentDelegateImpl(
            presenter = this,
            interactor = interactor,
            resourceProvider = resourceProvider
        )
    }


    /**
     * Both SerialDisposables, the click and the login subscriptions are added to lifetimeDisposer,
     * so detachView leaves them working and dispose() in onDestroy cancels them. The model is
     * dropped and canApplyLoyalty is set before the first load starts.
     */
    init {
        lifetimeDisposer += loadingDisposer
        lifetimeDisposer += giftDisposer
        viewModel.drop()
        viewModel.canApplyLoyalty = params.canApplyLoyalty
        subscribeClicks()
        // firstLoad makes the third argument of getPaymentCardInfo false; every later load passes
        // true.
        startLoadingProcess(firstLoad = true)

        // A LOGIN auth event triggers a full reload with update set to false, so promocode
        // availability is checked again for the new user.
        lifetimeDisposer += interactor.getAuthEventObservable()
            .subscribe { event ->
                if (event.eventType == AuthEvent.EventType.LOGIN) {
                    startLoadingProcess()
                }
            }
    }


    /**
     * Only cash-on-receipt payments get the change sum row, created with value 0. updateChangeSum
     * later reads the entered amount back from the view.
     */
    private fun addChangeSumItem() {
        if (params.paymentOption.type == PaymentType.ON_RECEIPT_CASH) {
            addContentItem(R.id.loyalty_payment_change_sum_id, 0)
        }
    }

    /**
     * Wraps the payload with its view id through toBaseItem and appends it to content.
     */
    private fun addContentItem(id: Int, item: Any) {
        content.add(toBaseItem(id, item))
    }

    /**
     * Each discount becomes its own row: BONUS discounts use the bonus row id and every other type
     * uses the plain discount id. All rows are added as one grouped item. An empty list adds
     * nothing, because takeIf yields null.
     */
    private fun addDiscountsItem() {
        viewModel.discounts
            .takeIf { it.isNotEmpty() }
            ?.map {
                if (it.type != OrderDiscountType.BONUS) {
                    toBaseItem(R.id.loyalty_payment_apply_discount_id, it)
                } else
                    toBaseItem(R.id.loyalty_payment_apply_discount_bonus_id, it)
            }
            ?.let { addContentItem(R.id.loyalty_payment_apply_discounts_id, it) }
    }

    /**
     * Hides the progress bar in doFinally on both success and error. Success reloads with update
     * set to true, which skips the promocode check. Errors show a snackbar with the message, which
     * may be empty, and are then logged.
     */
    private fun addGiftNomenclatures(giftNomenclatures: ArrayList<GiftNomenclature>) {
        val onError: (Throwable) -> Unit = { error ->
            showErrorSnackbar(error.localizedMessage.orEmpty())
            handleApplicationError(error)
        }
        giftDisposer.set(
            interactor.addGifts(giftNomenclatures)
                .doOnSubscribe { setProgressBarVisible(true) }
                .doFinally { setProgressBarVisible(false) }
                .subscribe({
                    startLoadingProcess(update = true)
                }, {
                    onError(it)
                })
        )
    }

    /**
     * All gift actions are added as one grouped item, and only when there is at least one.
     */
    private fun addGiftsItem() {
        if (viewModel.gifts.isNotEmpty()) {
            viewModel.gifts
                .map { toBaseItem(R.id.loyalty_payment_apply_gift_id, it) }
                .let {
                    addContentItem(R.id.loyalty_payment_apply_gifts_id, it)
                }
        }
    }

    /**
     * Picks the header text by priority: prepayment data, then the deposit flag, then WEB_VIEW
     * payment, then isHintExtraction, then the simple title. For example, prepayment with sign
     * AMOUNT puts the formatted value next to "₽", while any other sign uses "%". Once prepayment
     * data exists, the deposit flag is ignored. The bonus figure shown comes from bonusesBalance.
     */
    private fun addHeaderItem() {
        val isAuthorized = interactor.isAuthorized()
        val recalcResult = viewModel.orderRecalcResult
        val bonusValueToApply = recalcResult?.bonusInfo?.bonusesBalance ?: 0
        val prepaymentData = recalcResult?.prepaymentData
        val currencySign = if (prepaymentData?.sign == PrepaymentDataSign.AMOUNT) "₽" else "%"
        val prepaymentValue = prepaymentData?.value.formatFloor()
        // True when promocodes can be applied, when any discount exists, when bonusesToApply or
        // bonusesAccrued is above zero, or when totalDiscount passes isNotNil. Missing
        // recalculation values count as zero.
        val isHintExtraction = viewModel.canApplyPromocodes || viewModel.discounts.isNotEmpty()
                || (recalcResult?.bonusInfo?.bonusesToApply ?: 0) > 0
                || (recalcResult?.bonusInfo?.bonusesAccrued ?: 0) > 0
                || (recalcResult?.totalDiscount ?: BigDecimal.ZERO).isNotNil()
        val headerText = when {
            prepaymentData != null ->
                resourceProvider.getString(
                    R.string.loyalty_payment_header_prepayment_title,
                    prepaymentValue,
                    currencySign
                )
            params.isDeposit ->
                resourceProvider.getString(R.string.loyalty_payment_header_deposit_title)
            params.paymentOption.type == PaymentType.WEB_VIEW ->
                resourceProvider.getString(R.string.loyalty_payment_header_payment_title)
            isHintExtraction ->
                resourceProvider.getString(R.string.loyalty_payment_header_discount_title)
            else ->
                resourceProvider.getString(R.string.loyalty_payment_header_discount_simple_title)
        }
        addContentItem(
            R.id.loyalty_payment_header_id,
            HeaderHolder.HeaderData(headerText, bonusValueToApply, isAuthorized)
        )
    }

    /**
     * Needs both flags. recalculateProcessingAndPay sets canApplyLoyalty to false, so the input
     * disappears from every list built after payment starts.
     */
    private fun addPromocodeInputItem() {
        if (viewModel.canApplyPromocodes && viewModel.canApplyLoyalty) {
            addContentItem(R.id.loyalty_payment_promocode_input_id, Unit)
        }
    }

    /**
     * Added only when payment info exists and its description list is non-null and not empty.
     */
    private fun addPromocodesDescriptionItem() {
        viewModel.paymentInfo.value
            ?.descriptionList
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                addContentItem(R.id.loyalty_payment_promocodes_description, it)
            }
    }

    /**
     * Shown only to clients whose company bonus status is NOT_REFERRAL_PROGRAM_MEMBER.
     */
    private fun addReferralBannerItem() {
        viewModel.companyBonusInfo
            ?.takeIf { it.bonusExists == CompanyBonusExists.NOT_REFERRAL_PROGRAM_MEMBER }
            ?.let { addContentItem(R.id.loyalty_payment_referral_info_id, it) }
    }

    /**
     * Emits summary rows in this order: price without discounts, bonuses, delivery, certificate,
     * discount. The undiscounted price appears only when it passes isNotNil and differs from the
     * price to pay. For example, 1000 against 850 adds a 1000 row, while 1000 against 1000 adds
     * none.
     */
    private fun addResultDiscountItems() {
        val totalPrice = getTotalPrice()
        val priceToPay = getPriceToPay()
        //стоимость без скидок
        if (totalPrice.isNotNil() && totalPrice != priceToPay) {
            val text = resourceProvider.getString(R.string.loyalty_payment_result_total_price_title)
            addContentItem(
                R.id.loyalty_payment_result_discount_id,
                ResultDiscountHolder.ResultDiscountData(text, totalPrice)
            )
        }
        //получить информацию о бонусах
        val recalcResult = viewModel.orderRecalcResult
        val bonusAccrued = recalcResult?.bonusInfo?.bonusesAccrued ?: 0
        // Bonuses to apply count only when bonusesApplied is true. With 50 available but not
        // applied and nothing accrued, no bonus row is added.
        val bonusesToApply = if (recalcResult?.bonusInfo?.bonusesApplied == true) {
            recalcResult.bonusInfo?.bonusesToApply ?: 0
        } else 0
        //если доступно бонусов или начислено за покупку - добавить секцию
        if (bonusAccrued > 0 || bonusesToApply > 0) {
            addContentItem(
                R.id.loyalty_payment_result_discount_bonus_id,
                ResultDiscountBonusHolder.ResultBonusData(bonusAccrued, bonusesToApply)
            )
        }
        //стоимость доставки
        viewModel.paymentInfo.value?.deliveryCost
            ?.takeIf { it.isNotNil() }
            ?.let {
                val text = resourceProvider.getString(R.string.loyalty_payment_result_delivery_title)
                addContentItem(
                    R.id.loyalty_payment_result_discount_id,
                    ResultDiscountHolder.ResultDiscountData(text, it)
                )
            }
        //итоги сертификата
        viewModel.orderRecalcResult?.totalCertificate
            ?.takeIf { it.isNotNil() }
            ?.let {
                val text = resourceProvider.getString(R.string.loyalty_payment_result_certificate_title)
                addContentItem(
                    R.id.loyalty_payment_result_discount_id,
                    ResultDiscountHolder.ResultDiscountData(text, it)
                )
            }
        //итоги скидки
        viewModel.orderRecalcResult?.totalDiscount
            ?.takeIf { it.isNotNil() }
            ?.let {
                val text = resourceProvider.getString(R.string.loyalty_payment_result_discount_title)
                addContentItem(
                    R.id.loyalty_payment_result_discount_id,
                    ResultDiscountHolder.ResultDiscountData(text, it)
                )
            }
    }

    /**
     * Uses the same row id as the discount rows. updateList calls it before
     * addResultDiscountItems, so the markup appears above them.
     */
    private fun addResultMarkup() {
        viewModel.orderRecalcResult?.totalMarkUp
            ?.takeIf { it.isNotNil() }
            ?.let {
                val text = resourceProvider.getString(R.string.loyalty_payment_result_markup_title)
                addContentItem(
                    R.id.loyalty_payment_result_discount_id,
                    ResultDiscountHolder.ResultDiscountData(text, it)
                )
            }
    }

    /**
     * compareTo ignores scale, so a price of 0.00 also turns the total into a plain row instead of
     * a button.
     */
    private fun addTotalPriceItem() {
        val priceToPay = getPriceToPay()
        val showAsButton = priceToPay.compareTo(BigDecimal.ZERO) != 0
        addContentItem(
            R.id.loyalty_payment_total_price_id,
            TotalPriceHolder.TotalPriceData(priceToPay, showAsButton, params.withUserAgreement)
        )
    }

    /**
     * Turns the desired selection into one interactor call per type: promocodes by number,
     * certificates by uuid, bonuses by the first entry's balance cut to Int. An empty list sends 0
     * bonuses, for example after unchecking the only bonus. Other types skip the call and only
     * reload. Progress is not hidden on success here; the reload's withProgress hides it when it
     * finishes.
     */
    private fun applyDiscounts(orderDiscounts: List<OrderDiscount>, discountType: OrderDiscountType) {
        val applyDiscountObservable = when (discountType) {
            OrderDiscountType.PROMOCODE -> interactor.applyPromocodes(orderDiscounts.map { it.number })
            OrderDiscountType.CERTIFICATE -> interactor.applyCertificates(orderDiscounts.map { it.uuid })
            OrderDiscountType.BONUS -> interactor.applyBonuses(orderDiscounts.firstOrNull()?.balance?.toInt() ?: 0)
            else -> Single.just(Unit)
        }
            .doOnSubscribe { setProgressBarVisible(true) }
        disposer += applyDiscountObservable
            .subscribe({
                startLoadingProcess(update = true)
            }, {
                // The dialog appears only when the error has a localized message, but the progress
                // bar is hidden and the error logged in every case.
                it.localizedMessage?.let { message ->
                    view?.showErrorConfirmationDialog(
                        resourceProvider.getString(R.string.loyalty_payment_bonus_error_comment),
                        message
                    )
                }
                setProgressBarVisible(false)
                handleApplicationError(it)
            })
    }

    /**
     * The positional true in startLoadingProcess is the update argument, so a successful promocode
     * reload skips the promocode availability check. Errors are handled the same way as in
     * applyDiscounts.
     */
    private fun applyManualPromocode(promocode: String) {
        disposer += interactor.applyManuallyPromocode(promocode)
            .doOnComplete { startLoadingProcess(true) }
            .doOnSubscribe { setProgressBarVisible(true) }
            .subscribe({ }, {
                it.localizedMessage?.let { message ->
                    view?.showErrorConfirmationDialog(
                        resourceProvider.getString(R.string.loyalty_payment_bonus_error_comment),
                        message
                    )
                }
                setProgressBarVisible(false)
                handleApplicationError(it)
            })
    }

    /**
     * Copies all discounts from the server and inserts a BONUS entry at index 0 when
     * bonusesToApply is above zero. Its selected flag mirrors bonusesApplied. For example, 120
     * bonuses that are not applied give a first entry with balance 120.0 and selected false.
     */
    private fun getDiscounts(paymentInfo: PaymentCardInfo): ArrayList<OrderDiscount> {
        val recalcResult = paymentInfo.recalcResult
        val bonusesInfo = recalcResult.bonusInfo
        val bonuses = bonusesInfo?.bonusesToApply
        var isBonusSelected = bonusesInfo?.bonusesApplied ?: false
        val bonusDiscount =
            if (bonusesInfo != null && bonuses != null && bonuses > 0) OrderDiscount
                .stub(OrderDiscountType.BONUS)
                .copy(balance = bonuses.toDouble(), selected = isBonusSelected)
            else null
        return ArrayList(paymentInfo.appliedDiscounts)
            .apply { bonusDiscount?.let { add(0, it) } }
    }

    /**
     * Falls back in order: the payment data mapped by the last recalculation, then the
     * recalculation result's payment data mapped now, then a stub.
     */
    private fun getPaymentDataModel(): PaymentData =
        viewModel.paymentData.value ?:
        viewModel.orderRecalcResult?.paymentData?.map() ?:
        PaymentData.stub()

    /**
     * Uses the server's priceToPay when it passes isNotNil. Otherwise it computes the total minus
     * discount minus certificate, floored at zero. For example, 1000 − 200 − 900 = −100, which
     * becomes 0.
     */
    private fun getPriceToPay(): BigDecimal {
        val recalcResult = viewModel.orderRecalcResult

        val totalDiscount = recalcResult?.totalDiscount ?: BigDecimal.ZERO
        val totalCertificate = recalcResult?.totalCertificate ?: BigDecimal.ZERO
        val totalPrice = getTotalPrice()
        val prepaymentData = recalcResult?.paymentData
        val priceToPay = prepaymentData?.priceToPay ?: BigDecimal.ZERO

        return if (priceToPay.isNotNil()) priceToPay
        else {
            val result = totalPrice.subtract(totalDiscount)
            (result.subtract(totalCertificate)).coerceAtLeast(BigDecimal.ZERO)
        }
    }

    private fun getTotalPrice(): BigDecimal =
        viewModel.orderRecalcResult?.totalPriceWithoutDiscount ?: BigDecimal.ZERO

    private fun getWithPrepayment(): Boolean =
        viewModel.orderRecalcResult?.prepaymentData?.required ?: false

    /**
     * Only logs, with a separate message for order, Sbis and argument errors; any other error is
     * logged with its stack trace.
     */
    private fun handleApplicationError(throwable: Throwable) {
        when (throwable) {
            is CurrentOrderException -> Timber.w("Ошибка текущего заказа. Статус: ${throwable.errorStatus}")
            is SbisException -> Timber.w("Ошибка применения промокода. Код: ${throwable.errorCode}, Сообщение: ${throwable.errorMessage}")
            is IllegalArgumentException -> Timber.w("Ошибка аргумента: ${throwable.message}")
            else -> Timber.w("Неизвестная ошибка: ", throwable)
        }
    }

    /**
     * Requires payment data in the recalculation result. Then either the prepayment must be marked
     * required, or there must be filtered payment options and a priceToPay that passes isNotNil.
     * Despite its name, prepaymentData holds paymentData here, and holdRecalcResult holds the
     * prepayment data.
     */
    private fun isPaymentNeeded(): Boolean {
        val recalcResult = viewModel.orderRecalcResult
        val prepaymentData = recalcResult?.paymentData
        val holdRecalcResult = recalcResult?.prepaymentData
        val paymentTypesNotEmpty = viewModel.filteredPaymentOptions.value?.isNotEmpty() == true
        return prepaymentData != null && ((holdRecalcResult?.required == true) ||
                (paymentTypesNotEmpty && prepaymentData.priceToPay.isNotNil()))
    }

    /**
     * Fetches the document link for the company and opens it through toUserAgreement. Failures are
     * only logged. The request lives in disposer, so detaching the view cancels it.
     */
    private fun openDocument(type: DocumentType) {
        disposer += interactor
            .getDocument(params.companyUuid, type)
            .subscribe({ link ->
                routerProxy.executeWithoutThrottle { toUserAgreement(link) }
            }, { Timber.e(it) })
    }

    /**
     * On success it puts the new result into paymentInfo, which stays null if it was null, because
     * of the safe copy. It then replaces paymentData and runs actionOnSuccess. For errors,
     * PARTICIPANT_ALREADY_REGISTERED and TOTAL_SUM_IS_LESS_THAN_MINIMUM open a confirmation
     * dialog; every other error shows a snackbar and sends an analytics event. All errors are
     * logged.
     */
    private fun recalculateOrder(
        paymentOption: PaymentOption,
        prepaymentPaymentType: PaymentType?,
        showProgress: Boolean = true,
        holdOrder: Boolean = false,
        activateSale: Boolean = false,
        actionOnSuccess: () -> Unit = {}
    ) {
        disposer += interactor.recalculateOrder(
            paymentOption.type,
            prepaymentPaymentType,
            holdOrder,
            activateSale
        )
            .withProgress(showProgress)
            .subscribe({ recalcResult ->
                viewModel.paymentInfo.value = viewModel.paymentInfo.value?.copy(recalcResult = recalcResult)
                viewModel.paymentData.value = recalcResult.paymentData?.map()
                actionOnSuccess()
            }, {
                val errorCode = (it as? CurrentOrderException)?.errorStatus
                if (errorCode != CurrentOrderExceptionStatusCode.PARTICIPANT_ALREADY_REGISTERED &&
                    errorCode != CurrentOrderExceptionStatusCode.TOTAL_SUM_IS_LESS_THAN_MINIMUM
                ) {
                    val message = it.localizedMessage.orEmpty()
                    showErrorSnackbar(message)
                    sendAnalyticsErrorEvent(it, "recalculateOrder", message)
                } else {
                    it
                        .let { error ->
                            view?.showErrorConfirmationDialog(
                                message = error.errorMessage,
                                comment = error.errorUserMessage
                            )
                        }
                }
                handleApplicationError(it)
            })
    }

    /**
     * When prepayment is required, the order is recalculated with the screen's own option and the
     * chosen type as the prepayment type. Otherwise it uses the chosen option with no prepayment
     * type. The sale is activated only when neither prepayment nor payment is needed, judged on
     * the old result. After success, loyalty is locked, the list is rebuilt and payment starts. It
     * uses the chosen option, or a DEFAULT stub when the new result needs no payment.
     */
    private fun recalculateProcessingAndPay(paymentOption: PaymentOption) {
        val recalculateAction = {
            viewModel.canApplyLoyalty = false
            updateList()
            startPaymentProcess(
                when {
                    isPaymentNeeded() -> listOf(paymentOption)
                    else -> listOf(PaymentOption.stub().copy(type = PaymentType.DEFAULT))
                },
                showPaymentTypeChooserRequired = false
            )
        }
        recalculateOrder(
            paymentOption = when {
                getWithPrepayment() -> params.paymentOption
                else -> paymentOption
            },
            prepaymentPaymentType = if (getWithPrepayment()) paymentOption.type else null,
            holdOrder = true,
            activateSale = !getWithPrepayment() && !isPaymentNeeded(),
            actionOnSuccess = recalculateAction
        )
    }

    /**
     * Success reloads with update set to true. Unlike adding gifts, errors are only logged and
     * show no snackbar.
     */
    private fun removeGiftNomenclatures(giftNomenclatures: ArrayList<GiftNomenclature>) {
        giftDisposer.set(
            interactor.removeGifts(giftNomenclatures)
                .doOnSubscribe { setProgressBarVisible(true) }
                .doFinally { setProgressBarVisible(false) }
                .subscribe({
                    startLoadingProcess(update = true)
                }, {
                    handleApplicationError(it)
                })
        )
    }

    /**
     * Reports the error together with this class name, the given method tag, the user message and
     * the company uuid.
     */
    private fun sendAnalyticsErrorEvent(error: Throwable, method: String, comment: String) {
        ErrorEvent(
            error = ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType(error),
            className = this::class.java.name,
            methodName = method,
            userMessage = UserMessage.Text(comment),
            companyUuid = params.companyUuid
        ).sendAnalyticsErrorEvent()
    }

    /**
     * Does nothing without metricaParams. The pair's first value becomes the second level and its
     * second value the content type.
     */
    private fun sendAnalyticsEvent(action: Event) {
        params.metricaParams?.let {
            sendAnalyticsEvent(
                secondLevel = it.first,
                contentType = it.second,
                event = action
            )
        }
    }

    /**
     * Each check is independent, so a payment with a selected bonus and a selected promocode sends
     * both events.
     */
    private fun sendAnalyticsOnPaymentProcess() {
        if (viewModel.discounts.any { it.type == OrderDiscountType.BONUS && it.selected }) {
            sendAnalyticsEvent(Event.USE_BONUSES)
        }
        if (viewModel.discounts.any { it.type == OrderDiscountType.PROMOCODE && it.selected }) {
            sendAnalyticsEvent(Event.USE_PROMO_CODE)
        }
    }

    /**
     * Unlike getDiscounts, this keeps only selected discounts and appends the bonus at the end.
     * The bonus is added only when it is above zero and marked applied. onCloseContent reports the
     * result.
     */
    private fun setAppliedDiscounts(paymentInfo: PaymentCardInfo) {
        val bonusesInfo = paymentInfo.recalcResult.bonusInfo
        val bonuses = bonusesInfo?.bonusesToApply
        val isBonusesApplied = bonusesInfo?.bonusesApplied ?: false
        val result = paymentInfo.appliedDiscounts.filter { it.selected }.asArrayList()

        if (bonusesInfo != null &&
            bonuses != null &&
            bonuses > 0 &&
            isBonusesApplied
        ) {
            OrderDiscount.stub(OrderDiscountType.BONUS)
                .copy(balance = bonuses.toDouble(), selected = true)
                .let { result.add(it) }
        }

        appliedDiscounts = result
    }

    /**
     * The first option goes on the accent button, the second on the non-accent button and the rest
     * behind the more button. With five options, the more button holds three and the button count
     * is capped at 3. With one option, only the accent button shows. remove deletes the first
     * equal element.
     */
    private fun setPaymentButtons() {
        val paymentTypes = viewModel.filteredPaymentOptions.value.orEmpty()
        val firstPaymentOption = paymentTypes.firstOrNull()
        val secondPaymentOption = paymentTypes.getOrNull(1)
        firstPaymentOption
            ?.also { view?.setAccentPaymentTypeButtonOption(it) }
            .also { view?.setAccentPaymentTypeButtonVisible(firstPaymentOption != null) }
        secondPaymentOption
            ?.also { view?.setNonAccentPaymentTypeButtonOption(it) }
            .also { view?.setNonAccentPaymentTypeButtonVisible(secondPaymentOption != null) }
        morePaymentOptions = paymentTypes.toMutableList().apply {
            firstPaymentOption?.let { remove(it) }
            secondPaymentOption?.let { remove(it) }
        }
        view?.setMorePaymentTypeButtonVisible(morePaymentOptions.isNotEmpty())
        view?.setupMaxButtonsCount(paymentTypes.size.coerceAtMost(3))
    }

    /**
     * The long delay of 400 ms wins over the short delay of 150 ms. Without any delay, the block
     * is posted through runOnUiThread. The returned disposable goes into disposer, so detaching
     * the view drops pending updates.
     */
    private fun setProgressBarVisible(visible: Boolean, withDelay: Boolean = false, withLongDelay: Boolean = false) {
        progressBarVisible = visible
        val viewModificationBlock: () -> Unit = { view?.setProgressBarVisible(progressBarVisible) }
        val delay = when {
            withLongDelay -> LONG_DELAY_MS
            else -> SHORT_DELAY_MS
        }
        disposer += when {
            withDelay || withLongDelay -> delayRun(delay, viewModificationBlock)
            else -> runOnUiThread(viewModificationBlock)
        }
    }

    /**
     * Shown as an accent informer; nothing is shown while no view is attached.
     */
    private fun showErrorSnackbar(errorText: String) {
        view?.showSnackBar(
            InformerData(
                InformerType.ACCENT,
                errorText
            )
        )
    }

    /**
     * Loads payment info, filters its payment options through the delegate and, unless update is
     * true, checks promocode availability, storing each result in the view model. Success rebuilds
     * the list and buttons. Errors show a snackbar only when there is a message, then send
     * analytics and are logged. The empty error consumer keeps them from propagating.
     */
    private fun startLoadingProcess(
        update: Boolean = false,
        firstLoad: Boolean = false
    ) {
        val paymentInfoLoader =
            interactor.getPaymentCardInfo(params.paymentOption.type, null, !firstLoad)
                .doOnSuccess {
                    // setAppliedDiscounts reads the freshly loaded object before paymentInfo's
                    // discount list is replaced with getDiscounts' output, which includes the
                    // bonus entry.
                    viewModel.paymentInfo.value = it
                    setAppliedDiscounts(it)
                    val discounts = getDiscounts(it)
                    viewModel.paymentInfo.value = viewModel.paymentInfo.value?.copy(appliedDiscounts = discounts)
                }
                .flatMap { paymentCardInfo ->
                    paymentDelegate.validPaymentTypesInternal(Single.just(paymentCardInfo.paymentOptions))
                        .map { paymentOptions -> paymentOptions.toList() }
                }
                .doOnSuccess {
                    viewModel.filteredPaymentOptions.value = it
                }
        val additionalInitLoader =
            interactor.canApplyPromocodes()
                .doOnSuccess {
                    viewModel.canApplyPromocodes = it
                }
        // The first company bonus emission is skipped. Each later emission starts a new load, and
        // through loadingDisposer that disposes the chain it came from.
        val updateCompanyBonusInfo =
            interactor.getCompanyBonusInfo(params.companyUuid, false)
                .skip(1)
                .doOnNext {
                    startLoadingProcess()
                }
        // При обновлении повторная проверка доступности промокодов не нужна
        val request = paymentInfoLoader.flatMap<Any> { paymentOptions ->
            if (update) Single.just(paymentOptions) else additionalInitLoader
        }
        loadingDisposer.set(
            request
                .doOnSuccess {
                    fullyLoaded = true
                    updateList()
                    updatePaymentTypeButtons()
                    // Opens the first unselected gift action only when its id differs from the
                    // last one opened. For example, if action 7 stays unselected across reloads,
                    // it opens once.
                    viewModel.gifts
                        .firstOrNull { giftAction -> !giftAction.selected }
                        ?.let { nextGiftAction ->
                            val nextGiftActionId = nextGiftAction.id

                            if (currentGiftActionIdToChoose == null || nextGiftActionId != currentGiftActionIdToChoose) {
                                toGiftActions(nextGiftAction)
                            }

                            currentGiftActionIdToChoose = nextGiftAction.id
                        }
                }
                .doOnError {
                    val message = it.localizedMessage.orEmpty()
                    if (message.isNotEmpty()) {
                        showErrorSnackbar(message)
                    }
                    sendAnalyticsErrorEvent(it, "startLoadingProcess", message)
                    Timber.e(it)
                }
                .withProgress(true)
                .flatMapObservable { updateCompanyBonusInfo }
                .subscribe({ }, { })
        )
    }

    /**
     * When the recalculated priceToPay is nil, the payment finishes immediately without calling
     * the delegate.
     */
    private fun startPaymentProcess(
        paymentOptions: List<PaymentOption>,
        showPaymentTypeChooserRequired: Boolean
    ) {
        val priceToPay = viewModel.orderRecalcResult?.paymentData?.priceToPay
        when {
            priceToPay.isNil() -> onPaymentSuccess()
            else -> paymentDelegate.startPaymentProcess(
                paymentOptions = paymentOptions,
                showPaymentTypeChooserRequired = showPaymentTypeChooserRequired
            )
        }
    }

    /**
     * Stored in lifetimeDisposer, so these click handlers survive detachView. A promocode that
     * already matches a selected promocode number is ignored.
     */
    private fun subscribeClicks() {
        // Ввод кастомного промокода
        lifetimeDisposer += clicksWrapper.applyCustomPromocodeClicks
            .subscribeThrottleClick {
                if (viewModel.discounts.none { discount ->
                        discount.type == OrderDiscountType.PROMOCODE
                                && discount.selected
                                && discount.number == it
                    }
                ) {
                    applyManualPromocode(it)
                }
            }

        // Клик по элементу "Пользовательского соглашения..."
        lifetimeDisposer += clicksWrapper.dataPolicyClicks
            .subscribeThrottleClick {
                sendAnalyticsEvent(Event.OPEN_USER_AGREEMENT)
                openDocument(DocumentType.DATA_PROCESSING_POLICY)
            }

        // Клик по кнопке входа
        lifetimeDisposer += clicksWrapper.onLoginClicks
            .subscribeThrottleClick {
                routerProxy.executeWithoutThrottle { requestAuthorizationPanel(params.clientId) }
            }

        // Клик по кнопке реферальной программы
        lifetimeDisposer += clicksWrapper.onReferralButtonClicks
            .subscribeThrottleClick {
                toReferralInfo()
            }
    }

    /**
     * Without cart params, nothing is opened.
     */
    private fun toGiftActions(giftAction: GiftAction) {
        params.cartParams?.let { cartParams ->
            routerProxy.executeWithoutThrottle { toGiftActions(giftAction, cartParams) }
        }
    }

    /**
     * The result key matches the referral branch in onFragmentResult, and the referee uuid is the
     * nil uuid.
     */
    private fun toReferralInfo() {
        ReferralCardDetailsParams(
            companyUuid = params.companyUuid,
            clientId = params.clientId,
            refereeUuid = UUIDUtils.NIL_UUID,
            resultKey = "LOYALTY_PAYMENT_REFERRAL_INFO_RESULT_KEY"
        ).let { referralParams ->
            routerProxy.executeWithoutThrottle { toReferralInfo(referralParams) }
        }
    }

    /**
     * Returns without running afterSuccess when there is no recalculation result. The threshold is
     * totalPrice, minus priceToPay when prepayment exists, truncated to Int. With a threshold of
     * 1500, an entered 2000 is written, while an entered 1000 becomes 0 and nothing is written.
     * The value is written only above zero for cash-on-receipt; otherwise afterSuccess runs after
     * an already completed Completable.
     */
    private fun updateChangeSum(afterSuccess: () -> Unit) {
        val recalcResult = viewModel.orderRecalcResult ?: return
        val total =
            if (recalcResult.prepaymentData != null) {
                recalcResult.totalPrice.subtract(recalcResult.paymentData?.priceToPay ?: BigDecimal.ZERO)
            } else {
                recalcResult.totalPrice
            }.toInt()

        val currentValue = view?.getChangeSum()
        val changeSumToWrite = when {
            currentValue == null -> 0
            currentValue == 0 || currentValue > total -> currentValue
            else -> 0
        }
        val completableChangeSum =
            if (changeSumToWrite > 0 && params.paymentOption.type == PaymentType.ON_RECEIPT_CASH)
                interactor.updateChangeSum(BigDecimal.valueOf(changeSumToWrite.toLong()))
            else
                Completable.complete()
        disposer += completableChangeSum
            .doOnSubscribe { setProgressBarVisible(true) }
            .doOnComplete { setProgressBarVisible(false) }
            .doOnError { setProgressBarVisible(false) }
            .subscribe(afterSuccess, { handleApplicationError(it) })
    }

    /**
     * Replaces only the gift list in paymentInfo and pushes the new gift rows to the view without
     * rebuilding the whole list.
     */
    private fun updateGiftList(list: ArrayList<GiftAction>) {
        viewModel.paymentInfo.value = viewModel.paymentInfo.value?.copy(giftAction = list)
        viewModel.gifts
            .map { toBaseItem(R.id.loyalty_payment_apply_gift_id, it) }
            .let {
                view?.updateGiftItem(it)
            }
    }

    /**
     * With no view attached, content is left untouched; attachView rebuilds it later once loading
     * has finished.
     */
    private fun updateList() {
        view ?: return
        content.clear()
        addHeaderItem()
        addPromocodeInputItem()
        addGiftsItem()
        addDiscountsItem()
        addPromocodesDescriptionItem()
        addReferralBannerItem()
        addChangeSumItem()
        addResultMarkup()
        addResultDiscountItems()
        addTotalPriceItem()
        view?.updateDataList(content)
        view?.setCanSavePaymentOptionVisible(viewModel.paymentInfo.value?.canSavePaymentOption ?: false)
    }

    /**
     * When no payment is needed, a single accent button with the screen's own option is switched
     * to its next action.
     */
    private fun updatePaymentTypeButtons() {
        when {
            isPaymentNeeded() -> setPaymentButtons()
            else -> {
                view?.setMorePaymentTypeButtonVisible(false)
                view?.setNonAccentPaymentTypeButtonVisible(false)
                view?.setAccentPaymentTypeButtonOption(params.paymentOption)
                view?.setAccentPaymentTypeButtonActionNext()
                view?.setAccentPaymentTypeButtonVisible(true)
                view?.setupMaxButtonsCount(1)
            }
        }
    }


    /**
     * Before the first successful load the list is not rebuilt here; the running load fills it
     * when it completes.
     */
    override fun attachView(view: LoyaltyPaymentViewContract.View) {
        this.view = view
        if (viewModel.orderRecalcResult != null && fullyLoaded) {
            updateList()
        }
    }

    /**
     * Cancels view-scoped work such as progress updates, discount requests and recalculation.
     * Loading, gift and click subscriptions keep running, and their list updates do nothing while
     * view is null.
     */
    override fun detachView() {
        disposer.clear()
        view = null
    }

    /**
     * Runs the same change sum and recalculation steps as other payments, using a FROM_SALARY stub
     * option.
     */
    override fun acceptPayFromSalary() {
        updateChangeSum { recalculateProcessingAndPay(PaymentOption.stub().copy(type = PaymentType.FROM_SALARY)) }
    }

    /**
     * Показывает крутилку на время выполнения запроса, если [showProgress] равен true.
     */
    private fun <A> Single<A>.withProgress(showProgress: Boolean): Single<A> =
        if (showProgress) {
            this
                .doOnSubscribe { setProgressBarVisible(true) }
                .doFinally { setProgressBarVisible(false) }
        } else {
            this
        }

    override fun getGooglePayCredentials(paymentOption: PaymentOption): Single<Credentials> =
        getPaymentDataModel()
            .run { interactor.getGooglePayCredentials(this) }

    override fun getParametersForSberPayWidget(paymentOption: PaymentOption): Single<SberPayParameters> =
        getPaymentDataModel()
            .let { paymentDataModel ->
                interactor.getParametersForSberPayWidget(paymentDataModel)
            }

    /**
     * Without a view, the save flag is false.
     */
    override fun getPaymentLink(paymentOption: PaymentOption): Single<String> =
        getPaymentDataModel()
            .run { interactor.getPaymentLink(this, view?.isNeedToSavePaymentOption() == true) }

    /**
     * The option must carry a payment card. Fast payment system cards get a QR link and other
     * cards a card link, both built with the card uuid.
     */
    override fun getPaymentLinkByCard(paymentOption: PaymentOption): Single<String> =
        paymentOption.paymentCard!!.let { paymentCard ->
            if (paymentCard.type == PaymentCardType.FAST_PAYMENT_SYSTEM)
                getPaymentDataModel()
                    .run { interactor.getPaymentLinkToPayByQr(this, paymentCard.uuid) }
            else
                getPaymentDataModel()
                    .run { interactor.getPaymentLinkByCard(this, paymentCard.uuid) }
        }

    override fun getPaymentLinkToPayByQr(paymentOption: PaymentOption): Single<String> =
        getPaymentDataModel()
            .run { interactor.getPaymentLinkToPayByQr(this, view?.isNeedToSavePaymentOption() == true) }

    /**
     * Gathers the nomenclatures of every gift action and removes them while no payment has
     * succeeded. Afterwards it sends the applied discounts and the loyalty flag as the close
     * result, unless onPaymentSuccess has cleared them.
     */
    override fun onCloseContent() {
        val giftNomenclatures =
            viewModel.gifts
                .flatMap { giftAction -> giftAction.nomenclatures }
                .asArrayList()
        if (isPaymentInProcess) {
            removeGiftNomenclatures(giftNomenclatures)
        }

        (appliedDiscounts ?: return)
            .let { discounts ->
                routerProxy.executeWithoutThrottle { setCloseContentResult(discounts, viewModel.canApplyLoyalty) }
            }
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so callbacks arriving
     * after this point cannot keep subscriptions alive.
     */
    override fun onDestroy() {
        routerProxy.onDestroy()
        disposer.dispose()
        lifetimeDisposer.dispose()
    }

    /**
     * Builds the new selection within the clicked discount's type and toggles the clicked item.
     * With promocode A selected and B not, clicking B sends A and B, and clicking A sends an empty
     * list. A position out of range is ignored, as are all clicks once loyalty is locked.
     */
    override fun onDiscountCheckedChanged(position: Int) {
        if (!viewModel.canApplyLoyalty) return
        val discount = viewModel.discounts.getOrNull(position) ?: return
        val discountType = discount.type
        val appliedDiscounts =
            viewModel.discounts
                .filter { it.type == discountType && it.selected }
                .asArrayList()
                .apply {
                    if (discount.selected) {
                        remove(discount)
                    } else {
                        add(discount)
                    }
                }
        applyDiscounts(appliedDiscounts, discountType)
    }

    /**
     * On API 33 and above the typed bundle getters are used; older versions use the untyped
     * getters.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "LOYALTY_PAYMENT_CHOOSER_RESULT_KEY" -> {
                val paymentOption =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("LOYALTY_PAYMENT_CHOOSER_RESULT_KEY", PaymentOption::class.java)
                    } else {
                        bundle.getSerializable("LOYALTY_PAYMENT_CHOOSER_RESULT_KEY") as? PaymentOption
                    }
                // A chosen option follows the same path as a tap on a payment button.
                paymentOption?.also { onPaymentButtonClicked(it) }
            }
            "GIFT_CHOSEN_RESULT_KEY" -> {
                val giftNomenclatures =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelableArrayList("GIFT_CHOSEN_RESULT_KEY", GiftNomenclature::class.java)
                    } else {
                        bundle.getParcelableArrayList<GiftNomenclature>("GIFT_CHOSEN_RESULT_KEY")
                    }
                // A missing list is sent as empty, which still triggers the add request and a
                // reload.
                addGiftNomenclatures(giftNomenclatures.orEmpty().asArrayList())
            }
            "LOYALTY_PAYMENT_REFERRAL_INFO_RESULT_KEY" ->
                bundle.getParcelableUniversally(
                    "LOYALTY_PAYMENT_REFERRAL_INFO_RESULT_KEY",
                    CompanyDetailsAboutResult::class.java
                )
                    ?.webViewParams
                    ?.also { webViewParams ->
                        routerProxy.executeWithoutThrottle { toUserAgreement(webViewParams.url) }
                    }
            "LOYALTY_PAYMENT_RESULT_KEY" ->
                bundle.getParcelableUniversally("LOYALTY_PAYMENT_RESULT_KEY", PaymentFragmentResult::class.java)
                    ?.also {
                        // A successful result that the delegate can handle is passed on to it. A
                        // failure only hides the progress bar. A success the delegate cannot
                        // handle is ignored.
                        when {
                            it.success && paymentDelegate.canHandleWebPayment(it.paymentLink) ->
                                paymentDelegate.handleWebPaymentSuccess(it.paymentLink)
                            !it.success ->
                                setProgressBarVisible(false)
                            else -> Unit
                        }
                    }
        }
    }

    /**
     * Locked once loyalty is disabled. A selected gift has its nomenclatures removed; an
     * unselected one opens the gift choice.
     */
    override fun onGiftItemClicked(giftAction: GiftAction, position: Int) {
        if (!viewModel.canApplyLoyalty) return
        if (giftAction.selected) {
            removeGiftNomenclatures(giftAction.nomenclatures)
        } else {
            toGiftActions(giftAction)
        }
    }

    override fun onMorePaymentTypesButtonClicked() {
        startPaymentProcess(morePaymentOptions, showPaymentTypeChooserRequired = true)
    }

    /**
     * The first tap while gifts exist but none is selected opens the first gift action and stops;
     * the next tap proceeds. Salary payment instead shows a confirmation dialog;
     * acceptPayFromSalary performs the same change sum and recalculation steps with a FROM_SALARY
     * option.
     */
    override fun onPaymentButtonClicked(paymentOption: PaymentOption) {
        val gifts = viewModel.gifts
        if (gifts.isNotEmpty() && !gifts.any { it.selected }) {
            if (!giftActionsShown) {
                giftActionsShown = true
                toGiftActions(gifts.first())
                return
            }
        }
        sendAnalyticsOnPaymentProcess()
        if (paymentOption.type == PaymentType.FROM_SALARY) {
            view?.showPayFromSalaryConfirmationDialog()
        } else {
            updateChangeSum {
                recalculateProcessingAndPay(paymentOption)
            }
        }
    }

    /**
     * Clearing appliedDiscounts keeps onCloseContent from sending a discount result, and clearing
     * the flag stops it from removing gifts.
     */
    override fun onPaymentSuccess() {
        isPaymentInProcess = false
        appliedDiscounts = null
        routerProxy.executeWithoutThrottle { setPaymentSuccessResultAndExit() }
    }

    override fun payFromSalary(paymentOption: PaymentOption): Completable =
        getPaymentDataModel()
            .run { interactor.payFromSalary(this) }

    /**
     * Full reload, including the promocode availability check.
     */
    override fun requestToReload() {
        startLoadingProcess()
    }

    /**
     * The WEB_VIEW title depends on whether the list also holds a SAVED_PAYMENT_CARD option. Every
     * other type uses its standard non-deposit title. The chooser also receives the prepayment
     * flag.
     */
    override fun showPaymentTypeChooser(typeList: ArrayList<PaymentOption>) {
        typeList
            .map {
                when (it.type) {
                    PaymentType.WEB_VIEW -> {
                        val savedCardCount = typeList.count { options -> options.type == PaymentType.SAVED_PAYMENT_CARD }
                        val isSavedCardAvailable = savedCardCount != 0
                        resourceProvider.getString(
                            if (isSavedCardAvailable)
                                ru.evlaria.user_payment.utils.R.string.user_payment_utils_payment_btn_online_payment_with_saved_card_title
                            else
                                ru.evlaria.user_payment.utils.R.string.user_payment_utils_payment_btn_online_payment_title
                        )
                    }
                    else -> it.getTitle(
                        resourceProvider = resourceProvider,
                        isDeposit = false
                    )
                }.let { title -> it.copy(title = title) }
            }
            .asArrayList()
            .let { paymentOptions ->
                routerProxy.executeWithoutThrottle { toPaymentTypeChooser(paymentOptions, getWithPrepayment()) }
            }
    }

    override fun toPaymentWeb(paymentLink: String) {
        routerProxy.executeWithoutThrottle { toPaymentWeb(paymentLink) }
    }

    companion object {
        /**
         * Used by setProgressBarVisible when withLongDelay is set.
         */
        private const val LONG_DELAY_MS = 400L
        /**
         * Used by setProgressBarVisible when only withDelay is set.
         */
        private const val SHORT_DELAY_MS = 150L
        /**
         * Module-visible list of six payment types.
         */
        internal val onlinePaymentTypes = listOf(
            PaymentType.WEB_VIEW,
            PaymentType.FROM_SALARY,
            PaymentType.GOOGLE_PAY,
            PaymentType.SAVED_PAYMENT_CARD,
            PaymentType.SBER_PAY,
            PaymentType.QR_PAY
        )
    }
}
