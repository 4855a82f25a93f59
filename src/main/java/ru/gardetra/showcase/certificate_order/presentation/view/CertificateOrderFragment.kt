/*
 * This screen lets the user order a certificate. It shows the card image carousel, a "for self /
 * as gift" segment, a sum selector, extra usage info and a background image, and it passes user
 * actions to the presenter. The presenter reads the entered values back through the contract
 * getters. The Dagger component is built from the fragment arguments and the shared
 * OrderFlowHostViewModel. The certificate data comes from that host view model, and the recipient
 * choice is written back to it. The binding is valid only between onCreateView and onDestroyView,
 * and the router is attached only between onStart and onStop.
 */
package ru.gardetra.showcase.certificate_order.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import ru.obnera.design.adapter.banner_carousel.BannerDrawable
import ru.obnera.design.adapter.banner_carousel.BannerImage
import ru.obnera.design.helper.convertRichText
import ru.obnera.design.helper.scrollToFocusView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.SumVariant
import ru.obnera.models.model.certificate.CertificateCustomNominal
import ru.obnera.models.model.certificate.CertificateFixedNominal
import ru.obnera.models.model.certificate.CertificateImage
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.certificate.isMoneyType
import ru.obnera.models.model.certificate.mapDuration
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItem
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItemModel
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlTitle
import ru.gardetra.sbis.viper.ui.utils.PaddingForContentWithFab
import ru.gardetra.showcase.appcommon.helper.setFragmentResultListenerToParent
import ru.gardetra.showcase.appcommon.ui.orderflow.OrderFlowNavigationButtonClickListener
import ru.gardetra.showcase.appcommon.ui.orderflow.getOrderFlowFragment
import ru.gardetra.showcase.certificate_order.CertificateOrderPlugin
import ru.gardetra.showcase.certificate_order.R
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract.View.RecipientTab
import ru.gardetra.showcase.certificate_order.databinding.CertificateOrderFragmentBinding
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponentProvider
import ru.gardetra.showcase.certificate_order.di.view.CertificateOrderViewComponent
import ru.gardetra.showcase.certificate_order.di.view.DaggerCertificateOrderViewComponent
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.Background

/**
 * Фрагмент заказа сертификата.
 *
 * @see CertificateOrderViewContract
 */
internal class CertificateOrderFragment : BasePresenterFragment<CertificateOrderViewContract.View,
        CertificateOrderViewContract.Presenter>(), CertificateOrderViewContract.View,
    OrderFlowNavigationButtonClickListener, AdjustResizeHelper.KeyboardEventListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: CertificateOrderFragmentBinding? = null

    /**
     * Throws a NullPointerException outside the view lifetime. recipientMessage reads _binding
     * directly so it can return an empty string instead.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Stays null until onRecipientSelected first runs. The field lives on the fragment, so it
     * keeps the last choice when the view is recreated.
     */
    private var selectedRecipientTab: CertificateOrderViewContract.View.RecipientTab? = null

    /**
     * Finds the fragment tagged "OrderFlowFragment" in the activity and takes the
     * OrderFlowHostViewModel scoped to it, so this screen shares state with the rest of that flow.
     * The result is null when there is no activity or the host fragment is missing or detached.
     * Because it is lazy, the first result is kept for the fragment's lifetime.
     */
    private val hostViewModel: OrderFlowHostViewModel? by lazy {
        getActivity()?.let { activity ->
            val tag = "OrderFlowFragment"
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null && !fragment.isDetached) {
                val viewModelValue by fragment.viewModels<OrderFlowHostViewModel>()
                viewModelValue
            } else {
                null
            }
        }
    }

    /**
     * Built on first access, which happens in inject(). It reads three arguments with !!, so a
     * fragment not created through newInstance crashes here. A null hostViewModel is passed
     * through as is.
     */
    private val component: CertificateOrderViewComponent by lazy {
        DaggerCertificateOrderViewComponent.builder()
            .component(
                CertificateOrderComponentProvider.get(
                    requireActivity().application
                )
            )
            .certificateUseType(
                requireArguments().getParcelableUniversally(CERTIFICATE_USER_TYPE, EnumUseType::class.java)!!
            )
            .hostViewModel(hostViewModel)
            .companyUuid(
                requireArguments().let { bundle ->
                    // getSerializable с указанием класса доступен только начиная с API 33
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(COMPANY_UUID, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(COMPANY_UUID) as? UUID
                    }
                }!!
            )
            .orderFlowType(
                requireArguments().getParcelableUniversally(ORDER_FLOW_TYPE, OrderFlowType::class.java)!!
            )
            .androidComponent(this)
            .build()
    }

    /**
     * AS_GIFT only for money-type certificates. In every other case, including a missing host view
     * model or certificate, it is SELF.
     */
    private val startingRecipientTab: CertificateOrderViewContract.View.RecipientTab by lazy {
        val certificate = hostViewModel?.certificate
        if (certificate != null && certificate.isMoneyType) {
            CertificateOrderViewContract.View.RecipientTab.AS_GIFT
        } else {
            CertificateOrderViewContract.View.RecipientTab.SELF
        }
    }

    /**
     * The base bottom padding that leaves room for the floating button. The keyboard handlers add
     * the keyboard height on top of it.
     */
    private val defContentBottomPadding by lazy {
        PaddingForContentWithFab.getContentViewBottomPaddingWithFab(resources)
    }

    /**
     * Gift mode always gives 0. Otherwise the padding is 12dp when the additional info or the
     * description is visible, and 0 when both are hidden. Visibility is read at call time, so
     * callers must update those views before calling this.
     */
    private fun changeCardBackgroundBottomPadding(isGiftMode: Boolean) {
        val bottomPadding = when {
            isGiftMode -> 0
            binding.certificateOrderAdditionalInfo.isVisible ||
                    binding.certificateOrderDescription.isVisible -> SabyClientsViewUtils.getDp(12)

            else -> 0
        }

        binding.certificateOrderCertificateCardBackground.setBottomPadding(bottomPadding)
    }

    //region Life cycle of fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CertificateOrderFragmentBinding.inflate(inflater, container, false)
        // The views are filled here, before the root is returned. At this point getView() is still
        // null, which onRecipientSelected relies on.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters before the binding is dropped, because the callback uses binding through
        // updateAdditionalInfo.
        binding.certificateOrderCertificateCard.unregisterPagerCallback(pagerCallback)
        _binding = null
        super.onDestroyView()
    }

    /**
     * При открытии клавиатуры прокручиваем контент к view в фокусе,
     * а также увеличиваем нижний отступ контейнера на высоту открытой клавиатуры,
     * чтобы можно было прокрутить экран достаточно далеко
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Example: a 700px keyboard with a 200px default padding gives 900px, so the lowest field
        // can still be scrolled above the keyboard.
        binding.certificateOrderContent.setBottomPadding(keyboardHeight + defContentBottomPadding)
        activity?.scrollToFocusView(binding.certificateOrderContent)
        return true
    }

    /**
     * При закрытии клавиатуры возвращаем нижний отступ контейнера к дефолтному значению
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        binding.certificateOrderContent.setBottomPadding(defContentBottomPadding)
        return true
    }

    /**
     * Скрываем клавиатуру и подтверждаем заказ.
     */
    override fun onNavigationButtonClick() {
        KeyboardUtils.hideKeyboard(requireView())
        presenter.confirmOrder()
    }

    //endregion

    //region BasePresenterFragment contract

    override fun inject() {
        // The first use of component builds it from the arguments, so arguments must already be
        // set when injection runs.
        component.inject(this)
    }

    override fun createPresenter(): CertificateOrderViewContract.Presenter {
        return component.presenter
    }

    //endregion

    override fun onStart() {
        super.onStart()
        // The router is attached only while the fragment is started. After onStop, navigation
        // through the proxy has no router.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun setAvailableGiftCertificatesVisible(isVisible: Boolean) {
        binding.certificateOrderRecipientSegment.isVisible = isVisible
    }

    override fun showNextScreen() {
        // Does nothing when no enclosing order-flow fragment is found.
        getOrderFlowFragment()?.requestShowNextScreen()
    }

    override fun setCertificateFeaturesVisible(isVisible: Boolean) {
        binding.certificateOrderHeader.isVisible = isVisible
    }

    override fun showNetworkError() {
        CertificateOrderPlugin.globalInformerInterface.get().showNetworkErrorInformer()
    }

    override fun showCustomSumError() {
        binding.certificateOrderSumSelector.setValidationError(" ")
    }

    /**
     * Returns "" when there is no view or no text, rather than null or an exception.
     */
    override val recipientMessage: String
        get() = _binding?.certificateOrderGiftComment?.text?.toString() ?: ""

    override fun getPresenterView(): CertificateOrderViewContract.View = this

    /**
     * Reads the manually entered sum straight from the selector. No validation happens here.
     */
    override val customSum: Int
        get() = binding.certificateOrderSumSelector.getSum()

    /**
     * Loads the screen background, sized to the view so the image service URL asks for matching
     * dimensions. If the view has no size yet, loading waits until the first layout.
     */
    override fun setBackground(image: String?, color: Int?) {
        val background = binding.certificateOrderBackground
        // Before layout, width and height are 0, which would build the resize URL with zero
        // dimensions.
        if (background.isLaidOut && !background.isLayoutRequested) {
            val width = background.width
            val height = background.height
            val originalUrl = image?.let {
                PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                    it, width, height, PreviewerUrlUtil.ScaleMode.RESIZE
                )
            }
            // A non-null color always wins over the image. With both null, an image source with an
            // empty URL is used, and the stub drawable is the failure fallback.
            val source = if (color != null) Source.Color(color) else Source.Image(originalUrl ?: "")
            binding.certificateOrderBackground.setImage(
                source,
                Failure.DrawableRes(ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub)
            )
        } else { //если View ещё не получила размеры, переносим загрузку в обработчик изменения состояния
            // Removes itself on the first layout change, so it runs once. It re-reads the final
            // width and height before building the URL.
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val w = binding.certificateOrderBackground.width
                    val h = binding.certificateOrderBackground.height
                    val url = image?.let {
                        PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(it, w, h, PreviewerUrlUtil.ScaleMode.RESIZE)
                    }
                    val source = if (color != null) Source.Color(color) else Source.Image(url ?: "")
                    binding.certificateOrderBackground.setImage(
                        source,
                        Failure.DrawableRes(ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub)
                    )
                }
            }
            background.addOnLayoutChangeListener(listener)
        }
    }

    /**
     * Null when the selector holds its stub variant, meaning no fixed nominal is chosen. Otherwise
     * it is that variant's amount.
     */
    override val selectedSum: BigDecimal?
        get() = binding.certificateOrderSumSelector.getSelectedVariant()
            .takeIf { SumVariant.isNotStub(it) }?.amount

    override val selectedFrontImagePosition: Int
        get() = binding.certificateOrderCertificateCard.getSelectedCarouselPosition()

    /**
     * Возвращает текущую вкладку "для себя/в подарок", либо стартовую вкладку, если
     * пользователь ещё не выбрал вкладку.
     */
    override fun getSelectedRecipient(): RecipientTab =
        selectedRecipientTab ?: startingRecipientTab

    /**
     * Инициализирует вью.
     */
    private fun initViews() {
        // Starts from the default padding, so later keyboard open and close calls restore a known
        // value.
        binding.certificateOrderContent.setBottomPadding(defContentBottomPadding)

        binding.apply {
            certificateOrderChooseBase.setOnClickListener {
                presenter.onShowBackgroundChooserClick()
            }

            certificateOrderRecipientSegment.apply {
                // Segment indices follow RECIPIENT_TAB_SET order: SELF is 0 and AS_GIFT is 1.
                segments = RECIPIENT_TAB_SET.map { recipientTab ->
                    SbisSegmentedControlItem(
                        model = SbisSegmentedControlItemModel(
                            title = SbisSegmentedControlTitle(resources.getString(recipientTab.titleRes))
                        )
                    )
                }
                val initialSelectedIndex =
                    RECIPIENT_TAB_SET.indexOf(getSelectedRecipient())
                // The initial selection is set before the listener is attached. Because of that,
                // onRecipientSelected is called explicitly once to sync the host view model, the
                // gift comment and the paddings.
                setSelectedSegmentIndex(selectedSegmentIndex = initialSelectedIndex, animate = true)
                onRecipientSelected(getSelectedRecipient())

                setOnSelectedSegmentChangedListener { index, _ ->
                    val newTab = if (index == RECIPIENT_TAB_SET.indexOf(RecipientTab.SELF)) {
                        RecipientTab.SELF
                    } else {
                        RecipientTab.AS_GIFT
                    }
                    onRecipientSelected(newTab)
                }
            }

            // Without a host view model or certificate, this whole block is skipped. The views
            // keep their layout defaults and the pager callback is never registered.
            hostViewModel?.certificate?.let { certificate ->
                certificateOrderChooseBase.isVisible =
                    certificate.backgroundImages.isNotEmpty()

                certificateOrderCertificateCard.run {
                    // Registered only here, where the certificate is known to be non-null.
                    // onPageSelected dereferences the certificate with !!.
                    registerPagerCallback(pagerCallback)
                    // An empty front image list is replaced with one stub drawable, so the
                    // carousel is never empty.
                    setCarouselData(
                        data = certificate.frontImages.takeIf(List<CertificateImage>::isNotEmpty)
                            ?.map { BannerImage(it.image) }
                            ?: listOf(
                                BannerDrawable(
                                    ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub
                                )
                            )
                    )
                }

                certificateOrderName.text = certificate.name
                // The first fixed nominal is the initial choice, matching the selector's default
                // below. It is null when the certificate has no fixed nominals.
                updateAdditionalInfo(cert = certificate, selectedNominal = certificate.fixedNominal.firstOrNull())
                certificateOrderDescription.run {
                    val text = requireContext().convertRichText(certificate.descriptionRich)
                    // The description is hidden when the converted rich text is empty.
                    isVisible = text.isNotEmpty()
                    setText(text)
                }

                certificateOrderSumSelector.apply {
                    val nominalVariants = certificate.fixedNominal.map { nominal ->
                        SumVariant(nominal.catalogPrice)
                    }
                    // Manual sum entry is offered only when the certificate's custom nominal is
                    // not the stub.
                    setCustomSumEnabled(CertificateCustomNominal.isNotStub(certificate.customNominal))
                    setVariants(nominalVariants)
                    // The first nominal is pre-selected only when nothing is selected yet, so an
                    // existing selection is kept.
                    if (SumVariant.isStub(selectedVariant)) {
                        nominalVariants.firstOrNull()
                            ?.let(::setSelectedVariant)
                    }
                    // The selector is hidden only when there is no custom sum and the fixed list
                    // is empty.
                    isVisible = CertificateCustomNominal.isNotStub(certificate.customNominal) ||
                            nominalVariants.isNotEmpty()
                    setCustomSumHint(getString(R.string.certificate_order_sum_hint))
                    // A variant change recomputes the info for the matching nominal. An amount not
                    // in the list gives null, so the certificate-level values are used.
                    setOnVariantSelectionListener { variant ->
                        updateAdditionalInfo(
                            cert = certificate,
                            selectedNominal = certificate.nominalOf(variant.amount),
                        )
                    }
                    // Each change of the typed sum goes to the presenter.
                    setOnSumChangeListener { sum -> presenter.onCustomSumChanged(sum) }
                }
            }
        }

        // Runs last, so the padding reflects the info and description visibility set above.
        changeCardBackgroundBottomPadding(getSelectedRecipient() == RecipientTab.AS_GIFT)
    }

    /**
     * Возвращает номинал из сертификата по значению цены
     * @param amount цена
     */
    private fun CertificateNomenclature.nominalOf(amount: BigDecimal?): CertificateFixedNominal? =
        fixedNominal.firstOrNull { it.catalogPrice == amount }

    /**
     * Обрабатывает выбор получателя - для себя или в подарок.
     *
     * @param recipientTab на какого получателя заказывается сертификат.
     */
    private fun onRecipientSelected(recipientTab: RecipientTab) {
        // During initViews the fragment view is still null, so the keyboard is hidden only for
        // later user changes.
        view?.let { KeyboardUtils.hideKeyboard(it) }

        val isGift = recipientTab == RecipientTab.AS_GIFT
        // The flag is written before the subject emits, so subscribers that re-read
        // isGiftCertificate see the new value.
        hostViewModel?.isGiftCertificate = isGift
        hostViewModel?.isGiftCertificateSubject?.onNext(Unit)
        selectedRecipientTab = recipientTab

        // Animates the gift comment's show or hide and the padding change within the content.
        TransitionManager.beginDelayedTransition(binding.certificateOrderContent)
        binding.certificateOrderGiftComment.isGone = !isGift
        changeCardBackgroundBottomPadding(isGift)
    }

    /**
     * Обновляет дополнительную информацию (о доступных кол-во использований или продолжительности)
     *
     * @param cert - сертификат с полученными с сервера данными
     * @param selectedNominal - выбранная вариация сертификата
     */
    private fun updateAdditionalInfo(cert: CertificateNomenclature, selectedNominal: CertificateFixedNominal? = null) {
        binding.certificateOrderAdditionalInfo.apply {
            // The duration text may be empty, and then it is filtered out below.
            val duration = cert.mapDuration(selectedNominal, resourceProvider)

            // The selected nominal's allAtOnce overrides the certificate's. The certificate value
            // is used when no nominal is selected.
            val allAtOnce = selectedNominal?.allAtOnce ?: cert.allAtOnce

            // Example: a duration of "3 months" on a money-type, all-at-once certificate gives "3
            // months, " plus the short one-time text. With no duration, only the long one-time
            // text is shown. Non-money certificates show only the duration. When both parts are
            // empty, the view is hidden.
            val infoList = listOf(
                duration,
                if (cert.isMoneyType && allAtOnce) {
                    if (duration.isNotEmpty()) {
                        getString(R.string.certificate_order_one_time_use_short)
                    } else {
                        getString(R.string.certificate_order_one_time_use)
                    }
                } else {
                    ""
                }
            )
            val infoText = infoList.filter { it.isNotEmpty() }.joinToString(", ")
            text = infoText
            isVisible = !infoText.isEmpty()
        }
    }

    /**
     * Lazy, so the same instance is registered in initViews and unregistered in onDestroyView.
     */
    private val pagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Tells the presenter first, then recomputes the info for the nominal matching the
                // currently selected sum.
                presenter.certificateImageChanged()
                updateAdditionalInfo(
                    cert = hostViewModel?.certificate!!,
                    selectedNominal = hostViewModel?.certificate!!.nominalOf(selectedSum),
                )
            }
        }
    }

    companion object {
        /**
         * Тег компании.
         */
        private const val COMPANY_UUID = "CERT_ORDER_COMPANY_UUID"

        /**
         * Тег типа использования сертификата.
         */
        private const val CERTIFICATE_USER_TYPE = "CERTIFICATE_USER_TYPE"

        /**
         * Тег типа заказа.
         */
        private const val ORDER_FLOW_TYPE = "ORDER_FLOW_TYPE"

        /**
         * Возвращает экземпляр фрагмента.
         *
         * @param companyUuid technical UUID компании, чей сертификат заказывается.
         * @param certificateUseType тип использования сертификата.
         * @param orderFlowType тип потока заказа
         */
        fun newInstance(
            companyUuid: UUID,
            certificateUseType: EnumUseType,
            orderFlowType: OrderFlowType
        ): CertificateOrderFragment {
            // Puts the three arguments that the component reads with !!. They must stay in sync
            // with the keys above.
            return CertificateOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COMPANY_UUID, companyUuid)
                    putParcelable(CERTIFICATE_USER_TYPE, certificateUseType)
                    putParcelable(ORDER_FLOW_TYPE, orderFlowType)
                }
            }
        }

        /**
         * Ordered, so the same set gives both the segment labels and the index mapping used by the
         * selection listener.
         */
        private val RECIPIENT_TAB_SET = setOf(
            CertificateOrderViewContract.View.RecipientTab.SELF,
            CertificateOrderViewContract.View.RecipientTab.AS_GIFT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the parent's fragment manager for the background chooser result. A result
        // without a Background under the key throws on !!.
        setFragmentResultListenerToParent("BACKGROUND_CHOOSER_REQUEST_KEY") { _, result ->
            val chosenBackground = result.getParcelableUniversally(
                "BACKGROUND_CHOOSER_RESULT_BACKGROUND",
                Background::class.java
            )!!
            presenter.onBackgroundChosen(chosenBackground)
        }
    }

}
