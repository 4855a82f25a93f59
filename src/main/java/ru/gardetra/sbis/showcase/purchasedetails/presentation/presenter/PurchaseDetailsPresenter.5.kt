package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import android.view.Gravity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import kotlin.reflect.KFunction
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.evlaria.user_payment.model.TipsData
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResult
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.design.R
import ru.obnera.design.view.tips_review.TipsReviewButton
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.SumVariant
import ru.obnera.models.model.Tips
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toBusinessReceipt
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toFlat
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import ru.obnera.models.model.canAddReview
import ru.obnera.models.model.canAddTips
import ru.obnera.models.model.convertNomenclature
import ru.obnera.models.model.getMetricaText
import ru.evlaria.review.design.review_answer_view.canRate
import ru.evlaria.review.design.review_vote_view.mapToUserReaction

/**
 * Презентер экрана деталей покупки.
 */
internal class PurchaseDetailsPresenter(
    /** Параметры загрузки моделей покупки. */
    private val paramBy: PurchaseDetailsParamBy,
    /** Интерактор. */
    private val interactor: PurchaseDetailsInteractor,
    /** Проксирующий роутер. */
    internal val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    /** Провайдер ресурсов. */
    internal val resourceProvider: ResourceProvider,
    /** Уникальный ключ результата. */
    private val key: String,
    /** Слушатель клика на рабочего. */
    private val workerClickListener: KFunction<Unit>,
    /** Слушатель клика на информацию. */
    private val onLegalInfoClickListener: KFunction<Unit>,
) :
    AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(),
    PurchaseDetailsViewContract.Presenter {

    ///region Поля

    /** Слушатель клика на позицию покупки. */
    private val purchaseItemClickListener: KFunction<Unit> = ::onPurchaseItemClick

    /** Диспоузер. */
    private val disposer: CompositeDisposable = CompositeDisposable()

    /** Дисоузер таймера загрузки новой модели, если ещё не пришло подтверждение оплаты. */
    private val paymentLoadingIntervalDisposable: SerialDisposable = SerialDisposable()

    /** Дисоузер таймера загрузки новой модели, если ещё не пришло подтверждение назначения чаевых. */
    private val tipsLoadingIntervalDisposable: SerialDisposable = SerialDisposable()

    /** Дисоузер загрузки промокода для отзыва. */
    private val promocodeUuidLoadingDisposable: SerialDisposable = SerialDisposable()

    /** Дисоузер загрузки данных чаевых. */
    private val tipsDataLoadingDisposable: SerialDisposable = SerialDisposable()

    /** Признак того, что оплата прошла успешно. */
    private var wasPaymentSuccess = false

    /** true, если все данные покупки загружены, и false, если не все. */
    private var isFullyLoaded = false

    /** Признак авторизации. */
    private var isAuthorized = false

    /** Модели работы реферальной системы. */
    private var companyBonusInfo: CompanyBonusInfo? = null

    /** Отображаемые данные. */
    private val content: MutableList<BaseItem<Any>> = mutableListOf()

    /** Дополнительные данные для отображения. */
    private val additionalContent: MutableList<BaseItem<Any>> = mutableListOf()

    ///endregion

    ///region Lifecycle

    override fun onViewCreated() {
        super.onViewCreated()

        // A null model means nothing has been loaded yet. Otherwise the view was recreated, so the
        // cached model is redrawn without a network reload.
        if (viewModel == null) {
            loadContent(false)
        } else {
            mView?.showData()
            processLoadingData()
        }

        // The flag survives view recreation, so onPaymentSuccess runs again for the new view:
        // content is reloaded, the success informer is shown again and authorization is requested
        // again if still missing.
        if (wasPaymentSuccess) {
            onPaymentSuccess()
        }
    }

    ///endregion

    ///region Публичные методы

    override fun onPaymentButtonClick(paymentAction: (url: String) -> Completable): Completable {
        paramBy.paymentActivePage?.let { entity ->
            routerProxy.executeWithoutThrottle {
                OnInvoicePagePurchaseDetailsAction(this, this@PurchaseDetailsPresenter::onPaymentButtonClickLambda, entity)
            }
            // The continuation runs only after the interval Completable finishes. It then drops
            // the stored result for this payment page so it is not delivered again, and marks the
            // payment as successful.
            return paymentLoadingIntervalDisposable.plusAssign(getPaymentLoadingIntervalDisposable()).andThen {
                // The result key is the payment page UUID as a string, matching the key used for
                // this entity.
                routerProxy.executeWithoutThrottle { removeResult(entity.paymentActivePageUuid.toString()) }
                onPaymentSuccess()
            }
        }

        // Reached only when there is no active payment page, so there is nothing to wait for.
        return Completable.complete()
    }

    override fun onTableOrderButtonClick(buttonType: PurchaseButtonType, isChekoutNeed: Boolean) {
        routerProxy.executeWithoutThrottle {
            OnTableOrderButtonClickAction(
                paramBy = paramBy,
                button = buttonType,
                resultKey = key,
                isChekoutNeed = isChekoutNeed,
                viewModel = viewModel,
                onPaymentButtonClickLambda = { function: (Any?) -> CompletableSource, it: Any? ->
                    onPaymentButtonClickLambda(
                        function,
                        it
                    )
                }
            )
        }
    }

    private fun onPaymentButtonClickLambda(function: (Any?) -> CompletableSource, it: Any?): CompletableSource {
        return function(it)
    }

    override fun isDraftPurchase(): Boolean {
        // The comparison with true makes a missing model count as not a draft.
        return viewModel?.hasPaymentDraft == true
    }

    override fun canAddCertificateLink(): Boolean {
        return viewModel?.canAddCertificateLink == true
    }

    override fun onCertificateLinkActionClick() {
        viewModel?.let { purchase ->
            if (purchase.type == PurchaseType.CERTIFICATE_ISSUED) {
                routerProxy.executeWithoutThrottle {
                    ShareGiftLinkAction(this, purchase, key, interactor)
                }
            } else if (purchase.type == PurchaseType.CERTIFICATE_GIFT_LINK) {
                routerProxy.executeWithoutThrottle { val router = this
                    ShowGiftLinkAction(
                        router = router,
                        resultKey = key,
                        purchase = purchase,
                        onPaymentSuccess = this@PurchaseDetailsPresenter::onPaymentSuccess,
                        interactor = interactor
                    )
                }
            }
        }
    }

    override fun onAuthorizationReceive() {
        isAuthorized = true
        mView?.showHidden()
    }

    override fun onNormativeDocumentUrlClick(url: String) {
        routerProxy.executeWithoutThrottle { OpenUrlAction(this, url) }
    }

    override fun onReviewClick(view: ReviewView, data: ReviewViewModel) {
        // The flag is set before navigation, regardless of what the details screen does.
        paramBy.hasReview = true

        routerProxy.executeWithoutThrottle {
            ShowReviewDetailsAction(
                view = view,
                data = data,
                router = this,
                interactor = interactor,
                resourceProvider = resourceProvider
            )
        }
    }

    override fun onSocailNetwork(socialNetworksLink: SocialNetworksLink) {
        routerProxy.executeWithoutThrottle { RequestRouterToSocialLinkAction(this, socialNetworksLink) }
    }

    private fun onPromocodeClick(promocode: IssuedPromocode) {
        routerProxy.executeWithoutThrottle { OnPromocodeClickAction(this, promocode) }
    }

    internal fun onPurchaseItemClick(item: PurchaseData) {
        viewModel?.let { purchase ->
            val canShowItems = purchase.canViewItemsDetails
                    || paramBy is PurchaseDetailsParamBy.PrestoTableOrder && (paramBy as PurchaseDetailsParamBy.PrestoTableOrder).draft
            purchase.items
                .toFlat()
                .find {
                    // UUID.fromString throws IllegalArgumentException for a malformed string. It
                    // runs on every comparison, and only the first matching flattened item is
                    // used.
                    it.nomenclatureUuid ==  UUID.fromString(item.nomenclatureUuid)
                }?.let { purchaseItem ->
                    if (canShowItems) {
                        // Items that support it open details through the market service; the rest
                        // are built from the local nomenclature.
                        val catalogDetailsBy = if (purchaseItem.canShowDetailsFromMarketService) {
                            CatalogDetailsBy.MarketServiceFilter(
                                purchase.uuid,
                                purchaseItem.nomenclatureUuid,
                                purchaseItem.nomenclatureId,
                                purchase.companyUuid,
                                purchase.clientId,
                                UtilsPlugin.getCurrencySign(),
                            )
                        } else {
                            CatalogDetailsBy.PurchaseItemModel(
                                purchaseItem.convertNomenclature(),
                                UtilsPlugin.getCurrencySign(),
                            )
                        }
                        routerProxy.executeWithoutThrottle {
                            PurchaseItemClickAction(this, catalogDetailsBy)
                        }
                    }
                }
        }
    }

    override fun bigContainerButtonClick() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle {
                BigContainerButtonClickAction(this, purchase, ::selectPurchaseNavTab)
            }
        }
    }

    override fun openCompanyFlops(cabinet: CompanyCabinet) {
        routerProxy.executeWithoutThrottle { OpenCompanyFlopsAction(this, cabinet) }
    }

    override fun onCompanyLogoClick() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle { OnCompanyLogoClickAction(this, purchase) }
        }
    }

    private fun onReferralButtonClick() {
        // Nothing happens until bonus info is loaded. Members share their referral link; everyone
        // else is shown referral info.
        companyBonusInfo?.let {
            if (it.bonusExists == CompanyBonusExists.REFERRAL_PROGRAM_MEMBER) {
                toShareReferralLink()
            } else {
                toReferralInfo()
            }
        }
    }

    private fun onReferralCountClick() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle { val router = this
                ReferralCountClickAction(router, purchase)
            }
        }
    }

    ///endregion

    ///region Приватные методы

    private fun getPaymentLoadingIntervalDisposable() = createLoadingIntervalDisposable(10) {
        // The interval's condition holds once the model no longer has a payment draft; a null
        // model counts as not yet.
        viewModel?.hasPaymentDraft == false
    }

    private fun onPaymentSuccess() {
        wasPaymentSuccess = true

        // The predicate stays true while the loaded model still has a payment draft. A null model
        // yields false.
        loadContent(paymentLoadingIntervalDisposable) {
            viewModel?.hasPaymentDraft == true
        }

        showInformer(
            InformerData(
                type = InformerType.SUCCESS,
                textResId = R.string.obnera_design_payment_success
            )
        )

        // Authorization is requested only until onAuthorizationReceive sets the flag.
        if (!isAuthorized) {
            mView?.showRequestAuthorization()
        }
    }

    private fun onTipsReviewResult(result: AddReviewResultData) {
        val screenResult = result.screenResult
        if (screenResult.contains(AddReviewResult.TIPS)) {
            // The predicate compares the current tips sum with the newly loaded one; equal sums
            // mean the tips assignment has not shown up yet.
            loadContent(tipsLoadingIntervalDisposable) {
                val tipsSum = viewModel?.tips?.sum
                tipsSum == it.tips.sum
            }

            showInformer(
                InformerData(
                    type = InformerType.SUCCESS,
                    textResId = R.string.obnera_design_tips_payment_success
                )
            )
        }

        // This result flag is treated as "a promocode was added". The result goes to the
        // table-order key only without it, and the promocode is loaded only with it, so for a
        // table order exactly one of the two happens.
        val promocodeAdded = screenResult.contains(AddReviewResult.PREPARE_TO_SAVE_REVIEW)

        if (paramBy is PurchaseDetailsParamBy.PrestoTableOrder && !promocodeAdded) {
            routerProxy.executeWithoutThrottle { val router = this
                router.setFragmentResult((paramBy as PurchaseDetailsParamBy.PrestoTableOrder).resultKey, result)
            }
        }

        if (promocodeAdded) {
            // Setting the SerialDisposable disposes any earlier promocode request, so only the
            // latest one can navigate.
            routerProxy.executeWithoutThrottle { val router = this
                promocodeUuidLoadingDisposable.set(
                    interactor
                        .getPromocodeUuidForReview()
                        .flatMap(TipsReviewPromocodeAction(router))
                        .subscribe(
                            ::TipsReviewErrorAction,
                            TipsReviewErrorHandler::invoke
                        )
                )
            }
        }
    }

    private fun showButtons() {
        val buttonList = mutableListOf<PurchaseButtonType>()

        mView?.let { view ->
            viewModel?.let { purchase ->
                when {
                    // This branch is checked first, so for a table order the purchase flags below
                    // are ignored. Only the first matching flag adds a button, so at most one of
                    // PRODUCE, REPEAT_RESERVATION and REPEAT is added.
                    paramBy is PurchaseDetailsParamBy.PrestoTableOrder -> {
                        val tableOrder = paramBy as PurchaseDetailsParamBy.PrestoTableOrder
                        // For a draft, PRODUCE is added unless payment is required. For a
                        // non-draft, PAY is added only when payment is required.
                        if (tableOrder.draft) {
                            if (tableOrder.status != TableOrderStatus.PAYMENT_REQUIRED) {
                                buttonList += PurchaseButtonType.PRODUCE

                            }
                        } else if (tableOrder.status == TableOrderStatus.PAYMENT_REQUIRED) {
                            buttonList += PurchaseButtonType.PAY
                        }
                    }
                    purchase.canPurchase -> buttonList += PurchaseButtonType.PRODUCE
                    purchase.canRepeatSalon -> buttonList += PurchaseButtonType.REPEAT_RESERVATION
                    purchase.canRepeatOnline -> buttonList += PurchaseButtonType.REPEAT
                }

                // The list is passed on even when it is later replaced by an empty one, so its
                // emptiness still decides the tips button gravity.
                setTipsReviewState(buttonList)

                if (isFullyLoaded) {
                    // A non-draft table order always gets an empty button list here.
                    val buttons = if (paramBy !is PurchaseDetailsParamBy.PrestoTableOrder || (paramBy as PurchaseDetailsParamBy.PrestoTableOrder).draft) {
                        buttonList
                    } else {
                        listOf()
                    }
                    // The second argument is true only for a purchase that is not a payment draft.
                    view.setMainContainerButtonList(
                        buttons,
                        !isDraftPurchase()
                    )
                }
            }
        }
    }

    private fun onVoteClick(data: ReviewViewModel, voteState: VoteState?) {
        // Nothing is sent for reviews that cannot be rated. The subscription is kept in disposer.
        if (data.canRate()) {
            disposer.plusAssign(
                interactor.setLike(data.uuid, voteState.mapToUserReaction())
                    .doOnError(VoteClickErrorHandler::invoke)
                    .subscribe()
            )
        }
    }

    /**
     * The KFunction listeners are cast to plain function types; a listener whose arity differs
     * fails only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processLoadingData() {
        // Both lists are rebuilt from scratch on each call, so repeated processing does not
        // duplicate items.
        content.clear()
        additionalContent.clear()

        viewModel?.let { purchase ->
            val order = purchase.toBusinessReceipt(
                resourceProvider = resourceProvider,
                itemClick = purchaseItemClickListener as (PurchaseData) -> Unit,
                workerClick = workerClickListener as () -> Unit,
                onLegalInfoClickListener = onLegalInfoClickListener as () -> Unit,
                commentColor = mView?.paymentCommentTextColor
            )

            // The order of these calls is the order of blocks on screen.
            addHeaderToContent(order)
            addAddressToContent(order)
            addWorkerToContent(order)
            when {
                // The review creator appears only when a review may be added and none exists yet.
                purchase.canAddReview() && !purchase.hasReview() -> addReviewCreatorToContent()
            }
            addReviewToContent()
            addSummaryToContent(order)
            addNomenclaturesToContent(order)
            addCertificateGiftLinkToContent()
            addCharacteristicToContent()
            addTableOrderQr()
            addCancelRequestToContent(purchase.cancellationStatus)
            addCommentToContent(purchase.workComment)
            addPromocodesToContent(purchase.issuedPromocodes)
            addWidgetsToContent()
            addCourseTicketsToContent()
            addAdditionalInfoToContent(order)
            addBottomMapToContent()
            changeBackground()
        }

        // This runs even without a model: showButtons then does nothing, and an empty list is
        // displayed.
        showButtons()

        mView?.displayData(content)
    }

    private fun requestRouterToSocialLink(socialNetworksLink: SocialNetworksLink) {
        routerProxy.executeWithoutThrottle { RequestRouterToSocialLinkAction(this, socialNetworksLink) }
    }

    private fun selectPurchaseNavTab() {
        routerProxy.executeWithoutThrottle { val router = this
            router.setFragmentResult(key)
        }
    }

    internal fun sendAnalyticsErrorEvent(error: Throwable, method: String, userMessage: UserMessage) {
        // The name is fully qualified because this member has the same name; an unqualified call
        // would call itself recursively. With no loaded model, the company UUID falls back to
        // UUIDUtils.NIL_UUID.
        ErrorEvent(
                ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType(error),
                PurchaseDetailsPresenter::class.java.name,
                method,
                userMessage,
                viewModel?.companyUuid ?: UUIDUtils.NIL_UUID
            ).sendAnalyticsErrorEvent()
    }

    private fun sendEvent(event: Event) {
        // No event is sent without a model or when it provides no metrica text.
        viewModel?.getMetricaText()?.let { logName ->
            sendAnalyticsEvent(logName, ContentType.PURCHASE_DETAILS, event)
        }
    }

    private fun setTipsReviewState(actionButtons: List<PurchaseButtonType>) {
        val purchase = viewModel
        // Tips state is left untouched until the model is fully loaded and is not a payment draft.
        if (purchase != null && isFullyLoaded && !isDraftPurchase()) {
            // Для записи в салон красоты показываем фамилию и имя сотрудника
            val workerName = if (purchase.type == PurchaseType.BEAUTY_SALON_BOOKING) {
                "${purchase.employee.surname} ${purchase.employee.name}"
            } else {
                purchase.employee.name
            }
            val workerData = ru.obnera.design.view.tips_review.WorkerData(
                purchase.employee.imageUrl,
                workerName
            )
            // При наличии кнопок действий кнопка чаевых прижимается к началу, иначе к концу
            val gravity = if (actionButtons.isNotEmpty()) Gravity.START else Gravity.END
            val state: PurchaseDetailsViewContract.TipsReviewButtonState =
                if (purchase.canAddTips() && Tips.isStub(purchase.tips)) {
                    PurchaseDetailsViewContract.TipsReviewButton(workerData, TipsReviewButton.State.ONLY_TIPS, gravity)
                } else {
                    PurchaseDetailsViewContract.None
                }
            if (state !is PurchaseDetailsViewContract.TipsReviewPanel) {
                mView?.setTipsReviewButtonState(state)
            } else {
                // Setting the SerialDisposable replaces a pending tips-data load, so only the
                // latest response updates the view.
                tipsDataLoadingDisposable.set(
                    interactor
                        .getTipsData(purchase.sum)
                        .subscribe(
                            { tipsData: TipsData ->
                                val variants = tipsData.range.map { SumVariant(it.amount, it.percent) }
                                // Each range entry becomes a SumVariant of amount and percent,
                                // which replaces the state's variants.
                                mView?.setTipsReviewButtonState(state.copy(state.component1(), variants))
                            },
                            TipsDataLoadingErrorHandler::invoke
                        )
                )
            }
        }
    }

    ///endregion

    internal companion object
}
