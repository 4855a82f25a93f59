package ru.gardetra.sbis.showcase.certificate_details.presentation.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.zxing.BarcodeFormat
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import ru.obnera.design.adapter.banner_carousel.BannerImage
import ru.obnera.design.helper.convertRichText
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.CertificateContent
import ru.obnera.models.model.certificate.EnumStartMode
import ru.obnera.models.model.certificate.EnumStateFlags
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.certificate.VisitInfo
import ru.obnera.models.model.certificate.canBlock
import ru.obnera.models.model.certificate.canExtend
import ru.obnera.models.model.certificate.canFreeze
import ru.obnera.models.model.certificate.canRemove
import ru.obnera.models.model.certificate.canUnfreeze
import ru.obnera.models.model.certificate.isAbonementType
import ru.obnera.models.model.certificate.isCertificateType
import ru.obnera.models.model.certificate.isMoneyType
import ru.obnera.models.model.certificate.shouldShowBalance
import ru.obnera.models.model.discountcard.toBarcodeFormat
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.R as DialogR
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.extentions.parseColorOrDefault
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.certificate_details.CertificateDetailsPlugin
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract.MoreAction
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsExtraInfoCardBinding
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsFragmentBinding
import ru.gardetra.sbis.showcase.certificate_details.di.view.CertificateDetailsViewComponent
import ru.gardetra.sbis.showcase.certificate_details.di.view.DaggerCertificateDetailsViewComponent
import ru.gardetra.sbis.showcase.certificate_details.presentation.adapter.ExtraInfoCardAdapter
import ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel.CertificateDetailsViewModel
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.showcase.appcommon.helper.observeNotNull
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.currentDay
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import ru.gardetra.showcase.appcommon.helper.setFragmentResultListenerToParent

/** Фрагмент экрана карты сертификата. */
internal class CertificateDetailsFragment :
    BasePresenterFragment<CertificateDetailsViewContract.View, CertificateDetailsViewContract.Presenter>(),
    CertificateDetailsViewContract.View, ConfirmationButtonHandler {

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Built lazily on first inject. On API 33 and above the typed getSerializable is used. Older
     * versions cast, and a missing or non-UUID argument falls back to NIL_UUID instead of failing.
     */
    private val component: CertificateDetailsViewComponent by lazy {
        DaggerCertificateDetailsViewComponent
            .builder()
            .component(CertificateDetailsPlugin.singletonComponent)
            .viewModel(getViewModel<CertificateDetailsViewModel>())
            .androidComponent(this)
            .certificateUuid(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(CERTIFICATE_ID_KEY, UUID::class.java)
                } else {
                    requireArguments().getSerializable(CERTIFICATE_ID_KEY) as? UUID
                }) ?: UUIDUtils.NIL_UUID
            )
            .ownerUuid(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(OWNER_ID_KEY, UUID::class.java)
                } else {
                    requireArguments().getSerializable(OWNER_ID_KEY) as? UUID
                }) ?: UUIDUtils.NIL_UUID
            )
            .build()
    }
    /**
     * clear, not dispose, is used in onDestroyView so the same instance can take new subscriptions
     * when the view is recreated.
     */
    private val disposer = CompositeDisposable()
    /**
     * Insertion order is the menu order, and onOptionClick maps a clicked position back with
     * elementAt. Refilled on every card emission.
     */
    private val moreActions = LinkedHashSet<MoreAction>()

    /** binding view фрагмента. */
    private var _binding: CertificateDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: CertificateDetailsFragmentBinding
        get() = _binding!!

    override val fullBrightnessEnabled: Boolean = true

    override fun getPresenterView(): CertificateDetailsViewContract.View = this

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        container?.background = null
        _binding = CertificateDetailsFragmentBinding.inflate(inflater, container, false)
        activity?.currentFocus?.clearFocus()
        // Runs after inflate because the listeners are set on the binding's views.
        setOnClickListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so card updates stop once the binding is nulled.
        component.viewModel.card.observeNotNull(viewLifecycleOwner) { setCertificateInfo(card = it) }
        // The freeze is sent only if both dates are present and are Date. Otherwise the result is
        // silently dropped.
        setFragmentResultListenerToParent("CERTIFICATE_FREEZE_REQUEST_KEY") { _, bundle ->
            val periodFrom: Date? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("CERTIFICATE_FREEZE_RESULT_PERIOD_FROM", Date::class.java)
                } else {
                    bundle.getSerializable("CERTIFICATE_FREEZE_RESULT_PERIOD_FROM") as? Date
                }
            val periodTo: Date? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("CERTIFICATE_FREEZE_RESULT_PERIOD_TO", Date::class.java)
                } else {
                    bundle.getSerializable("CERTIFICATE_FREEZE_RESULT_PERIOD_TO") as? Date
                }

            if (periodFrom != null && periodTo != null)
                presenter.freezeCertificate(periodFrom, periodTo)
        }

        // Any result under this key counts as confirmation; the bundle is not read.
        setFragmentResultListenerToParent("CERTIFICATE_BLOCK_REQUEST_KEY") { _, _ ->
            presenter.onActionConfirmed(MoreAction.BLOCK)
        }

        setFragmentResultListenerToParent("CERTIFICATE_SUM_EXPAND_REQUEST_KEY") { _, bundle ->
            val expandedSum: Int = bundle.getInt("CERTIFICATE_SUM_EXPAND_RESULT_KEY")
            presenter.onSumExpandResult(expandedSum)
        }
    }

    /**
     * Subscriptions to view clicks are cleared and the binding released before the base class
     * tears down the view.
     */
    override fun onDestroyView() {
        disposer.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun createPresenter(): CertificateDetailsViewContract.Presenter =
        component.presenter

    override fun setAddToWalletButtonProgressEnabled(enabled: Boolean) {
        // While in progress, the spinner replaces both the icon and the text.
        walletButtonBinding.apply {
            sabyClientsDesignAddToWalletProgress.isVisible = enabled
            sabyClientsDesignAddToWalletImage.isVisible = !enabled
            sabyClientsDesignAddToWalletText.isVisible = !enabled
        }
    }

    override fun setExpendedButtonProgressBarVisible(isVisible: Boolean) {
        binding.apply {
            // The model is copied so only the button state changes: in progress while loading,
            // enabled otherwise.
            certificateDetailsExtendButton.model = certificateDetailsExtendButton.model.copy(
                state = if (isVisible) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
            )
        }
    }

    override fun showInformer(data: InformerData) {
        CertificateDetailsPlugin.globalInformerInterface.get().showGlobalInformer(data)
    }

    /**
     * The router is attached only while started. In onStop the proxy gets null, so navigation is
     * not sent to this fragment while it is stopped.
     */
    override fun onStart() {
        super.onStart()
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    /**
     * The dialog tag is the request code as a decimal string, set in showRequest. Any YES tag
     * other than unfreeze or remove is treated as FREEZE. Button ids other than YES and CANCEL are
     * ignored.
     */
    override fun onButtonClick(
        dialogTag: String?,
        view: String,
        sbisContainer: SbisContainerImpl
    ) {
        if (view == ConfirmationButtonId.YES.toString()) {
            val action = when (dialogTag) {
                DIALOG_CODE_UNFREEZE.toString() -> MoreAction.UNFREEZE
                DIALOG_CODE_REMOVE.toString() -> MoreAction.REMOVE
                else -> MoreAction.FREEZE
            }
            // The dialog is dismissed before the presenter is notified, so a follow-up dialog or
            // navigation is not stacked under it.
            sbisContainer.dismiss()
            presenter.onActionConfirmed(action)
        } else if (view == ConfirmationButtonId.CANCEL.toString()) {
            sbisContainer.dismiss()
        }
    }

    /**
     * The position indexes moreActions in iteration order, which matches the order the titles were
     * listed in showMoreChooser. If the set is refilled while the pane is open, the position is
     * resolved against the new contents.
     */
    override fun onOptionClick(dialogCode: Int, position: Int, optionTitle: Any?) {
        when (dialogCode) {
            CERTIFICATE_DETAILS_MORE_CHOOSER_DIALOG_CODE ->
                presenter.onMoreItemClick(moreActions.elementAt(position))
        }
    }

    private val walletButtonBinding
        get() = binding.certificateDetailsAddToWallet

    private fun setOnClickListeners() {
        binding.apply {
            certificateDetailsCertificateCard.setOnCompanyClick { presenter.onTitleClick() }

            disposer += certificateDetailsSbisButton.subscribeThrottleClick()
                .subscribe { showMoreChooser() }

            disposer += certificateDetailsExtendButton.subscribeThrottleClick()
                .subscribe { presenter.onCertificateExtendClick() }

            walletButtonBinding.root.setOnClickListener { presenter.onAddToWalletClick() }
        }
    }

    private fun setCertificateInfo(card: Certificate) {

        // moreActions is refilled before the panel visibility is set, so both match the new card.
        moreActions.clear()
        moreActions.addAll(getMoreActions(card))
        with(binding) {
            certificateDetailsFloatingPanel.isVisible = moreActions.isNotEmpty()

            certificateDetailsCertificateCard.apply {
                // null hides the balance on the card.
                balance = if (card.shouldShowBalance()) BigDecimal(card.balance) else null
                carouselData = listOf(BannerImage(card.imageUrl))
            }

            certificateDetailsName.text = card.title

            setBackground(card)
            setDescription(card)
            setGiftComment(card)
            setBarcodeInfo(card)
            initExtraInfoCardList(card)

            contentContainer.isVisible = true
            certificateDetailsExtendButton.setTitleRes(
                if (card.isCertificateType) R.string.certificate_details_extend_button_cert
                else R.string.certificate_details_extend_button
            )
            certificateDetailsExtendButton.isVisible = card.canExtend()
            // The loading indicator is hidden only after all sections are bound.
            certificateDetailsLoadingProgress.isVisible = false
        }
    }

    /**
     * Only UNFREEZE and REMOVE ask for confirmation here; other actions are ignored.
     */
    override fun showRequestToAction(
        action: MoreAction,
        useType: EnumUseType
    ) {
        when (action) {
            MoreAction.UNFREEZE -> showRequestToUnfreeze(useType)
            MoreAction.REMOVE -> showRequestToRemove(useType)
            else -> {}
        }
    }

    private fun initExtraInfoCardList(card: Certificate) {

        // Cleared first so repeated card emissions replace the cards instead of stacking them.
        additionalContentContainer.removeAllViews()

        if (card.contents.isNotEmpty()) {
            addContentsInfo(card.contents)
        }

        // Visits show as a visits card for abonements and as usage history for certificates. A
        // card of neither type shows no visits card.
        if (card.visits.isNotEmpty() && card.isAbonementType) {
            addVisitsInfo(card.visits)
        }

        if (card.visits.isNotEmpty() && card.isCertificateType) {
            addHistoryUsageInfo(card.visits)
        }
    }

    private fun addContentsInfo(contents: List<CertificateContent>) {
        val contentList: List<BaseItem<Any>> = contents.map { BaseItem(R.id.certificate_contents_item_id, data = it) }
        addExtraInfoCard(
            title = getString(R.string.certificate_contents_item_title),
            withSpentTitle = false,
            contentList = contentList
        )
    }

    private fun addVisitsInfo(visitsList: ArrayList<VisitInfo>) {
        val contentList: List<BaseItem<Any>> = visitsList.map { BaseItem(R.id.certificate_visits_item_id, data = it) }
        addExtraInfoCard(
            title = getString(R.string.certificate_visits_item_title),
            withSpentTitle = false,
            contentList = contentList
        )
    }

    /**
     * Only the usage history card shows the "left" column title.
     */
    private fun addHistoryUsageInfo(usageHistory: ArrayList<VisitInfo>) {
        val contentList: List<BaseItem<Any>> = usageHistory.map { BaseItem(R.id.certificate_history_usage_item_id, data = it) }
        addExtraInfoCard(
            title = getString(R.string.certificate_history_usage_item_title),
            withSpentTitle = true,
            contentList = contentList
        )
    }

    private fun addExtraInfoCard(
        title: String,
        contentList: List<BaseItem<Any>>,
        withSpentTitle: Boolean,
    ) {

        // Inflated without attaching, then added with explicit LinearLayout params.
        CertificateDetailsExtraInfoCardBinding.inflate(
            LayoutInflater.from(additionalContentContainer.context),
            additionalContentContainer,
            false
        ).apply {
            certificateDetailsExtraInfoCardTitle.text = title
            certificateDetailsExtraInfoCardLeftTitle.text =
                getString(R.string.certificate_include_item_title_certificate_left)
            certificateDetailsExtraInfoCardLeftTitle.isVisible = withSpentTitle
            val adapter = ExtraInfoCardAdapter()
            certificateDetailsExtraInfoCardList.adapter = adapter
            adapter.setContent(contentList)
            with(additionalContentContainer) {
                addView(
                    root.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Each card gets a fresh id so several cards inflated from the same layout
                        // do not share one.
                        id = View.generateViewId()
                    }
                )
            }
        }
    }

    private fun setDescription(card: Certificate) {
        binding.apply {
            certificateDetailsAdditionalInfo.apply {
                val aInfo = getAdditionalInfo(card)
                isVisible = aInfo.isNotEmpty()
                text = aInfo
            }

            certificateDetailsDescription.apply {
                val text = requireContext().convertRichText(card.description)
                isVisible = text.isNotEmpty()
                this.text = text
            }
        }
    }

    private fun setGiftComment(card: Certificate) {
        binding.certificateDetailsGiftComment.text = card.giftComment
        binding.certificateDetailsGiftComment.isVisible = card.giftComment.isNotEmpty()
    }

    private fun setBackground(card: Certificate) {
        with(binding) {
            // This is the view's current size, which is 0 before its first layout.
            val placeholderImageWidth = certificateDetailsBackground.width
            val height = certificateDetailsBackground.height
            val imageUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                card.backgroundImage, placeholderImageWidth, height, PreviewerUrlUtil.ScaleMode.RESIZE
            )
            // The dominant colour is used only when there is no background image. Otherwise the
            // image is loaded, with the stub drawable shown on failure.
            val source = if (card.dominantColorImage != null && card.backgroundImage.isEmpty()) {
                Source.Color(color = card.dominantColorImage.parseColorOrDefault())
            } else {
                Source.Image(imageUrl)
            }
            certificateDetailsBackground.setImage(
                source,
                failure = Failure.DrawableRes(
                    ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub
                )
            )
        }
    }


    private fun setBarcodeInfo(card: Certificate) {
        val barcodeNumber = card.number
        val formattedNumber = card.formattedNumber
        val barcodeType = card.barCodeType.toBarcodeFormat()

        // An empty number hides the whole barcode block.
        if (barcodeNumber.isNotEmpty()) {
            val isQrType = barcodeType == BarcodeFormat.QR_CODE
            with(binding.certificateDetailsBarcodeImage) {
                // Widths in dp: 90 for a QR code and 236 for linear formats, converted to pixels
                // below.
                val qrWidth = 90
                val barcodeWidth = 236
                layoutParams = layoutParams.apply {
                    width = SabyClientsViewUtils.getDp(
                        if (isQrType) qrWidth else barcodeWidth
                    )
                }
                setImageDrawable(
                    BarcodeImageDrawable(
                        data = barcodeNumber,
                        barcodeFormat = barcodeType,
                        backColor = Color.WHITE
                    )
                )
            }
            // Falls back to the raw number when there is no formatted one; for example, "" shows
            // card.number.
            binding.certificateDetailsBarcodeNumber.text = formattedNumber.ifEmpty { barcodeNumber }
            binding.certificateDetailsBarcodeContainer.isVisible = true
        } else {
            binding.certificateDetailsBarcodeContainer.isVisible = false
        }
    }

    /**
     * The tag carries requestCode so onButtonClick can tell which action was confirmed.
     */
    private fun showRequest(
        message: String,
        requestCode: Int,
        title: String = ""
    ) {

        ConfirmationDialog(
            BaseContentProvider(message, title),
            {
                listOf(
                    ButtonModel(ConfirmationButtonId.YES, DialogR.string.design_confirmation_dialog_button_yes, primaryButtonStyle, true),
                    ButtonModel(ConfirmationButtonId.CANCEL, DialogR.string.design_confirmation_dialog_button_cancel)
                )
            },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = requestCode.toString(),
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            isCancelable = true
        ).show(childFragmentManager)
    }

    private fun showRequestToUnfreeze(useType: EnumUseType) {
        val message = getStringWithUseType(
            R.string.certificate_request_unfreeze_message,
            useType
        )

        showRequest(
            message,
            DIALOG_CODE_UNFREEZE
        )
    }

    private fun showRequestToRemove(useType: EnumUseType) {
        val message = getStringWithUseType(
            R.string.certificate_request_remove_message,
            useType
        )

        showRequest(
            message,
            DIALOG_CODE_REMOVE
        )
    }

    /**
     * The type word (abonement or certificate) is passed as the format argument of the message
     * resource.
     */
    private fun getStringWithUseType(
        @StringRes id: Int,
        useType: EnumUseType
    ): String {
        val stringUseType = getString(
            if (useType.isAbonementType) R.string.certificate_request_abonement
            else R.string.certificate_request_certificate
        )
        return getString(id, stringUseType)
    }

    private fun showMoreChooser() {
        // Nothing is shown when there are no actions.
        if (moreActions.isNotEmpty()) {
            val items: List<String> = moreActions.map { getString(it.titleResId) }
            BottomSelectionPane.showAllowingStateLoss(
                CERTIFICATE_DETAILS_MORE_CHOOSER_DIALOG_CODE,
                ArrayListExt.asArrayList(items),
                childFragmentManager
            )
        }
    }

    /**
     * The add order BLOCK, FREEZE, UNFREEZE, REMOVE fixes the menu order. FREEZE needs both
     * canFreeze and freezingEnabled. An empty result hides the floating panel.
     */
    private fun getMoreActions(card: Certificate): LinkedHashSet<MoreAction> {
        val actions: LinkedHashSet<MoreAction> = LinkedHashSet()

        if (card.canBlock()) {
            actions.add(MoreAction.BLOCK)
        }

        if (card.canFreeze() && card.freezingEnabled) {
            actions.add(MoreAction.FREEZE)
        }

        if (card.canUnfreeze()) {
            actions.add(MoreAction.UNFREEZE)
        }

        if (card.canRemove()) {
            actions.add(MoreAction.REMOVE)
        }

        return actions
    }

    /**
     * Only one status line is chosen. An abonement starting on first visit wins over frozen.
     * Frozen shows the end date only while today is not after it, otherwise the plain frozen
     * title. Any other card shows the expiration date if present. A money card used all at once
     * adds a second line.
     */
    private fun getAdditionalInfo(card: Certificate): String {
        val stateFlags = card.stateFlags
        val todayDate = currentDay.time
        var expirationOrFreezingInfo = ""
        var expandInfo = ""

        if (card.isMoneyType && card.allAtOnce) {
            expandInfo = getString(R.string.certificate_details_one_time_use)
        }

        when {
            card.isAbonementType && card.startMode == EnumStartMode.FIRST_VISIT -> {
                expirationOrFreezingInfo = getString(R.string.certificate_details_start_first_visit)
            }

            card.isAbonementType && stateFlags.contains(EnumStateFlags.FROZEN) -> {
                expirationOrFreezingInfo = card.freezeEndDate
                    ?.takeIf { todayDate <= it }
                    ?.let { freezeDate ->
                        getString(
                            R.string.certificate_details_frozen_title_end_date,
                            freezeDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                        )
                    }
                    ?: getString(R.string.certificate_details_frozen_title)
            }

            else -> {
                card.expirationDate?.let { expirationDate ->
                    expirationOrFreezingInfo =
                        "${getString(ru.obnera.design.R.string.obnera_design_certificate_card_status_title)} " +
                                expirationDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                }
            }
        }

        // Empty parts are dropped before joining, so with both lines the result is "A\nB", with
        // one it is just that line, and with none it is "", which hides the view.
        return listOf(expirationOrFreezingInfo, expandInfo)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
    }

    private val contentContainer: View
        get() = binding.certificateDetailsContentContainer

    private val additionalContentContainer: LinearLayout
        get() = binding.certificateDetailsAdditionalContentContainer

    companion object {
        /**
         * Dialog codes must differ from each other. The confirmation ones are compared as strings
         * against the dialog tag.
         */
        private const val CERTIFICATE_DETAILS_MORE_CHOOSER_DIALOG_CODE = 2132921
        private const val DIALOG_CODE_UNFREEZE = 24335
        private const val DIALOG_CODE_REMOVE = 24337
        private const val CERTIFICATE_ID_KEY = "CERTIFICATE_ID_KEY"
        private const val OWNER_ID_KEY = "OWNER_ID_KEY"

        /**
         * Метод создающий новый инстанс фрагмента
         *
         * @param certificateUuid ИД сертификата
         * @param ownerUuid       ИД владельца карты
         * @return Новый инстанс фрагмента
         */
        fun newInstance(
            certificateUuid: UUID,
            ownerUuid: UUID
        ): CertificateDetailsFragment {
            // The ids are stored as Serializable under the keys the component reads back.
            val fragment = CertificateDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(CERTIFICATE_ID_KEY, certificateUuid)
            bundle.putSerializable(OWNER_ID_KEY, ownerUuid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isStatusBarLightMode(): Boolean = false

}
