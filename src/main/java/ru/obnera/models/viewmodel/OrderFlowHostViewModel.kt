/*
 * Holds the shared state of a multi-step order flow: cart, delivery and self-pickup, certificates,
 * course registration, table reservation, queue prices and payment. Screens read and write its
 * mutable fields directly and signal each other through RxJava subjects and LiveData. A few
 * setters derive dependent values: a non-null orderCreationResult emits on
 * orderCreationResultUpdated, coursePersonInfoList rebuilds courseUsersString, and depositAmount
 * recomputes hasDeposit. onSaveInstanceState writes a subset of fields into a Bundle under string
 * keys, and parseSavedInstanceState reads them back, so a key renamed in one method must be
 * renamed in the other.
 */
package ru.obnera.models.viewmodel

import android.os.Build
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderCompanyNomenclatures
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.ScheduleForDay
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.company_courses.CourseDetails
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.company_courses.StudyGroupDetails
import ru.obnera.models.model.company_courses.fullName
import ru.obnera.models.model.table_reserving.SabyClientsHallItem
import ru.obnera.models.model.table_reserving.TableReservingDateCustomData
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.design.utils.extentions.isNil
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.viper.informer.InformerData

/**
 * As an androidx ViewModel, an instance is kept across configuration changes by its
 * ViewModelStore. The Bundle methods below matter only when a new instance has to be rebuilt from
 * saved state.
 */
class OrderFlowHostViewModel : ViewModel() {

    companion object

    val additionalFieldsData: MutableLiveData<AdditionalItemsModels> = MutableLiveData()
    var additionalFields: AdditionalItemsModels? = null
    var orderInitialData: OrderFlowInitialData? = null
    var priceValue: BigDecimal? = null

    /**
     * Данные для создания заказа, полученных с бека.
     * При значении не равным null, также дергается [orderCreationResultUpdated].
     */
    var orderCreationResult: OrderCreationResult? = null
        set(value) {
            field = value
            // Assigning null stores null but emits nothing, so subscribers are notified only of
            // non-null results. parseSavedInstanceState also assigns through this setter, so a
            // restored result emits too.
            if (value != null) orderCreationResultUpdated.onNext(Unit)
        }

    /**
     * A BehaviorSubject replays its last Unit, so a screen that subscribes after a result was set
     * is notified at once. Before the first non-null assignment it emits nothing.
     */
    val orderCreationResultUpdated: BehaviorSubject<Unit> = BehaviorSubject.create()

    /** Идентификатор созданной продажи, null - заказ не создан. */
    val saleId: Long? get() = orderCreationResult?.saleId

    /** UUID созданной продажи, null - заказ не создан. */
    val saleUuid: UUID? get() = orderCreationResult?.saleUuid

    /**
     * This also decides whether onSaveInstanceState writes the ORDER_CREATION_RESULT key.
     */
    val hasOrderCreationResult: Boolean get() = orderCreationResult != null

    var orderData: OrderData? = null

    var orderTypeOfDelivery: OrderFlowType? = null

    /**
     * Starts as the non-null Company.stub() placeholder, and it is saved on every call to
     * onSaveInstanceState. The same pattern applies to cart, deliveryPrice and the other stub()
     * defaults.
     */
    var company: Company = Company.stub()

    var customerId: Long? = null

    val companyBannerData: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    var orderComment: String = ""

    var dateTitle: Pair<Date, String>? = null

    var cart: Cart = Cart.stub()

    var recreateOrderNeeded: Boolean = false

    var certificate: CertificateNomenclature = CertificateNomenclature.stub()

    var canBuyCertificate: Boolean = false

    var isGiftCertificate: Boolean = false

    var certificateGiftDeliverySettings: CertificateGiftDeliverySettings? = null
    /**
     * Starts at 1, and neither Bundle method saves or restores it.
     */
    var certificateQuantity = 1

    val isGiftCertificateSubject = PublishSubject.create<Unit>()

    var courseDetails: CourseDetails = CourseDetails.stub()

    var courseStudyGroup: StudyGroupDetails = StudyGroupDetails.stub()

    var coursePersonInfoList: List<PersonRegistrationInfo> = emptyList()
        set(value) {
            field = value
            // Rebuilt on every assignment by joining each person's fullName with ", ". For
            // example, names "X" and "Y" give "X, Y", and an empty list gives "". The initializer
            // does not run this setter, which is why courseUsersString starts as "" separately.
            courseUsersString = coursePersonInfoList.joinToString(", ") { person -> person.fullName }
        }
    /**
     * Kept apart from coursePersonInfoList, so assigning it does not touch courseUsersString.
     */
    var loadedPersonInfoList: List<PersonRegistrationInfo> = arrayListOf()

    var courseUsersString: String = ""
    /**
     * Not derived by the coursePersonInfoList setter; it changes only when assigned directly.
     */
    var courseUsersCount: Int = 0
    var ticketsIds: List<String> = emptyList()

    val showCourseUsersSubject = PublishSubject.create<Unit>()

    var isUserAgreementAccepted: Boolean = false

    var scheduleForDayList = ArrayList<ScheduleForDay>()
    var fasterStringTime: String = ""
    var fasterTime: Date? = null
    var fasterDeliveryAvailable: Boolean = true
    var selectedDate: Date? = null
    val selectedDateSubject = PublishSubject.create<Date>()

    /**
     * Set to true at the start of parseSavedInstanceState; nothing in this class resets it.
     */
    var restoreSavedState = false

    // Адрес доставки
    var deliveryWorkMode: DeliveryWorkMode = DeliveryWorkMode.stub()
    var deliveryTypeList = ArrayList<DeliveryType>()
    var deliveryType: DeliveryType = DeliveryType.COURIER
    var deliveryAddressList = emptyList<DeliveryAddress>()
    var deliveryAddress: DeliveryAddress? = null
    var isDeliveryAddressEditorPanelOpened: Boolean = false
    var deliveryPrice: DeliveryPrice = DeliveryPrice.stub()
    val updateSelfPickupDeliveryScheduleSubject = PublishSubject.create<Unit>()
    /**
     * Emits a function value instead of data. What runs it, and when, is decided by the
     * subscribers.
     */
    val updateOrderDataSubject = PublishSubject.create<() -> Unit>()
    val selfPickedChosenSubject = PublishSubject.create<Unit>()
    val chosenDeliveryAddress = PublishSubject.create<Pair<DeliveryAddress, Boolean>>()
    var chosenAddress: DeliveryAddress? = null
    val validDeliveryAddress = PublishSubject.create<DeliveryAddress>()
    val nonValidDeliveryAddressChosen = PublishSubject.create<DeliveryAddress>()
    val salePointChangeSubject = PublishSubject.create<Pair<Boolean, Company?>>()
    var chainCompaniesList = ArrayList<Company>()
    var salePointList = ArrayList<Company>()

    val updateBookingDateTimeDataSubject = PublishSubject.create<Boolean>()
    val checkDeliveryPriceByNewCompanySubject = PublishSubject.create<Unit>()
    val showAlert = PublishSubject.create<String>()

    var alertPickupTermsText = ""
    var menuText = ""

    // HallScheme
    var hallSchemeInfoText = MutableLiveData<String>()
    var hallSchemeInfoProcessing = PublishSubject.create<String>()
    lateinit var chosenHallItem: SabyClientsHallItem
    /**
     * Checks the lateinit property through its reference, so callers can test for a hall before
     * reading chosenHallItem, which would throw while it is unassigned. Once assigned, it cannot
     * return to the uninitialized state.
     */
    val hasChosenHall get() = this::chosenHallItem.isInitialized


    // Errors
    /**
     * Ошибка с номенклатурой и разделением заказов по компаниям.
     */
    val splitNomenclatureError = PublishSubject.create<ArrayList<OrderCompanyNomenclatures>>()

    /**
     * Ошибка с номенклатурами и лимитами стоп листов.
     */
    val stopListLimitsError = PublishSubject.create<ArrayList<UnavailableCartItem>>()


    /**
     * Кейс блюд в разных ставках одного блюда.
     */
    val differentNomTaxesError = PublishSubject.create<List<List<Long>>>()

    var queue: Queue? = null
    /**
     * Сумма, которая будет списана с карты в качестве задатка или предоплаты.
     */
    var depositAmount: BigDecimal = BigDecimal.ZERO
        set(value) {
            // hasDeposit is recomputed from the new value with isNotNil on every assignment. The
            // initializer BigDecimal.ZERO does not run the setter, so hasDeposit starts as its own
            // default, false.
            hasDeposit = value.isNotNil()
            field = value
        }

    /**
     * A public var, so it can differ from what the depositAmount setter derived.
     * parseSavedInstanceState restores it after depositAmount, so the saved flag replaces the
     * derived one.
     */
    var hasDeposit: Boolean = false
    var dayWithoutTable: Boolean = false
    var hasSuitableTables: Boolean = false
    var isHallsSchedulesEmpty: Boolean = false
    val chosenTableChanged = PublishSubject.create<Unit>()
    var customData: TableReservingDateCustomData? = null
    val requestChooseDate = PublishSubject.create<Unit>()
    var reloadHallSchedulesNeeded: Boolean = false

    //BeautyMaster
    val priceIdList: ArrayList<Int>?
        get() = queue?.prices

    /**
     * Returns ZERO when priceForFreeDelivery passes isNotNil and the cart total reaches it (the
     * comparison is >=, so an exact match counts), or when price is nil; otherwise it returns
     * price. For example, with threshold 1000 and price 150, a cart of 1000 gives 0 and a cart of
     * 800 gives 150. The value is recomputed on every read.
     */
    val courierDeliveryPrice: BigDecimal
        get() {
            return if ((deliveryPrice.priceForFreeDelivery.isNotNil() && cart.totalPrice >= deliveryPrice.priceForFreeDelivery)
                || (deliveryPrice.price.isNil())) {
                BigDecimal.ZERO
            } else {
                deliveryPrice.price
            }
        }

    // Payment
    var paymentOption: PaymentOption? = null

    val paymentTypeChanged = PublishSubject.create<Unit>()
    val paymentStartedSubject = PublishSubject.create<Unit>()
    var paymentSuccess: Boolean = false

    // Bonus
    var canApplyLoyalty: Boolean = true

    // Error
    val snackbar = MutableLiveData<InformerData>()
    val errorDialog = MutableLiveData<ErrorDialog>()
    var networkError = PublishSubject.create<Unit>()
    var repeatRegistrationForCourseDialog = PublishSubject.create<Unit>()

    /**
     * Private, so state reaches it only through the setter and the subscribe method below. Being a
     * BehaviorSubject, it gives a new subscriber the last (visible, withLongDelay) pair
     * immediately.
     */
    private val proceedButtonProgressBarSubject = BehaviorSubject.create<Pair<Boolean, Boolean>>()
    fun setProceedButtonProgressBarVisibility(visible: Boolean, withLongDelay: Boolean = false) {
        proceedButtonProgressBarSubject.onNext(visible to withLongDelay)
    }

    /**
     * Public BehaviorSubject: each new subscriber first receives the most recent visibility set
     * through setProgressBarVisibility.
     */
    val progressBarVisible = BehaviorSubject.create<Boolean>()
    fun setProgressBarVisibility(visible: Boolean) {
        progressBarVisible.onNext(visible)
    }

    fun subscribeProceedButtonProgressBarVisibleSubject(action: (Boolean, Boolean) -> Unit): Disposable {
        // Unpacks the pair into the two arguments of the callback. The caller owns the returned
        // Disposable and must dispose it to stop receiving updates.
        return proceedButtonProgressBarSubject.subscribe { (visible, withLongDelay) -> action(visible, withLongDelay) }
    }

    val proceedButtonVisible = MutableLiveData<Boolean>()

    val certificateSum = MutableLiveData<BigDecimal>()

    /**
     * A property and a method share this name. Because the subject replays its last value, each
     * new subscription receives the last requested item type again.
     */
    val scrollToPaymentItem = BehaviorSubject.create<Int>()
    fun scrollToPaymentItem(itemType: Int) {
        scrollToPaymentItem.onNext(itemType)
    }

    /**
     * Nullable fields are written only when non-null, so their keys are absent and restoring
     * leaves those fields unchanged. Non-null fields are written every time. Fields not listed
     * here, such as the course and certificate data, start from their defaults in a rebuilt
     * instance.
     */
    @MainThread
    fun onSaveInstanceState(outState: Bundle) {
        if (hasOrderCreationResult) {
            outState.putParcelable("ORDER_CREATION_RESULT", orderCreationResult)
        }
        orderData?.let { outState.putParcelable("ORDER_DATA", orderData) }
        outState.putParcelable("COMPANY", company)
        outState.putString("ORDER_COMMENT", orderComment)
        // putSerializable is accepted here because kotlin.Pair and java.util.Date both implement
        // Serializable.
        dateTitle?.let { outState.putSerializable("DATE_TITLE", dateTitle) }
        outState.putParcelable("CART", cart)
        outState.putBoolean("IS_GIFT_CERTIFICATE", isGiftCertificate)
        outState.putParcelableArrayList("SCHEDULE_FOR_DAY_LIST", scheduleForDayList)
        selectedDate?.let { outState.putSerializable("SELECTED_DATE", selectedDate) }
        outState.putParcelableArrayList("DELIVERY_TYPE_LIST", deliveryTypeList)
        outState.putParcelable("DELIVERY_TYPE", deliveryType)
        // The field is a read-only List, so it is converted with asArrayList to match
        // putParcelableArrayList.
        outState.putParcelableArrayList("DELIVERY_ADDRESS_LIST", deliveryAddressList.asArrayList())
        deliveryAddress?.let { outState.putParcelable("DELIVERY_ADDRESS", deliveryAddress) }
        outState.putParcelable("DELIVERY_PRICE", deliveryPrice)
        queue?.let { outState.putParcelable("BEAUTY_MASTER", queue) }
        // BigDecimal is Serializable, so the amount is stored without conversion.
        outState.putSerializable("DEPOSIT_AMOUNT", depositAmount)
        outState.putBoolean("HAS_DEPOSIT", hasDeposit)
        outState.putBoolean("DAY_WITHOUT_TABLE", dayWithoutTable)
        // The guard prevents reading the lateinit chosenHallItem before it is assigned.
        if (hasChosenHall)
            outState.putParcelable("CHOSEN_TABLE", chosenHallItem)
        paymentOption?.let { outState.putParcelable("PAYMENT_TYPE", paymentOption) }
        outState.putBoolean("PAYMENT_SUCCESS", paymentSuccess)
        outState.putString("ALERT_PICKUP_TERMS", alertPickupTermsText)
        outState.putString("MENU_TEXT", menuText)
    }

    /**
     * Each block runs only when its key is present, so missing keys keep the current values. Reads
     * ending in !! throw NullPointerException if a present key yields null or a value of another
     * type.
     */
    @MainThread
    fun parseSavedInstanceState(savedInstanceState: Bundle) {
        restoreSavedState = true
        if (savedInstanceState.containsKey("ORDER_CREATION_RESULT")) {
            // Goes through the orderCreationResult setter, so orderCreationResultUpdated emits
            // during restore.
            orderCreationResult =
                savedInstanceState.getParcelableUniversally("ORDER_CREATION_RESULT", OrderCreationResult::class.java)!!
        }
        if (savedInstanceState.containsKey("ORDER_DATA")) {
            // orderData is nullable, so this read has no !!, unlike the other Parcelable reads.
            orderData =
                savedInstanceState.getParcelableUniversally("ORDER_DATA", OrderData::class.java)
        }
        if (savedInstanceState.containsKey("COMPANY")) {
            company = savedInstanceState.getParcelableUniversally("COMPANY", Company::class.java)!!
        }
        if (savedInstanceState.containsKey("ORDER_COMMENT")) {
            orderComment = savedInstanceState.getString("ORDER_COMMENT")!!
        }
        if (savedInstanceState.containsKey("DATE_TITLE")) {
            // From TIRAMISU (API 33) the class-checked getSerializable overload is used; older
            // versions fall back to the untyped call and a cast. In both branches as? checks only
            // that the value is a Pair; its element types are erased and not verified. A mismatch
            // yields null here rather than an exception.
            dateTitle =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        "DATE_TITLE",
                        Pair::class.java
                    ) as? Pair<Date, String>
                }
                else {
                    savedInstanceState.getSerializable("DATE_TITLE") as? Pair<Date, String>
                }
        }
        if (savedInstanceState.containsKey("CART")) {
            cart = savedInstanceState.getParcelableUniversally("CART", Cart::class.java)!!
        }
        if (savedInstanceState.containsKey("IS_GIFT_CERTIFICATE")) {
            isGiftCertificate = savedInstanceState.getBoolean("IS_GIFT_CERTIFICATE")
        }
        if (savedInstanceState.containsKey("SCHEDULE_FOR_DAY_LIST")) {
            // Same API-level split as above. The result may be null, so orEmpty gives an empty
            // list and asArrayList then matches the ArrayList type of the field.
            val scheduleForDayArrayList = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    savedInstanceState.getParcelableArrayList(
                        "SCHEDULE_FOR_DAY_LIST",
                        ScheduleForDay::class.java
                    )
                }
                else -> {
                    savedInstanceState.getParcelableArrayList<ScheduleForDay>("SCHEDULE_FOR_DAY_LIST")
                }
            }
            scheduleForDayList = scheduleForDayArrayList.orEmpty().asArrayList()
        }
        if (savedInstanceState.containsKey("SELECTED_DATE")) {
            selectedDate =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable("SELECTED_DATE", Date::class.java)
                } else {
                    savedInstanceState.getSerializable("SELECTED_DATE") as? Date
                }
        }
        if (savedInstanceState.containsKey("DELIVERY_TYPE_LIST")) {
            val deliveryTypeArrayList = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    savedInstanceState.getParcelableArrayList(
                        "DELIVERY_TYPE_LIST",
                        DeliveryType::class.java
                    )
                }
                else -> {
                    savedInstanceState.getParcelableArrayList<DeliveryType>("DELIVERY_TYPE_LIST")
                }
            }
            deliveryTypeList = deliveryTypeArrayList.orEmpty().asArrayList()
        }
        if (savedInstanceState.containsKey("DELIVERY_TYPE")) {
            deliveryType = savedInstanceState.getParcelableUniversally("DELIVERY_TYPE", DeliveryType::class.java)!!
        }
        if (savedInstanceState.containsKey("DELIVERY_ADDRESS_LIST")) {
            val deliveryAddressArrayList = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    savedInstanceState.getParcelableArrayList(
                        "DELIVERY_ADDRESS_LIST",
                        DeliveryAddress::class.java
                    )
                }
                else -> {
                    savedInstanceState.getParcelableArrayList<DeliveryAddress>("DELIVERY_ADDRESS_LIST")
                }
            }
            // Only orEmpty is needed here, since deliveryAddressList is declared as a List rather
            // than an ArrayList.
            deliveryAddressList = deliveryAddressArrayList.orEmpty()
        }
        if (savedInstanceState.containsKey("DELIVERY_ADDRESS")) {
            deliveryAddress = savedInstanceState.getParcelableUniversally("DELIVERY_ADDRESS", DeliveryAddress::class.java)
        }
        if (savedInstanceState.containsKey("DELIVERY_PRICE")) {
            deliveryPrice = savedInstanceState.getParcelableUniversally("DELIVERY_PRICE", DeliveryPrice::class.java)!!
        }
        if (savedInstanceState.containsKey("BEAUTY_MASTER")) {
            queue = savedInstanceState.getParcelableUniversally("BEAUTY_MASTER", Queue::class.java)!!
        }
        if (savedInstanceState.containsKey("DEPOSIT_AMOUNT")) {
            // The parentheses apply !! to whichever branch runs, so a null or wrongly typed value
            // throws on either API level. Assigning through the setter recomputes hasDeposit,
            // which the HAS_DEPOSIT block then overwrites.
            depositAmount =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        "DEPOSIT_AMOUNT",
                        BigDecimal::class.java
                    )
                } else {
                    savedInstanceState.getSerializable("DEPOSIT_AMOUNT") as? BigDecimal
                })!!
        }
        if (savedInstanceState.containsKey("HAS_DEPOSIT")) {
            hasDeposit = savedInstanceState.getBoolean("HAS_DEPOSIT")
        }
        if (savedInstanceState.containsKey("DAY_WITHOUT_TABLE")) {
            dayWithoutTable = savedInstanceState.getBoolean("DAY_WITHOUT_TABLE")
        }
        if (savedInstanceState.containsKey("CHOSEN_TABLE")) {
            // Assigning the lateinit property here makes hasChosenHall return true from then on.
            chosenHallItem = savedInstanceState.getParcelableUniversally("CHOSEN_TABLE", SabyClientsHallItem::class.java)!!
        }
        if (savedInstanceState.containsKey("PAYMENT_TYPE")) {
            // Nullable like the field, so a present key with no value leaves paymentOption null.
            paymentOption = savedInstanceState.getParcelableUniversally("PAYMENT_TYPE", PaymentOption::class.java)
        }
        if (savedInstanceState.containsKey("PAYMENT_SUCCESS")) {
            paymentSuccess = savedInstanceState.getBoolean("PAYMENT_SUCCESS")
        }
        if (savedInstanceState.containsKey("ALERT_PICKUP_TERMS")) {
            alertPickupTermsText = savedInstanceState.getString("ALERT_PICKUP_TERMS")!!
        }
        if (savedInstanceState.containsKey("MENU_TEXT")) {
            menuText = savedInstanceState.getString("MENU_TEXT")!!
        }
    }
}
