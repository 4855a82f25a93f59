/*
 * Drives the order payment settings screen and connects the adapter's user input, the shared
 * order-flow view model and the interactor's network calls. attach() subscribes to clicks, text
 * edits and agreement toggles, then decides whether payment options must be reloaded by comparing
 * cart, deposit and delivery-price snapshots with the view model. loadPaymentTypeList() picks the
 * current PaymentOption, stores it in the view model and feeds card info into paymentInfo, which
 * getPaymentSettingsData() reads when it builds the screen items. The proceed button runs
 * validation, a prepayment check and startPaymentOrder(), which buys a free course directly or
 * opens the loyalty payment screen; results come back through onFragmentResult() into
 * onPaymentSuccess(). detach() drops subscriptions so attach() can run again, while onDestroy()
 * disposes them for good.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.presenter

import android.os.Build
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.common.generated.PrepaymentDataSign
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDelegate
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsInteractor
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsPresenterCallback
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.declaration.feature.payment_settings.PaymentsSettingsParams
import ru.obnera.design.R as DesignR
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_courses.CourseAccountingMode
import ru.obnera.models.model.company_courses.getPersonInfoByType
import ru.obnera.models.model.company_courses.isWithoutPayment
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.obnera.models.viewmodel.ErrorDialog
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.hasAccountingCharacteristics
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.showcase.payment_settings.R
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.CommentItemParams
import ru.gardetra.sbis.showcase.payment_settings.presentation.certificate_gift_person.CertificateGiftPersonDateMapper
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent as sendMetricaAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent as sendMetricaAnalyticsEvent
import ru.obnera.models.model.getMetricaText
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import timber.log.Timber

/**
 * Делегат экрана настроек оплаты заказа.
 */
@Suppress("unused")
internal class PaymentSettingsDelegateImpl(
    private val params: PaymentsSettingsParams,
    private val presenter: PaymentSettingsPresenterCallback,
    private val hostViewModel: OrderFlowHostViewModel,
    private val clicksWrapper: PaymentSettingsAdapterClicksWrapper,
    private val interactor: PaymentSettingsInteractor,
    private val routerProxy: RouterProxy<out PaymentSettingsRouter>,
    private val resourceProvider: ResourceProvider,
) : PaymentSettingsDelegate {

    /**
     * Holds every subscription except the payment-options chain; detach() clears it so it can be
     * reused on the next attach(), onDestroy() disposes it permanently.
     */
    private val disposer = CompositeDisposable()

    /**
     * True from subscription until the options stage of loadPaymentTypeList finishes; attach()'s
     * orderCreationResultUpdated handler skips starting another load while it is set.
     */
    private var loadPaymentTypeListInProgress = false
    /**
     * Stays true until the card-info stage completes, which is later than the options stage;
     * isNeedToShowLoyaltyPayment uses it to tell whether paymentInfo's cached value is current.
     */
    private var loadPaymentInfoInProgress = false
    /**
     * Normalized options from the last successful load; its size decides whether the chooser opens
     * and which variant item id is shown.
     */
    private var paymentOptions = arrayListOf<PaymentOption>()

    /**
     * Set only for the lifetime of a running checkSplitNomenclature call; while it is true,
     * earlier results in splitNomenclatureAccepted are not relied on.
     */
    private var checkSplitNomenclatureInProgress = false
    /**
     * Becomes true only when a check reports at most one company and false only when a check
     * fails; a result with several companies leaves it as it was.
     */
    private var splitNomenclatureAccepted = false

    /**
     * Main-thread scope with a SupervisorJob, so one failed child does not cancel the scope; in
     * this class it only launches registerOrderFinishedEvent.
     */
    private val delegateScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Fixed for the delegate's lifetime; every is*Flow predicate and both document-type mappings
     * compare against it.
     */
    private val orderFlowType: OrderFlowType = params.orderFlowType
    /**
     * Caches the latest PaymentCardInfo; getPaymentSettingsData reads its value for the total
     * price, and isNeedToShowLoyaltyPayment waits on its next emission while a load runs.
     */
    private var paymentInfo = BehaviorSubject.create<PaymentCardInfo>()
    /**
     * Remembers the flag from the last proceed click so onPrepaymentDialogNextClick can continue
     * with the same value after the dialog.
     */
    private var withUpdateOrder: Boolean = false
    private var hasAdditionalInfo: Boolean = false
    /**
     * cart, hasDeposit and deliveryPrice are snapshots of the view model taken on attach; the next
     * attach compares them with fresh values to decide whether to reload. They start as stubs, so
     * the first comparison is against stub values.
     */
    private var cart: Cart = Cart.stub()
    private var hasDeposit = false
    private var deliveryPrice: DeliveryPrice = DeliveryPrice.stub()

    /**
     * set() disposes the previous chain, so calling loadPaymentTypeList again cancels a load still
     * in flight instead of running two.
     */
    private val paymentOptionsDisposer = SerialDisposable()

    // выбранный вариант оплаты хранится во вью-модели потока заказа
    private var paymentOption: PaymentOption? by object : ReadWriteProperty<Any?, PaymentOption?> {
        // No backing field: each read and write goes to hostViewModel.paymentOption, so the value
        // reflects anything else in the flow that changes it.
        override fun getValue(thisRef: Any?, property: KProperty<*>): PaymentOption? {
            return hostViewModel.paymentOption
        }

        @MainThread
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: PaymentOption?) {
            hostViewModel.paymentOption = value
        }
    }

    /**
     * Works only when the order data is OrderData.Course and returns silently otherwise. On
     * success the returned ticket ids go to the view model before onPaymentSuccess runs. A
     * PARTICIPANT_WAS_ON_COURSE error opens the repeat-registration dialog, and its confirmation
     * comes back through repeatCourseRegistration with ignoreParticipation set to true.
     */
    private fun buyCourseWithoutPayment(ignoreParticipation: Boolean = false) {
        val courseData = hostViewModel.orderData as? OrderData.Course ?: return
        disposer += interactor.buyCourseWithoutPayment(courseData, ignoreParticipation)
            .doOnSuccess {
                hostViewModel.ticketsIds = it
                onPaymentSuccess()
            }
            .doOnError { throwable ->
                if (throwable is CurrentOrderException && throwable.errorStatus == CurrentOrderExceptionStatusCode.PARTICIPANT_WAS_ON_COURSE) {
                    hostViewModel.repeatRegistrationForCourseDialog.onNext(Unit)
                } else {
                    // The function reference's name passes the literal method name to the
                    // analytics error event.
                    onPaymentError(throwable, ::buyCourseWithoutPayment.name)
                }
            }
            .subscribe()
    }

    /**
     * При необходимости проверить разделение номенклатуры и перейти на страницу лояльности
     */
    private fun checkPaymentData(paymentType: PaymentOption) {
        when {
            isOrderFromTableFlow() || isCourseOrderFlow() -> {
                // для заказа из-за столика и курсов проверка не нужна
                toLoyaltyPayment(paymentType)
            }

            // A check already running is not awaited; a new one is started, and only its
            // successful result opens the loyalty screen.
            checkSplitNomenclatureInProgress || !splitNomenclatureAccepted -> {
                // если в процессе проверка или она не прошла успешно, проверяем
                checkSplitNomenclature(
                    withProgress = true,
                    showErrorNeeded = true,
                    actionOnSuccess = { toLoyaltyPayment(paymentType) }
                )
            }

            else -> {
                // проверка уже пройдена, просто идем на страницу лояльности
                toLoyaltyPayment(paymentType)
            }
        }
    }

    /**
     * Returns true only when all four conditions hold: the option is not WEB_VIEW, the required
     * flag is set, the sign condition holds and the threshold condition holds. Examples: PERCENT
     * 30 passes the sign test because 30 < 100; AMOUNT 500 with a cart total of 1200 passes,
     * AMOUNT 1500 with the same total fails. With the threshold on at 1000, a total of 1000 or
     * 1200 passes and 999 fails.
     */
    private fun checkPrepaymentRequired(): Boolean {
        val prepaymentData = hostViewModel.orderInitialData?.prepaymentData ?: return false

        // A missing value counts as zero, so PERCENT with no value still meets the percent
        // condition (0 < 100).
        val prepaymentValue = prepaymentData.value ?: BigDecimal.ZERO
        val prepaymentRequired = prepaymentData.required
        val prepaymentSign = prepaymentData.sign
        // Reads the live cart total from the view model, not the delegate's cart snapshot.
        val prepaymentCurrentValue = hostViewModel.cart.totalPrice
        val prepaymentThresholdValue = prepaymentData.thresholdValue ?: BigDecimal.ZERO

        val percentConditionMet = prepaymentSign == PrepaymentDataSign.PERCENT && prepaymentValue < 100.toBigDecimal()
        val amountConditionMet = prepaymentSign == PrepaymentDataSign.AMOUNT && prepaymentValue < prepaymentCurrentValue

        val thresholdConditionMet = when {
            !prepaymentData.threshold -> true
            // An equal total counts as reaching the threshold; the comparison goes through doubles
            // with a 0.001 tolerance before the strict greater-than test.
            abs(prepaymentCurrentValue.toDouble() - prepaymentThresholdValue.toDouble()) < 1e-3 -> true
            prepaymentCurrentValue > prepaymentThresholdValue -> true
            else -> false
        }

        // A null option also passes the first test, because its null type differs from WEB_VIEW.
        val isPrepaymentRequired = paymentOption?.type != PaymentType.WEB_VIEW &&
                prepaymentRequired &&
                (percentConditionMet || amountConditionMet) &&
                thresholdConditionMet

        return isPrepaymentRequired
    }

    /**
     * Метод отправки запроса на проверку разделения заказа на разные компании
     *
     * В случае если заказ *не прошел* проверку и [showErrorNeeded] = *true*, список компаний передается
     * в hostViewModel.splitNomenclatureError
     *
     * @param withProgress отображение или нет прогресс бара
     * @param showErrorNeeded необходимо раскрыть или нет компоненту с ошибкой, в случае если проверка *не будет* пройдена
     * @param actionOnSuccess действие, выполненное в случае если проверка *будет* пройдена
     */
    private fun checkSplitNomenclature(
        withProgress: Boolean = false,
        showErrorNeeded: Boolean = false,
        actionOnSuccess: () -> Unit = {}
    ) {
        // The result is the list of companies the order would be split across. Zero or one company
        // accepts the order and runs actionOnSuccess; in that branch the progress bar is not
        // hidden here, and toLoyaltyPayment hides it when it is the action. Two or more companies
        // leave splitNomenclatureAccepted unchanged and optionally publish the list.
        disposer += interactor.checkSplitNomenclature()
            .doOnSubscribe {
                checkSplitNomenclatureInProgress = true
                if (withProgress) {
                    setProceedButtonProgressBarVisible(true)
                }
            }
            .doOnSuccess { message ->
                val companies = message.size

                if (companies <= 1) {
                    splitNomenclatureAccepted = true
                    actionOnSuccess()
                } else {
                    // The company list goes to the view model's splitNomenclatureError stream,
                    // which shows the error component.
                    if (showErrorNeeded) hostViewModel.splitNomenclatureError.onNext(message)
                    if (withProgress) setProceedButtonProgressBarVisible(false)
                }
            }.doOnError { error ->
                splitNomenclatureAccepted = false
                if (showErrorNeeded) {
                    // Only SbisException carries a user message; for any other error the text is
                    // empty, so no snackbar appears but the analytics event is still sent with an
                    // empty message.
                    val userMessage = if (error is SbisException) error.errorUserMessage else ""
                    if (userMessage.isNotEmpty()) {
                        showErrorSnackbar(userMessage)
                    }
                    sendAnalyticsErrorEvent(
                        error = Error.ExceptionType(error),
                        method = ::checkSplitNomenclature.name,
                        userMessage = UserMessage.Text(userMessage)
                    )
                }
                if (withProgress) {
                    setProceedButtonProgressBarVisible(false)
                }
            }.doFinally {
                // Runs after success or error, so the in-progress flag never stays set once the
                // call terminates.
                checkSplitNomenclatureInProgress = false
            }
            .subscribe()
    }

    /**
     * At most one flow branch runs; each branch only ever clears valid. For a PERSONAL course with
     * two or more persons the inner when has no case, so valid stays true. The agreement check
     * runs afterwards and only when the flow checks passed, so the user sees one error at a time.
     */
    private fun checkValidWithError(): Boolean {
        var valid = true
        when {
            isCertificateFlow() && hostViewModel.isGiftCertificate -> {
                // The cast relies on gift certificates occurring only with OrderData.Certificate
                // in this flow.
                val orderData = hostViewModel.orderData as OrderData.Certificate

                val recipientName = orderData.recipientName
                // Fails when the phone is empty or the recipient name is null or empty.
                if (orderData.phone.isEmpty() || recipientName.isNullOrEmpty()) {
                    presenter.error(resourceProvider.getString(R.string.payment_settings_certificate_valid_error))
                    valid = false
                }
            }

            isOrderFromTableFlow() -> {
                // A missing recalculation result counts as zero, which passes because only a
                // negative total is rejected.
                val totalPrice = hostViewModel.orderCreationResult?.recalcResult?.totalPrice ?: BigDecimal.ZERO

                valid = totalPrice >= BigDecimal.ZERO

                if (!valid) {
                    val title =
                        resourceProvider.getString(R.string.payment_settings_order_from_table_valid_error)
                    val description =
                        resourceProvider.getString(R.string.payment_settings_order_from_table_valid_error_msg)
                    presenter.error(description, title)
                }
            }

            // Person checks apply only to courses in PERSONAL accounting mode; other modes fall
            // through to the agreement check.
            isCourseOrderFlow() && hostViewModel.courseDetails.accountingMode == CourseAccountingMode.PERSONAL -> {
                val usersError: () -> Unit = {
                    presenter.error(
                        resourceProvider.getString(R.string.payment_settings_users_required)
                    )
                    hostViewModel.showCourseUsersSubject.onNext(Unit)
                }
                val personInfoList = hostViewModel.coursePersonInfoList

                when (personInfoList.size) {
                    0 -> {
                        // With no persons added, shows the error and asks the view model to open
                        // the course users section.
                        usersError()
                        valid = false
                    }

                    1 -> {
                        val registrationFields = hostViewModel.courseDetails.registrationFields
                        // Optional fields are skipped, and every required field must have a
                        // non-empty value for the single person; an empty field list passes
                        // because all() on an empty list is true.
                        val allFieldsFilled = registrationFields.all { field ->
                            !field.required || field.getPersonInfoByType(personInfoList.first()).isNotEmpty()
                        }

                        valid = allFieldsFilled
                        if (!valid) usersError()
                    }
                }
            }
        }

        // Scrolls to the agreement item before showing the error so the unchecked box is in view.
        if (valid && !hostViewModel.isUserAgreementAccepted) {
            hostViewModel.scrollToPaymentItem(R.id.payment_settings_user_agreement_item)
            presenter.error(resourceProvider.getString(R.string.payment_settings_user_agreement_error))
            return false
        }

        return valid
    }

    /**
     * The action runs in doFinally, so it follows both a successful and a failed finishCourseOrder
     * call.
     */
    private fun finishCourseOrder(actionOnSuccess: () -> Unit) {
        disposer += interactor.finishCourseOrder()
            .doFinally { actionOnSuccess() }
            .subscribe()
    }

    /**
     * Получить тип контента для заказа
     */
    private fun getContentType(): ContentType? {
        // Course, certificate and order-from-table flows have no content type; sendAnalyticsEvent
        // then sends nothing for them.
        return when {
            isFoodDeliveryFlow() -> ContentType.RESTAURANT_DELIVERY_ORDER
            isBeautySalonFlow() -> ContentType.SERVICE_BOOKING
            isTableBookingFlow() -> ContentType.TABLE_BOOKING
            isShopDeliveryFlow() -> ContentType.SHOP_DELIVERY_ORDER
            else -> null
        }
    }

    /**
     * Заменить онлайн-варианты оплаты одним вариантом WEB_VIEW и оставить только общие типы оплаты
     */
    private fun List<PaymentOption>.getGeneralPaymentOptions(): List<PaymentOption> {
        // Every online type becomes the same stub WEB_VIEW option, the set merges the identical
        // replacements, and only general types survive the filter. Example: [WEB_VIEW, SBER_PAY,
        // ON_RECEIPT_CASH, GOOGLE_PAY] maps to three identical WEB_VIEW stubs plus
        // ON_RECEIPT_CASH, which leaves two options. Types in neither list are dropped.
        return map { option ->
            if (option.type in onlinePaymentTypes) {
                PaymentOption.stub().copy(type = PaymentType.WEB_VIEW)
            } else {
                option
            }
        }
            .toSet()
            .filter { it.type in generalPaymentTypes }
    }

    /**
     * Получить варианты оплаты: из параметров, если они переданы, иначе из интерактора
     */
    private fun getPaymentOptions(): Single<List<PaymentOption>> {
        // An empty list in params counts as not passed and falls back to the interactor.
        return params.typeList.takeIf { it.isNotEmpty() }?.let { Single.just(it) }
            ?: interactor.getPaymentOptions()
    }

    /**
     * Является ли поток запись в салон Красоты
     */
    private fun isBeautySalonFlow(): Boolean {
        return orderFlowType == OrderFlowType.BEAUTY_SERVICE_BOOKING
    }

    /**
     * Является ли поток флоу сертификата/абонемента
     */
    private fun isCertificateFlow(): Boolean {
        return orderFlowType == OrderFlowType.CERTIFICATE_PURCHASING ||
                orderFlowType == OrderFlowType.ABONNEMENT_PURCHASING
    }

    /**
     * Является ли поток запись на курс
     */
    private fun isCourseOrderFlow(): Boolean {
        return orderFlowType == OrderFlowType.COURSE_PURCHASING || orderFlowType == OrderFlowType.EVENT_PURCHASING
    }

    /**
     * Является ли курс бесплатным
     */
    private fun isCourseWithoutPayment() = isCourseOrderFlow() && hostViewModel.courseDetails.isWithoutPayment

    /**
     * Является ли текущий поток флоу доставки
     */
    private fun isDeliveryFlow(): Boolean {
        return orderFlowType == OrderFlowType.SHOP_DELIVERY || orderFlowType == OrderFlowType.FOOD_DELIVERY
    }

    /**
     * Является ли поток заказа Доставки еды(ресторан)
     */
    private fun isFoodDeliveryFlow(): Boolean {
        return orderFlowType == OrderFlowType.FOOD_DELIVERY
    }

    /**
     * Показать или нет ЛП
     */
    private fun isNeedToShowLoyaltyPayment(): Single<Boolean> {
        // Returns at once only when no card-info load is running and a flag is cached. Otherwise
        // it waits for the next emission: if a stale value is already cached, skip(1) ignores it
        // so the result comes from the running load. A missing flag in that emission maps to
        // false.
        val showLoyaltyPayment = paymentInfo.value?.showPaymentCard
        return if (loadPaymentInfoInProgress.not() && showLoyaltyPayment != null) {
            // информация уже загружена - сразу отдаем ее через Just
            Single.just(showLoyaltyPayment)
        } else {
            // если в BehaviorSubject уже есть значение, пропускаем его и ждем новый результат загрузки
            val skipCount = if (paymentInfo.value != null) 1L else 0L

            paymentInfo.skip(skipCount).firstOrError()
                .map { info -> info.showPaymentCard == true }
        }
    }

    /**
     * Является ли поток заказа из-за столика
     */
    private fun isOrderFromTableFlow(): Boolean {
        return orderFlowType == OrderFlowType.ORDER_FROM_TABLE
    }

    /**
     * Является ли поток заказа Доставки товаров(магазин)
     */
    private fun isShopDeliveryFlow(): Boolean {
        return orderFlowType == OrderFlowType.SHOP_DELIVERY
    }

    /**
     * Является ли поток записи на столик
     */
    private fun isTableBookingFlow(): Boolean {
        return orderFlowType == OrderFlowType.RESTAURANT_TABLE_RESERVING
                || orderFlowType == OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER
    }

    /**
     * Загрузка дополнительных полей для оплаты
     */
    private fun loadAdditionalFields() {
        // A null result keeps whatever additional-field data the view model already has; errors
        // are only logged.
        disposer += interactor.getAdditionalFields()
            .subscribe(
                { additionalFieldsData ->
                    if (additionalFieldsData != null) {
                        hostViewModel.additionalFieldsData.value = additionalFieldsData
                    }
                },
                { Timber.e(it) }
            )
    }

    /**
     * Метод для определения варианта оплаты.
     * Загружает список вариантов оплаты и выбирает текущий: если выбранный вариант есть в списке, он остается,
     * иначе берется вариант по умолчанию или первый. Затем загружается информация о карте оплаты.
     */
    private fun loadPaymentTypeList() {
        // Examples of the choice: the current ON_RECEIPT_CASH is kept if it is in the new list;
        // with no current option and [WEB_VIEW, ON_RECEIPT_CASH marked useByDefault]
        // ON_RECEIPT_CASH is chosen; with no default the first option wins; an empty list yields
        // the stub, which means no selection.
        val paymentOptionSingle = getPaymentOptions()
            .map { typeList ->
                paymentOptions = typeList.getGeneralPaymentOptions().distinct().asArrayList()

                when {
                    // выбранная опция есть в списке опций - оставляем как есть
                    paymentOptions.contains(paymentOption) -> paymentOption!!
                    // опций нет
                    paymentOptions.isEmpty() -> null
                    // если выбранной опции нет в списке опций, то ставим либо опцию по умолчанию, либо первую
                    else -> paymentOptions.firstOrNull { it.useByDefault } ?: paymentOptions.first()
                } ?: PaymentOption.stub()
            }

        // The options stage and the card-info stage run as one chain, so the SerialDisposable
        // cancels both together.
        paymentOptionsDisposer.set(
            paymentOptionSingle
                .doOnSubscribe {
                    // Both flags rise together, but the first doFinally clears only the options
                    // flag as soon as that stage ends, before card info arrives.
                    loadPaymentTypeListInProgress = true
                    loadPaymentInfoInProgress = true
                    setProceedButtonProgressBarVisible(true)
                }
                .doFinally {
                    loadPaymentTypeListInProgress = false
                    // The progress bar hides when the options stage ends, not after card info
                    // loads.
                    setProceedButtonProgressBarVisible(false)
                }
                // стаб означает отсутствие выбранной опции
                .doOnSuccess { optionToSet ->
                    updatePaymentType(optionToSet.takeIf { PaymentOption.isNotStub(it) })
                }.doOnError { error ->
                    updateContentData()
                    // After the error, the refresh above has already run; the chain then
                    // terminates, paymentInfo is not updated and the second doFinally still clears
                    // the info flag.
                    Timber.e(error)
                }
                .flatMap { option ->
                    // загружаем информацию о карте оплаты для выбранной опции
                    interactor.getPaymentCardInfo(option.type)
                }
                .doOnSuccess { info ->
                    paymentInfo.onNext(info)
                    // Publishes card info first so the refresh that follows reads the new price
                    // from paymentInfo.
                    updateContentData()
                }.doFinally {
                    // Cleared after success or failure of card info; isNeedToShowLoyaltyPayment
                    // then uses the cached value.
                    loadPaymentInfoInProgress = false
                }
                .subscribe()
        )
    }

    /**
     * Обработать событие нажатия
     * @param itemTypeId - viewtype элемента, который нажали
     */
    private fun onItemClick(itemTypeId: Int) {
        // Item ids other than these two are ignored.
        when (itemTypeId) {
            R.id.payment_settings_payment_variant_item -> showPaymentChooser()
            R.id.payment_settings_certificate_gift_item -> openCertificateGiftPerson()
        }
    }

    /**
     * Обработать ошибку заказа
     */
    internal fun onPaymentError(error: Throwable, method: String) {
        // Three outcomes by status. Participant-already-registered and below-minimum-sum errors
        // show a dialog. A network error signals the view model and sends analytics without a
        // snackbar. Everything else shows a snackbar when a user message exists and sends
        // analytics.
        val errorStatus = (error as? CurrentOrderException)?.errorStatus
        when (errorStatus) {
            CurrentOrderExceptionStatusCode.PARTICIPANT_ALREADY_REGISTERED,
            CurrentOrderExceptionStatusCode.TOTAL_SUM_IS_LESS_THAN_MINIMUM -> {
                // The cast holds because errorStatus is non-null only when the error is a
                // CurrentOrderException.
                val orderException = error as CurrentOrderException
                hostViewModel.errorDialog.value =
                    ErrorDialog(orderException.errorMessage, orderException.errorUserMessage)
            }

            CurrentOrderExceptionStatusCode.NETWORK_ERROR -> {
                hostViewModel.networkError.onNext(Unit)
                sendAnalyticsErrorEvent(
                    error = Error.ExceptionType(error),
                    method = method,
                    userMessage = UserMessage.NetworkError
                )
            }

            else -> {
                val userMessage = if (error is SbisException) error.errorUserMessage else ""
                if (userMessage.isNotEmpty()) {
                    showErrorSnackbar(userMessage)
                }
                sendAnalyticsErrorEvent(
                    error = Error.ExceptionType(error),
                    method = method,
                    userMessage = UserMessage.Text(userMessage)
                )
            }
        }
        // Runs in every branch so a failed order never leaves the proceed button spinning.
        setProceedButtonProgressBarVisible(false)
        Timber.e(error)
    }

    /**
     * Обработать успешное завершение заказа
     */
    private fun onPaymentSuccess() {
        // Cases are checked in order. Courses finish the course order first, then continue. An
        // accepted split check that is not running, or a table booking, continues at once.
        // Anything else runs a visible split check and continues only if it reports at most one
        // company.
        val nextAction: () -> Unit = {
            sendAnalyticsOnPaymentSuccess()
            hostViewModel.paymentSuccess = true
            presenter.requestShowNextScreen()
            if (isCourseOrderFlow()) {
                // Course flows also close the content after the next screen is requested.
                routerProxy.executeWithoutThrottle(PaymentSettingsRouter::closeContent)
            }
        }
        when {
            // если курс, то следующий шаг - завершение заказа курса
            isCourseOrderFlow()                                            -> finishCourseOrder(nextAction)

            // проверка разделения номенклатуры уже пройдена
            !checkSplitNomenclatureInProgress && splitNomenclatureAccepted -> nextAction()

            // для записи на столик проверка не нужна
            isTableBookingFlow()                                           -> nextAction()

            else                                                           -> {
                // в случае если разделение не проверялось, проверяем
                checkSplitNomenclature(
                    withProgress = true,
                    showErrorNeeded = true,
                    actionOnSuccess = { nextAction() }
                )
            }
        }
    }

    /**
     * Открыть карточку подарка сертификата
     */
    private fun openCertificateGiftPerson() {
        // The cast relies on the gift item appearing only when orderData is OrderData.Certificate.
        routerProxy.executeWithoutThrottle {
            toCertificateGiftPerson(hostViewModel.orderData as OrderData.Certificate)
        }
    }

    private fun openDocument() {
        // Chooses the policy document by flow; attach() uses the same mapping for the agreement
        // accept and reject calls.
        val documentType: DocumentType = when (orderFlowType) {
            OrderFlowType.BEAUTY_SERVICE_BOOKING -> DocumentType.DATA_PROCESSING_POLICY_BEAUTY
            OrderFlowType.FOOD_DELIVERY, OrderFlowType.SHOP_DELIVERY -> DocumentType.DATA_PROCESSING_POLICY_DELIVERY
            OrderFlowType.CERTIFICATE_PURCHASING, OrderFlowType.ABONNEMENT_PURCHASING ->
                DocumentType.DATA_PROCESSING_POLICY_CERTIFICATE
            OrderFlowType.COURSE_PURCHASING, OrderFlowType.EVENT_PURCHASING ->
                DocumentType.DATA_PROCESSING_POLICY_COURSE
            OrderFlowType.RESTAURANT_TABLE_RESERVING,
            OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> DocumentType.DATA_PROCESSING_POLICY_FEEDBACK
            else -> DocumentType.DATA_PROCESSING_POLICY
        }

        // The analytics event is sent before the document URL is fetched, so it counts the click
        // even if the fetch fails.
        sendAnalyticsEvent(Event.OPEN_USER_AGREEMENT)

        // On success the returned URL opens the agreement screen; errors are only logged.
        disposer += interactor.getDocument(params.companyUuid, documentType)
            .subscribe(
                { url -> routerProxy.executeWithoutThrottle { toUserAgreement(url) } },
                { Timber.e(it) }
            )
    }

    /**
     * Отправить событие статистики consumer tracking
     * @param action - действие
     */
    private fun reportConsumerTrackingStatisticEvent(action: String) {
        StatisticService.report(
            StatisticEvent(
                functional = CONSUMER_TRACKING_FUNCTIONAL,
                context = CONSUMER_TRACKING_CONTEXT,
                action = action
            )
        )
    }

    private fun requestDataList() {
        presenter.updateSubtitleList()
    }

    /**
     * Отменить все примененные к заказу скидки
     */
    private fun resetAppliedDiscounts() {
        disposer += interactor.cancelAllDiscounts()
            .doOnSubscribe {
                setProceedButtonProgressBarVisible(true)
            }
            .doFinally {
                setProceedButtonProgressBarVisible(false)
            }
            .subscribe()
    }

    /**
     * Отправить аналитику об использовании номенклатуры с учетными характеристиками при оформлении заказа доставки
     */
    private fun sendAccountingCharacteristicsEvent() {
        // Uses the delegate's cart snapshot. The analytics event is sent only for food or shop
        // delivery, but the statistic report below goes out for any flow once the cart has
        // accounting characteristics.
        if (!cart.hasAccountingCharacteristics()) {
            return
        }

        if (isFoodDeliveryFlow()) {
            sendMetricaAnalyticsEvent(
                secondLevel = hostViewModel.company.getMetricaText(),
                contentType = ContentType.RESTAURANT_DELIVERY_ORDER,
                event = Event.USE_NOMENCLATURE_WITH_ACC_CHARS
            )
        } else if (isShopDeliveryFlow()) {
            sendMetricaAnalyticsEvent(
                secondLevel = hostViewModel.company.getMetricaText(),
                contentType = ContentType.SHOP_DELIVERY_ORDER,
                event = Event.USE_NOMENCLATURE_WITH_ACC_CHARS
            )
        }

        StatisticService.report(
            StatisticEvent(
                functional = FUNCTIONAL,
                context = CONTEXT,
                action = ACTION
            )
        )
    }

    /**
     * Отправить аналитику о типе доставки еды
     */
    private fun sendAnalyticsDeliveryType() {
        // The when has no else, so these two branches cover every DeliveryType value.
        val event = when (hostViewModel.deliveryType) {
            DeliveryType.COURIER -> Event.COURIER
            DeliveryType.SELF_PICKED -> Event.SELF_PICKED
        }
        sendAnalyticsEvent(event)
    }

    /**
     * Отправить аналитику об ошибке
     */
    private fun sendAnalyticsErrorEvent(error: Error, method: String, userMessage: UserMessage) {
        // The event records this class's name, the calling method's name and the company so errors
        // can be traced per screen.
        val event = ErrorEvent(
            error = error,
            className = PaymentSettingsDelegateImpl::class.java.name,
            methodName = method,
            userMessage = userMessage,
            companyUuid = params.companyUuid
        )
        event.sendMetricaAnalyticsErrorEvent()
    }

    /**
     * Отправить аналитическое событие Метрики
     *
     * @param action действие
     */
    private fun sendAnalyticsEvent(action: Event) {
        // Both the event and the accounting-characteristics check run only for flows that have a
        // content type; each such call repeats that check.
        val contentType = getContentType()
        if (contentType != null) {
            sendMetricaAnalyticsEvent(
                secondLevel = hostViewModel.company.getMetricaText(),
                contentType = contentType,
                event = action
            )

            sendAccountingCharacteristicsEvent()
        }
    }

    /**
     * Order of success analytics: the order itself, an optional comment event, the delivery type
     * for food delivery, the chosen payment type, then consumer tracking. The finished-order
     * registration runs in the coroutine scope without blocking the caller.
     */
    private fun sendAnalyticsOnPaymentSuccess() {
        sendAnalyticsEvent(Event.SUCCESSFUL_ORDER)
        if (hostViewModel.orderComment.isNotEmpty()) {
            sendAnalyticsEvent(Event.COMMENT)
        }
        if (isFoodDeliveryFlow()) {
            sendAnalyticsDeliveryType()
        }
        sendAnalyticsPaymentChooser()
        reportConsumerTrackingStatisticEvent(CONSUMER_TRACKING_RECALL_CREATED)
        delegateScope.launch {
            interactor.registerOrderFinishedEvent()
        }
    }
    private fun sendAnalyticsPaymentChooser() {
        // Reads the same view-model value as the delegated paymentOption property. Types with no
        // mapping here, and a null option, send no event.
        val event = when (hostViewModel.paymentOption?.type) {
            PaymentType.FROM_SALARY -> Event.CHOOSE_TYPE_OF_PAYMENT_FROM_SALARY
            PaymentType.ON_RECEIPT_CARD -> Event.CHOOSE_TYPE_OF_PAYMENT_ON_RECEIPT_CARD
            PaymentType.ON_RECEIPT_CASH -> Event.CHOOSE_TYPE_OF_PAYMENT_ON_RECEIPT_CASH
            PaymentType.WEB_VIEW -> Event.CHOOSE_TYPE_OF_PAYMENT_ONLINE
            PaymentType.SBER_PAY -> Event.CHOOSE_TYPE_OF_PAYMENT_SBER_PAY
            PaymentType.QR_PAY -> Event.CHOOSE_TYPE_OF_PAYMENT_QR_PAY
            PaymentType.SAVED_PAYMENT_CARD -> Event.CHOOSE_TYPE_OF_PAYMENT_CARD
            else -> null
        }
        if (event != null) {
            sendAnalyticsEvent(event)
        }
    }

    private fun setProceedButtonProgressBarVisible(
        visible: Boolean,
        longDelayForProgressNeeded: Boolean = false
    ) {
        hostViewModel.setProceedButtonProgressBarVisibility(
            visible = visible,
            withLongDelay = longDelayForProgressNeeded
        )
    }

    private fun showErrorSnackbar(errorMessage: String) {
        // Shown as an accent informer through the view model's snackbar value.
        hostViewModel.snackbar.value = InformerData(
            type = InformerType.ACCENT,
            message = errorMessage
        )
    }

    /**
     * Вызвать выбор платежной опции
     */
    private fun showPaymentChooser() {
        // With one option or none the chooser does not open, which matches the single-variant item
        // id used in getPaymentSettingsData.
        if (paymentOptions.size > 1) {
            routerProxy.executeWithoutThrottle {
                toPaymentTypeChooser(paymentOptions)
            }
        }
    }

    /**
     * Непосредственно выполнение заказа, после всех вспомогательных действий
     */
    private fun startPaymentOrder(needUpdateOrder: Boolean) {
        // With nothing selected, a stub of type DEFAULT is used so the checks below still have an
        // option.
        val optionToGo = paymentOption ?: PaymentOption.stub().copy(type = PaymentType.DEFAULT)
        // A free course or COURSE_ON_VISITING option registers at once. Otherwise the Boolean from
        // isNeedToShowLoyaltyPayment is ignored; that Single only makes the chain wait until card
        // info is loaded before checkPaymentData runs.
        val nextAction: () -> Unit = {
            if (isCourseWithoutPayment() || optionToGo.type == PaymentType.COURSE_ON_VISITING) {
                // если курс бесплатный или оплата при посещении, то сразу совершаем запись
                buyCourseWithoutPayment()
            } else {
                disposer += isNeedToShowLoyaltyPayment()
                    .doOnSubscribe {
                        setProceedButtonProgressBarVisible(true)
                    }
                    .flatMapCompletable { _: Boolean ->
                        Completable.fromCallable { checkPaymentData(optionToGo) }
                    }
                    .doFinally {
                        // Hides the progress when the chain ends; checkPaymentData may show it
                        // again if it starts a split check.
                        setProceedButtonProgressBarVisible(false)
                    }
                    .subscribe(
                        { },
                        { error -> Timber.e(error) }
                    )
            }
        }

        // при необходимости сначала обновляем данные заказа
        if (needUpdateOrder) {
            // nextAction goes to the view model through updateOrderDataSubject instead of running
            // here, so whoever handles the order update decides when it runs.
            hostViewModel.updateOrderDataSubject.onNext(nextAction)
        } else {
            nextAction()
        }
    }

    /**
     * Обработать изменение текста во вью
     * @param pair - viewtype элемента, в котором изменили текст, и новый текст
     */
    private fun textViewChanges(pair: Pair<Int, String>) {
        // Only the comment item is handled; its text becomes the order comment, which the comment
        // item shows and sendAnalyticsOnPaymentSuccess checks.
        val (id, value) = pair

        when (id) {
            DesignR.id.obnera_design_comment_item -> {
                hostViewModel.orderComment = value
            }
        }
    }

    /**
     * Перейти на страницу Лояльности
     */
    private fun toLoyaltyPayment(paymentType: PaymentOption) {
        // сообщаем о начале оплаты
        hostViewModel.paymentStartedSubject.onNext(Unit)
        // Переходим на экран ЛП
        routerProxy.executeWithoutThrottle {
            // The company title and content type pair is null for flows without a content type, so
            // those flows pass no analytics parameters.
            val contentTypeInfo = getContentType()?.let {
                // тайтл компании
                hostViewModel.company.getMetricaText() to it
            }

            toLoyaltyPayment(
                LoyaltyPaymentParams(
                    companyUuid = params.companyUuid,
                    clientId = params.clientId,
                    paymentOption = paymentType,
                    isDeposit = hostViewModel.hasDeposit,
                    paymentSuccessResultKey = params.paymentSuccessResultKey,
                    closeContentResultKey = params.closeContentResultKey,
                    // параметры для аналитики
                    metricaParams = contentTypeInfo,
                    canApplyLoyalty = hostViewModel.canApplyLoyalty,
                    cartParams = params.initCartParams
                )
            )
        }
        // Hides the progress right after the navigation is requested.
        setProceedButtonProgressBarVisible(false)
    }

    /**
     * Перейти сразу на экран набора номера телефона
     */
    private fun toPhoneDialer(phone: String) {
        // Unlike the other navigations here, this one goes through execute rather than
        // executeWithoutThrottle.
        routerProxy.execute { toPhoneDialer(phone) }
    }

    /**
     * Сообщить об изменении типа оплаты и запросить обновление списка
     */
    private fun updateContentData() {
        // Notifies the flow that the payment type changed before asking the presenter to rebuild
        // the list.
        hostViewModel.paymentTypeChanged.onNext(Unit)
        requestDataList()
    }

    /**
     * Обновить тип платежа
     */
    private fun updatePaymentType(paymentOption: PaymentOption?) {
        // Writes through the delegated property to the view model before the screen is refreshed.
        this.paymentOption = paymentOption
        updateContentData()
    }

    /**
     * Использование полей
     */
    override fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable {
        // Passes straight through to the interactor; the caller subscribes.
        return interactor.applyAdditionalFields(additionalFields)
    }

    /**
     * Присоединиться
     */
    override fun attach() {
        // Runs on every attach. Restored snapshots make the comparisons below see equal data, but
        // restoreSavedState still forces the reload branch. Subscriptions are set up before the
        // reload trigger so they receive it.
        hostViewModel.setProgressBarVisibility(false)

        // проверяем нужно ли восстановить сохраненные данные
        val restoreSavedState = hostViewModel.restoreSavedState

        // Copies the view model's values into the snapshots and clears the flag so later attaches
        // do not restore again.
        if (restoreSavedState) {
            cart = hostViewModel.cart
            hasDeposit = hostViewModel.hasDeposit
            deliveryPrice = hostViewModel.deliveryPrice
            hostViewModel.restoreSavedState = false
        }

        // Item and support-text clicks are throttled; comment edits are not, so every keystroke
        // reaches textViewChanges.
        disposer += clicksWrapper.itemClicks.subscribeThrottleClick { itemId -> onItemClick(itemId) }
        disposer += clicksWrapper.texViewChanges.subscribe { pair -> textViewChanges(pair) }
        disposer += clicksWrapper.onOrderSupportTextClick.subscribeThrottleClick { supportText -> toPhoneDialer(supportText) }
        disposer += clicksWrapper.dataPolicyClicks.subscribeThrottleClick { openDocument() }

        // Same flow-to-document mapping as openDocument; used for the agreement calls below.
        val documentType: DocumentType = when (orderFlowType) {
            OrderFlowType.BEAUTY_SERVICE_BOOKING -> DocumentType.DATA_PROCESSING_POLICY_BEAUTY
            OrderFlowType.FOOD_DELIVERY, OrderFlowType.SHOP_DELIVERY -> DocumentType.DATA_PROCESSING_POLICY_DELIVERY
            OrderFlowType.CERTIFICATE_PURCHASING, OrderFlowType.ABONNEMENT_PURCHASING ->
                DocumentType.DATA_PROCESSING_POLICY_CERTIFICATE
            OrderFlowType.COURSE_PURCHASING, OrderFlowType.EVENT_PURCHASING ->
                DocumentType.DATA_PROCESSING_POLICY_COURSE
            OrderFlowType.RESTAURANT_TABLE_RESERVING,
            OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> DocumentType.DATA_PROCESSING_POLICY_FEEDBACK
            else -> DocumentType.DATA_PROCESSING_POLICY
        }

        // Each toggle sends accept or reject to the server but updates the local flag and the list
        // immediately without waiting; a failed call is only logged and does not revert the
        // checkbox.
        disposer += clicksWrapper.userAgreementAcceptClicks.subscribe { isChecked ->
            val agreementAction = if (isChecked) {
                interactor.acceptAgreementByCurrentUser(params.companyUuid, documentType)
            } else {
                interactor.rejectAgreementByCurrentUser(params.companyUuid, documentType)
            }

            disposer += agreementAction.subscribe(
                { /* do nothing */ },
                { Timber.e(it) }
            )

            hostViewModel.isUserAgreementAccepted = isChecked
            requestDataList()
        }

        // Loads the stored agreement state; it overwrites the local flag when it arrives.
        disposer += interactor.isAgreementAcceptedByCurrentUser(params.companyUuid, documentType).subscribe(
            { isAccepted ->
                hostViewModel.isUserAgreementAccepted = isAccepted
                requestDataList()
            },
            { Timber.e(it) }
        )

        // Must be subscribed before the emission at the end of attach, or that reload request
        // would be missed. Loads are skipped while one is running and for free courses, which have
        // no payment options.
        disposer += hostViewModel.orderCreationResultUpdated
            .subscribe {
                if (!loadPaymentTypeListInProgress && !isCourseWithoutPayment()) {
                    loadPaymentTypeList()
                }
            }

        // проверяем, изменилось ли состояние корзины
        val cartDataIsEqual = cart == hostViewModel.cart
        // Each comparison reads the old snapshot before replacing it with the view model's value.
        cart = hostViewModel.cart

        // получаем информацию об использовании депозита
        val needReloadHasDepositData = hasDeposit != hostViewModel.hasDeposit
        hasDeposit = hostViewModel.hasDeposit

        // On the first attach the snapshots are stubs, so unless the view model holds equal stubs
        // the reload branch below is taken.
        val deliveryPriceIsEqual = deliveryPrice == hostViewModel.deliveryPrice
        deliveryPrice = hostViewModel.deliveryPrice

        //  дополнительные поля грузим только для Салона красоты
        if (isBeautySalonFlow()) {
            loadAdditionalFields()
        }
        // Copies cached additional fields into the observable value so the list shows them without
        // waiting for a load.
        if (hostViewModel.additionalFields != null) {
            hostViewModel.additionalFieldsData.value = hostViewModel.additionalFields
        }

        // Only a pure re-attach with unchanged cart, deposit and delivery price skips reloading
        // payment options.
        if (cartDataIsEqual && !needReloadHasDepositData && deliveryPriceIsEqual && !restoreSavedState) {
            // данные не изменились - достаточно обновить список
            requestDataList()
            setProceedButtonProgressBarVisible(false)
        } else {
            // сигнализируем, что нужно вызвать загрузку данных. подписка на этот колбек стоит выше
            hostViewModel.orderCreationResultUpdated.onNext(Unit)
        }

        // если у нас поток покупки сертификата/абонемента, то надо обработать изменение подарка
        if (isCertificateFlow()) {
            // Switching the gift mode changes which items are shown, so the list is rebuilt.
            disposer += hostViewModel.isGiftCertificateSubject.subscribe {
                requestDataList()
            }
        }

        // для курсов проверка разделения номенклатуры не выполняется
        if (isCourseOrderFlow().not()) {
            // Runs without progress or error display; it only sets splitNomenclatureAccepted so a
            // later payment can skip the check.
            checkSplitNomenclature()
        }
    }

    /**
     * Открепиться
     */
    override fun detach() {
        // Disposes only the current inner chain, so the SerialDisposable accepts a new one on the
        // next attach; clear() keeps the composite usable.
        paymentOptionsDisposer.get()?.dispose()
        disposer.clear()
    }

    /**
     * Собрать данные
     */
    override fun getPaymentSettingsData(
        additionalFieldsItems: List<BindingItem<*>>,
    ): ArrayList<BaseItem<Any>> {
        // Items are added in a fixed order: gift card, payment variant, booking instruction,
        // additional fields, comment, agreement. As a side effect the method stores the total
        // price in the view model.
        val items = arrayListOf<BaseItem<Any>>()
        val isDeliveryFlow: Boolean = isDeliveryFlow()
        val isCertificateFlow = isCertificateFlow()
        if (hostViewModel.isGiftCertificate) {
            val orderData = hostViewModel.orderData as OrderData.Certificate
            val date = hostViewModel.selectedDate
            val defaultTime = hostViewModel.scheduleForDayList.firstOrNull()?.defaultTime

            // The date text is empty when no date is picked or the fastest date is selected.
            val dateSpan = if (date != null && !CertificateGiftPersonDateMapper.isFasterDateSelected(date, defaultTime)) {
                CertificateGiftPersonDateMapper.formatSelectedDate(date, defaultTime, resourceProvider)
            } else {
                ""
            }

            items += toBaseItem(
                R.id.payment_settings_certificate_gift_item,
                orderData to dateSpan
            )
        }

        // The payment variant item needs loaded options, a delivery, order-from-table or course
        // flow and a selected option.
        if (paymentOptions.isNotEmpty() && (isDeliveryFlow || isOrderFromTableFlow() || isCourseOrderFlow())) {
            paymentOption?.let {
                // The value -1 marks a choosable variant; with a single option the single-item id
                // is passed instead.
                val variantRecordId = if (paymentOptions.size > 1) -1 else R.id.payment_settings_payment_variant_single_item

                items += toBaseItem(
                    R.id.payment_settings_payment_variant_item,
                    variantRecordId,
                    it
                )
            }
        }

        if (isTableBookingFlow() && params.bookingInstructionText.isNotEmpty()) {
            items += toBaseItem(
                R.id.payment_settings_description_item,
                params.bookingInstructionText
            )
        }

        // Each field is wrapped with the list size and its index so the holder can tell its
        // position in the group.
        additionalFieldsItems.forEachIndexed { index, item ->
            items += toBaseItem(
                DesignR.id.obnera_design_additional_field_item,
                Triple(item, additionalFieldsItems.size, index)
            )
        }

        // Certificate and order-from-table flows get no comment field; delivery flows get a
        // delivery-specific hint.
        if (!isCertificateFlow && !isOrderFromTableFlow()) {
            @StringRes val hint = when {
                isDeliveryFlow -> R.string.payment_settings_comment_view_edit_text_delivery_hint
                else -> R.string.payment_settings_comment_view_edit_text_common_hint
            }

            items += toBaseItem(
                DesignR.id.obnera_design_comment_item,
                CommentItemParams(hint, hostViewModel.orderComment, params.orderSupportText)
            )
        }
        // The agreement item is always last and reflects the current accepted flag.
        items += toBaseItem(
            R.id.payment_settings_user_agreement_item,
            hostViewModel.isUserAgreementAccepted
        )

        // Uses the recalculated amount when card info has one. Otherwise the snapshot cart total
        // plus the courier delivery price is used, for example 1000 + 150 = 1150.
        val price = paymentInfo.value?.recalcResult?.totalPrice
        // итоговая стоимость заказа
        val priceValue = if (!price.isNotNil()) {
            cart.totalPrice.add(hostViewModel.courierDeliveryPrice)
        } else {
            paymentInfo.value?.recalcResult?.paymentData?.priceToPay
        }
        hostViewModel.priceValue = priceValue

        return items
    }

    /**
     * метод для проверки, есть ли additional info
     */
    override fun hasAdditionalInfo(): Boolean {
        return hasAdditionalInfo
    }

    /**
     * при уничтожении вью вызывается этот метод. нужно отписаться от подписок, коих много {@see detach}
     * и дополнитлельно нужно отписаться навсегда
     */
    override fun onDestroy() {
        // After dispose, any subscription added later to either disposable is disposed at once, so
        // this delegate must not be attached again.
        routerProxy.onDestroy()
        paymentOptionsDisposer.dispose()
        disposer.dispose()
    }

    /**
     * Обработать результат с фрагмента из Android
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Unknown request keys are ignored.
        when {
            requestKey == "PAYMENT_CHOOSER_RESULT_KEY" -> {
                // From API 33 the typed getSerializable is used; older versions use the deprecated
                // call with as?, which gives null for any other type. A null option is ignored.
                val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("PAYMENT_CHOOSER_RESULT_KEY", PaymentOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("PAYMENT_CHOOSER_RESULT_KEY") as? PaymentOption
                }

                option?.let {
                    updatePaymentType(it)
                    // After selecting, the order data is refreshed; the callback hides the
                    // progress only in course flows.
                    hostViewModel.updateOrderDataSubject.onNext {
                        if (isCourseOrderFlow()) {
                            setProceedButtonProgressBarVisible(false)
                        }
                    }
                }
            }
            // A missing certificate payload ends the handler without changes.
            requestKey == "GIFT_DATA_RESULT_KEY"         -> {
                val orderData = bundle.getParcelableUniversally(
                    "GIFT_DATA_RESULT_KEY",
                    OrderData.Certificate::class.java
                ) ?: return

                hostViewModel.orderData = orderData
                requestDataList()
            }
            // The success result from the loyalty payment screen goes through the same completion
            // path as a free course purchase.
            requestKey == params.paymentSuccessResultKey -> {
                onPaymentSuccess()
            }
            requestKey == params.closeContentResultKey   -> {
                // The loyalty flag defaults to false; when it is true, discounts applied during
                // the loyalty step are cancelled.
                hostViewModel.canApplyLoyalty = bundle.getBoolean("LOYALTY_AVAILABLE_KEY", false)

                if (hostViewModel.canApplyLoyalty) {
                    resetAppliedDiscounts()
                }
            }
        }
    }

    /**
     * Колбек на клик по кнопке: Перейти к оплате
     */
    override fun onNavigationButtonClick(withUpdateOrder: Boolean) {
        // Stored before validation so the prepayment dialog can continue with the same flag.
        this.withUpdateOrder = withUpdateOrder

        if (checkValidWithError()) {
            if (checkPrepaymentRequired()) {
                // This branch is reached only when prepayment data exists, because
                // checkPrepaymentRequired returns false without it.
                hostViewModel.orderInitialData?.prepaymentData?.let {
                    // AMOUNT shows the value in roubles; any other sign shows it as a percentage.
                    val prepaymentSign = if (it.sign == PrepaymentDataSign.AMOUNT) "₽" else "%"
                    val prepaymentValue = it.value.formatFloor()
                    val prepaymentRequiredMessage = resourceProvider.getString(
                        R.string.payment_settings_prepayment_required,
                        prepaymentValue,
                        prepaymentSign
                    )
                    routerProxy.executeWithoutThrottle { showPrepaymentDialog(prepaymentRequiredMessage) }
                    setProceedButtonProgressBarVisible(false)
                }
            } else {
                startPaymentOrder(withUpdateOrder)
            }
        } else {
            // Failed validation has already shown its error; only the progress is hidden.
            setProceedButtonProgressBarVisible(false)
        }
    }

    /**
     * Skips validation and the prepayment check, both of which already passed before the dialog.
     */
    override fun onPrepaymentDialogNextClick() {
        startPaymentOrder(withUpdateOrder)
    }

    /**
     * Repeats registration with ignoreParticipation set to true after the user confirms the repeat
     * dialog.
     */
    override fun repeatCourseRegistration() {
        buyCourseWithoutPayment(true)
    }

    companion object {
        // Консюмер трекинг
        private const val CONSUMER_TRACKING_FUNCTIONAL = "consumertracking"
        private const val CONSUMER_TRACKING_CONTEXT = "brand_mobile"
        private const val CONSUMER_TRACKING_RECALL_CREATED = "mobile_recall_created"

        // Статистика
        private const val FUNCTIONAL = "Оформление заказа"
        private const val CONTEXT = "Экран оплаты/оформления заказа"
        private const val ACTION = "Оформлен заказ с товарами с учетными характеристиками"

        /**
         * Every type in this list collapses into one WEB_VIEW option in getGeneralPaymentOptions.
         */
        private val onlinePaymentTypes: List<PaymentType> = listOf(
            PaymentType.WEB_VIEW,
            PaymentType.FROM_SALARY,
            PaymentType.GOOGLE_PAY,
            PaymentType.SAVED_PAYMENT_CARD,
            PaymentType.SBER_PAY,
            PaymentType.QR_PAY,
        )

        /**
         * After that mapping only these types survive, so the other online types never reach the
         * chooser from a loaded list.
         */
        private val generalPaymentTypes: List<PaymentType> = listOf(
            PaymentType.WEB_VIEW,
            PaymentType.ON_RECEIPT_CASH,
            PaymentType.ON_RECEIPT_CARD,
            PaymentType.COURSE_ON_VISITING
        )
    }
}
