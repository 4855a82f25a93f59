/*
 * Drives the certificate order screen. On construction it builds a draft certificate order from a
 * stub, picks the starting background, and asks the interactor to initialise the cart. On attach
 * it runs a chain of interactor checks that fill the host view model, showing the proceed-button
 * progress bar meanwhile. Background and front-image choices keep exactly one of a colour or an
 * image selected. Confirming writes the assembled order into the host view model and adds a cart
 * item, with every subscription held in one CompositeDisposable that is cleared in onDestroy.
 */
package ru.gardetra.showcase.certificate_order.presentation.presenter

import android.graphics.Color
import androidx.annotation.ColorInt
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.UUID
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.CertificateFixedNominal
import ru.obnera.models.model.certificate.CertificateImage
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cart_domain.command.isNetworkErrorWhenInitCart
import ru.gardetra.sbis.cart_domain.command.isSettingsAlertErrorWhenInitCart
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.YaMetricaSandBox
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderInteractor
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.Background
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.ColorBackground
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.ImageBackground
import timber.log.Timber

/**
 * Реализация презентера жизненного цикла экрана заказа сертификата
 *
 * @param certificateUseType тип, указывающий на формат использования сертификата
 * @param companyUuid вендор,с помощью которого получаем сертификат
 * @param hostViewModel вью модель студии продаж - хранилище данных всего флоу
 * @param orderFlowType тип создаваемого заказа
 * @param interactor интерактор экрана для работы со студией продаж
 * @param routerProxy роутер экрана заказа сертификата
 *
 * @constructor создаёт презентер с начальными параметрами для формирования начальнго состояния заказа сертификата
 *
 * @see [OrderFlowHostViewModel]
 * @see [CertificateOrderInteractor]
 * @see [CertificateOrderRouter]
 * @see [RouterProxy]
 */
internal class CertificateOrderPresenter(
    certificateUseType: EnumUseType,
    private val companyUuid: UUID,
    private val hostViewModel: OrderFlowHostViewModel?,
    private val orderFlowType: OrderFlowType,
    private val interactor: CertificateOrderInteractor,
    override val routerProxy: RouterProxy<CertificateOrderRouter>
): AbstractBasePresenter<CertificateOrderViewContract.View, Any>(null), CertificateOrderViewContract.Presenter {

    /**
     * Диспоуз для Rx-связок
     */
    private val disposer: CompositeDisposable = CompositeDisposable()
    /**
     * Черновой заказ сертификата.
     *
     * Используется как основа заказа, если сертификат оформляется не в подарок.
     */
    private var draftOrder: OrderData.Certificate
    /**
     * Выбранный цвет фона картинки сертификата
     */
    @field:ColorInt private var selectedBackgroundColor: Int? = null
    /**
     * Выбранный фон картинки сертификата
     */
    private var selectedBackgroundImage: String? = null
    /**
     * Данные инициализации корзины для получения сертификата.
     *
     * Используются для вызовов методов [CertificateOrderInteractor.initCart] и [CertificateOrderInteractor.addCertificateToCart].
     */
    private val cartParams: SabyClientsInitCartParams by lazy {
        // The company UUID comes from the host view model's certificate, not from the constructor
        // argument, and falls back to NIL_UUID when there is no host or certificate; the first
        // access happens in createDraftOrder during init.
        SabyClientsInitCartParams(
            companyUuid = hostViewModel?.certificate?.companyUuid ?: UUIDUtils.NIL_UUID,
            orderFlowType = orderFlowType,
            catalogType = null
        )
    }

    /**
     * Последнее выбранное изображение
     */
    private var lastSelectedFrontImage: CertificateImage? = null

    init {
        // Must be assigned before createDraftOrder runs, since the property has no initializer and
        // the stub only gets the use type and customer id here.
        draftOrder = OrderData.Certificate
            .stub()
            .copy(
                certificateUseType = certificateUseType,
                customerId = hostViewModel?.customerId
            )
        // Starting background: the dominant colour of the first front image wins, and the first
        // background image is used only when that colour is null, so at most one of the two is
        // set.
        selectedBackgroundColor = hostViewModel?.certificate?.frontImages?.firstOrNull()?.dominantColorImage
        selectedBackgroundImage = if (selectedBackgroundColor == null) {
            hostViewModel?.certificate?.backgroundImages?.firstOrNull()
        } else {
            null
        }
        // Runs before any view is attached, so errors handled here cannot reach mView; only
        // analytics, logging and the progress callback take effect.
        createDraftOrder()
    }

    override fun attachView(view: CertificateOrderViewContract.View) {
        super.attachView(view)
        // Each flatMap starts only after the previous Single succeeds, and an error at any step
        // stops the rest and is only logged by the subscribe error handler.
        disposer += interactor
            .canBuyCertificate(companyUuid)
            .doOnSuccess { canBuy ->
                hostViewModel?.canBuyCertificate = canBuy
                // Re-evaluates proceed-button visibility now that canBuyCertificate is known,
                // using whatever sum the view already holds.
                onCustomSumChanged(view.customSum)
            }
            .flatMap {
                interactor
                    .availableGiftCertificate(companyUuid)
                    .doOnSuccess { isGiftAvailable -> view.setAvailableGiftCertificatesVisible(isGiftAvailable) }
            }
            .flatMap {
                interactor
                    .getCertificateGiftDeliverySettings(companyUuid)
                    .doOnSuccess { settings -> hostViewModel?.certificateGiftDeliverySettings = settings }
            }
            .doOnSubscribe {
                hostViewModel?.setProceedButtonProgressBarVisibility(true)
            }
            .doFinally {
                // doFinally hides the progress bar on success, on error and on dispose alike.
                hostViewModel?.setProceedButtonProgressBarVisibility(false)
            }
            .subscribe({ }, { e -> Timber.e(e) })
        // Paints the initial background at once, without waiting for the chain above.
        view.setBackground(selectedBackgroundImage, selectedBackgroundColor)
    }

    override fun onShowBackgroundChooserClick() {
        val isPurchase = orderFlowType == OrderFlowType.CERTIFICATE_PURCHASING
        val backgrounds =
            hostViewModel
            ?.certificate
            ?.backgroundImages
            ?.map<String, Background> { ImageBackground(it, it == selectedBackgroundImage, isPurchase) }
                ?.asArrayList()
                ?: arrayListOf()
        // One colour option is always appended after the image options: the selected front image's
        // dominant colour, or white when no front image is selected.
        backgrounds.add(
            ColorBackground(
                getSelectedFrontImage()?.dominantColorImage ?: Color.WHITE,
                getSelectedFrontImage()?.dominantColorImage ?: Color.WHITE == selectedBackgroundColor,
                isPurchase
            )
        )
        routerProxy.executeWithoutThrottle {
            showBackgroundChooser(backgrounds)
        }
    }

    override fun onBackgroundChosen(background: Background) {
        // The when has no else branch, so any other Background subtype leaves both fields
        // unchanged.
        when (background) {
            is ColorBackground -> {
                this.selectedBackgroundColor = background.color
                selectedBackgroundImage = null
            }
            is ImageBackground -> {
                this.selectedBackgroundImage = background.image
                selectedBackgroundColor = null
            }
        }
        // The view is painted with the chosen colour even when no front image is selected.
        mView?.setBackground(selectedBackgroundImage, selectedBackgroundColor)
        // Without a selected front image the colour is cleared after painting, so confirmOrder
        // then sends a null backgroundColor.
        if (getSelectedFrontImage() == null) selectedBackgroundColor = null
    }

    override fun certificateImageChanged() {
        val selectedFrontImage = getSelectedFrontImage()
        // Acts only when the selection changes; a position with no image records null and keeps
        // the current background.
        if (lastSelectedFrontImage != selectedFrontImage) {
            lastSelectedFrontImage = selectedFrontImage
            lastSelectedFrontImage?.apply {
                selectedBackgroundColor = dominantColorImage
                selectedBackgroundImage = null
                mView?.setBackground(selectedBackgroundImage, selectedBackgroundColor)
            }
        }
    }

    override fun confirmOrder() {
        mView ?: return
        // Произвольная сумма учитывается, только если не выбран фиксированный номинал
        val customSum = if (mView?.selectedSum == null) mView?.customSum ?: -1 else -1
        val activeCertificate = hostViewModel?.orderData as? OrderData.Certificate
        val asGift = mView!!.getSelectedRecipient() == CertificateOrderViewContract.View.RecipientTab.AS_GIFT
        val frontImage = getSelectedFrontImage()
        val hasCustomSum = customSum >= 0
        // Starts from the host's active certificate order, or the draft if there is none, with the
        // recipient message; for a non-gift order that result is dropped for the bare draft, and
        // then image, background and nominal are overlaid on either.
        hostViewModel?.orderData =
            (activeCertificate ?: draftOrder)
                .copy(
                    recipientMsg = mView?.recipientMessage
                ).let {
                    if (!asGift) draftOrder else it
                }.copy(
                    hasCustomNominal = hasCustomSum,
                    image = frontImage?.image,
                    backgroundImage = selectedBackgroundImage,
                    backgroundColor = selectedBackgroundColor,
                    selectedNominal = getSelectedNominal()
                )

        // Only the first emission is taken; doOnError hides the progress bar via processOnError,
        // and the empty error consumer keeps the error out of RxJava's global handler.
        disposer +=
            interactor
                .addCertificateToCart(getCartItem(), cartParams)
                .doOnSubscribe {
                    hostViewModel?.setProceedButtonProgressBarVisibility(true)
                }
                .take(1)
                .doOnError { e ->
                    processOnError(e, "confirmOrder") {
                        hostViewModel?.setProceedButtonProgressBarVisibility(false)
                    }
                }
                .subscribe({
                    hostViewModel?.setProceedButtonProgressBarVisibility(false)
                    // The next screen opens only after the cart accepted the item.
                    mView?.showNextScreen()
                }, { _ -> })
    }

    override fun onCustomSumChanged(sum: Int) {
        // Непроизвольная сумма заменяется ценой сертификата из каталога
        val certificateSum: BigDecimal? =
            sum.takeIf { it > 0 }?.toBigDecimal()
                ?: hostViewModel?.certificate?.catalogPrice
        val isSumNotNil = certificateSum.isNotNil()
        // canBuyCertificate is unknown until the attach chain reports it, and is treated as false
        // until then.
        hostViewModel?.proceedButtonVisible?.value =
            isSumNotNil && (hostViewModel?.canBuyCertificate ?: false)
        hostViewModel?.certificateSum?.value = certificateSum
    }

    override fun onDestroy() {
        // Disposing first stops pending callbacks from touching the view or host after
        // destruction.
        disposer.dispose()
        super.onDestroy()
    }

    /**
     * Получить выбранную пользователем картинку
     */
    private fun getSelectedFrontImage(): CertificateImage? =
        hostViewModel?.certificate?.frontImages?.getOrNull(mView?.selectedFrontImagePosition ?: -1)

    /**
     * Получить выбранный пользователем номинал сертификата
     *
     * @return номинал - или null, если выбран произвольный
     */
    private fun getSelectedNominal(): CertificateFixedNominal? {
        // Returns the first fixed nominal whose catalogPrice equals the view's selected sum, or
        // null when none matches.
        val selectedSum = mView?.selectedSum

        return hostViewModel
            ?.certificate
            ?.fixedNominal
            ?.find { it.catalogPrice == selectedSum }
    }

    /**
     * Собрать из выбранных пользователем данных [CartItem], содержащий заказываемый сертификат
     */
    private fun getCartItem(): CartItem {
        // Without a host view model the result is CartItem.stub().
        val hostVM = hostViewModel ?: return CartItem.stub()

        val selectedNominal: CertificateFixedNominal? = getSelectedNominal()
        val inputCustomSum = mView?.customSum ?: -1

        // Id priority: the matched fixed nominal, then the custom nominal when the typed sum is
        // above zero, else the certificate's own id; e.g. no nominal match and customSum 1500
        // gives customNominal.id.
        val sumId: Long =
            (selectedNominal?.id
                ?: if (inputCustomSum > 0) hostVM.certificate.customNominal.id
                else hostVM.certificate.id).toLong()

        // Price priority: the view's selectedSum, even when no nominal matched it, then a positive
        // custom sum, else the catalog price.
        val sumPrice =
            mView?.selectedSum ?:
                if (inputCustomSum > 0) inputCustomSum.toBigDecimal()
                else hostVM.certificate.catalogPrice

        // The first existing cart item is reused as the base, keeping its identity fields across
        // repeated confirms.
        return hostVM
            .certificate
            .toCartItem(
                oldCart = hostVM.cart.items.firstOrNull(),
                id = sumId,
                price = sumPrice,
                quantityInCart = hostVM.certificateQuantity
            )
    }

    /**
     * Создать позицию корзины для сертификата на основе прежней позиции (или заглушки, если её нет)
     */
    private fun CertificateNomenclature.toCartItem(
        oldCart: CartItem?,
        id: Long,
        price: BigDecimal,
        quantityInCart: Int
    ): CartItem =
        (oldCart ?: CartItem.stub()).copy(
            oldCart?.uuid ?: UUID.randomUUID(),
            oldCart?.catalogItemUuid ?: UUID.randomUUID(),
            id,
            oldCart?.positionId ?: PositionId.stub(),
            "",
            name,
            price,
            price,
            quantityInCart,
            quantityInCart.toLong()
        )

    /**
     * Создать черновой заказ сертификата.
     */
    private fun createDraftOrder() {
        // Success hides the progress bar directly; on failure processOnError hides it through the
        // callback.
        disposer += interactor
            .initCart(cartParams)
            .doOnSubscribe {
                hostViewModel?.setProceedButtonProgressBarVisibility(true)
            }
            .subscribe(
                {
                    hostViewModel?.setProceedButtonProgressBarVisibility(false)
                },
                {  e ->
                    processOnError(e, "createDraftOrder") {
                        hostViewModel?.setProceedButtonProgressBarVisibility(false)
                    }
                }
            )
    }

    /**
     * Метод обработки ошибок по методу с описанием (для записи в аналитику)
     *
     * @param e ошибка
     * @param methodName имя метода
     * @param function функция
     */
    private fun processOnError(e: Throwable, methodName: String, function: () -> Unit) {
        // The analytics tag combines the class name and the caller, e.g.
        // "CertificateOrderPresenter.confirmOrder".
        val sendAnalytics: (UserMessage) -> Unit = { userMessage ->
            YaMetricaSandBox.sendMessage(userMessage, e, "${javaClass.simpleName}.$methodName")
        }

        when {
            // Only the first matching branch runs: network errors show the view's network error,
            // settings-alert errors go only to analytics, and SbisException shows its user message
            // in the host snackbar; other errors get no UI at all.
            e.isNetworkErrorWhenInitCart -> {
                mView?.showNetworkError()
                sendAnalytics(UserMessage.NetworkError)
            }
            e.isSettingsAlertErrorWhenInitCart ->
                sendAnalytics(UserMessage.Nothing)
            e is SbisException -> {
                val userMessage = e.errorUserMessage
                hostViewModel?.snackbar?.value = InformerData(InformerType.ACCENT, userMessage)
                sendAnalytics(UserMessage.Text(userMessage))
            }
        }
        // Every error is logged and the callback runs last, whichever branch matched.
        Timber.e(e)
        function()
    }
}
