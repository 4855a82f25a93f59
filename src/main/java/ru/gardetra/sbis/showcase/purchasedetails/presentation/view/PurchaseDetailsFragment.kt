package ru.gardetra.sbis.showcase.purchasedetails.presentation.view

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Single
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailsFragmentBinding
import ru.gardetra.sbis.showcase.purchasedetails.di.view.DaggerPurchaseDetailsViewComponent
import ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewComponent
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter.CalendarEvent
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.obnera.models.model.Image
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Экран деталей покупки: чек, блоки компании, кнопки действий с заказом.
 */
internal class PurchaseDetailsFragment :
    BaseCardFragment<PurchaseDetailsViewContract.View, PurchaseDetailsViewContract.Presenter, Purchase, String>(),
    PurchaseDetailsViewContract.View {

    private var _binding: PurchaseDetailsFragmentBinding? = null
    private val binding: PurchaseDetailsFragmentBinding
        get() = _binding!!

    private var firstLaunch = true

    /** Аргументы экрана читаются при первом обращении, поэтому нужны уже заданные arguments. */
    private val component: PurchaseDetailsViewComponent by lazy {
        val args = requireArguments()
        DaggerPurchaseDetailsViewComponent.builder()
            .component(PurchaseDetailsPlugin.purchaseDetailsComponent)
            .androidComponent(this)
            .paramBy(requireNotNull(args.getParcelable<PurchaseDetailsParamBy>(PARAM_BY)))
            .titleAction(args.getSerializable(TITLE_ACTION) as PurchaseDetailsTitleAction)
            .reviewCreatorMode(args.getSerializable(REVIEW_CREATOR_MODE) as PurchaseDetailsViewContract.Presenter.ReviewCreatorMode)
            .dependencyKey(PURCHASE_DETAILS_RESULT_KEY)
            .mapFragmentContainerId(R.id.purchase_details_map)
            .build()
    }

    override val paymentCommentTextColor: Int? = null

    /** Зависимости берутся из [component] при создании презентера. */
    override fun inject() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstLaunch = savedInstanceState == null
        RESULT_KEYS.forEach { key ->
            parentFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
                presenter.onFragmentResult(requestKey, bundle)
            }
            childFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
                presenter.onFragmentResult(requestKey, bundle)
            }
        }
    }

    override fun createPresenter(): PurchaseDetailsViewContract.Presenter = component.presenter.also {
        component.routerProxy.setRouter(component.router)
    }

    override fun getPresenterView(): PurchaseDetailsViewContract.View = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PurchaseDetailsFragmentBinding.inflate(inflater, container, false)
        binding.purchaseDetailsContent.layoutManager = LinearLayoutManager(requireContext())
        binding.purchaseDetailsContent.adapter = component.contentAdapter
        binding.purchaseDetailsAdditionalContent.layoutManager = LinearLayoutManager(requireContext())
        binding.purchaseDetailsAdditionalContent.adapter = component.additionalContentAdapter
        binding.purchaseDetailsMapClick.setOnClickListener { presenter.onMapClick() }
        binding.purchaseDetailsToolbar.setOnClickListener { presenter.onToolbarTitleClick() }
        binding.purchaseDetailsToolbar.backBtn?.setOnClickListener { presenter.onButtonBackClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun displayData(data: Purchase) = Unit

    override fun clearData() = Unit

    override fun showLoadingProcess(show: Boolean) {
        _binding?.purchaseDetailsContentProgress?.isVisible = show
    }

    override fun showLoadingError(message: String) {
        if (message.isNotEmpty()) showInformer(InformerData(InformerType.FAILURE, message))
    }

    override fun displayData(content: List<BaseItem<Any>>) {
        component.contentAdapter.setContent(content, true)
    }

    override fun displayAdditionalData(content: List<BaseItem<Any>>) {
        component.additionalContentAdapter.setContent(content, true)
    }

    override fun setAdditionalFieldExpanded(expanded: Boolean) {
        _binding?.purchaseDetailsAdditionalContent?.isVisible = expanded
    }

    override fun setMapVisible(visible: Boolean) {
        _binding?.purchaseDetailsMapContainer?.isVisible = visible
    }

    override fun convertTicketsUrlToRichText(url: String): Single<CharSequence> = Single.fromCallable {
        SpannableString(url).apply { setSpan(URLSpan(url), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    override fun setBackgroundColor(colorAttr: Int) {
        _binding?.root?.setBackgroundColor(requireContext().getColorFromAttr(colorAttr))
    }

    override fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    override fun setRepeatButtonInProgress(inProgress: Boolean) {
        _binding?.purchaseDetailsBottomButtonsContainer?.isEnabled = !inProgress
    }

    override fun setCancelButtonInProgress(inProgress: Boolean) {
        _binding?.purchaseDetailsBottomButtonsContainer?.isEnabled = !inProgress
    }

    override fun showSocialNetworkLinkListChooser(urls: List<String>) {
        AlertDialog.Builder(requireContext())
            .setItems(urls.toTypedArray()) { _, position -> presenter.onSocialLinkChosen(position) }
            .show()
    }

    override fun showData() {
        _binding?.purchaseDetailsContent?.isVisible = true
        showLoadingProcess(false)
    }

    override fun showHidden() {
        _binding?.purchaseDetailsContent?.isVisible = false
    }

    override fun showRequestAuthorization() {
        presenter.requestAuthorizationPanel(FAST_AUTH_AFTER_PAYMENT_RESULT_KEY)
    }

    override fun setMainContainerButtonList(buttons: List<PurchaseButtonType>, isChekoutNeed: Boolean) {
        val panel = _binding?.purchaseDetailsBottomButtonsContainer ?: return
        panel.removeButtons(MAIN_BUTTON_TAG)
        buttons.forEach { type ->
            panel.addView(SbisButton(requireContext()).apply {
                tag = MAIN_BUTTON_TAG
                setTitleRes(
                    when (type) {
                        PurchaseButtonType.PAY -> R.string.purchase_details_button_pay
                        PurchaseButtonType.REPEAT_RESERVATION -> R.string.purchase_details_repeat_order
                        else -> R.string.purchase_details_button_produce
                    }
                )
                setOnClickListener { presenter.onTableOrderButtonClick(type, isChekoutNeed) }
            })
        }
    }

    override fun setTipsReviewButtonState(state: PurchaseDetailsViewContract.TipsReviewButtonState) {
        val button = _binding?.purchaseDetailsTipsReviewButton ?: return
        button.isVisible = state !is PurchaseDetailsViewContract.None
        _binding?.purchaseDetailsTipsReviewPanel?.isVisible = state is PurchaseDetailsViewContract.TipsReviewPanel
        button.setOnClickListener { presenter.onAddReviewClick(0) }
    }

    override fun showButtons(buttons: Map<PurchaseButtonType, PurchaseDetailsViewContract.PurchaseButtonModel>) {
        val panel = _binding?.purchaseDetailsBottomButtonsContainer ?: return
        panel.removeButtons(ACTION_BUTTON_TAG)
        buttons.values.forEach { model ->
            if (model is PurchaseDetailsViewContract.PurchaseButtonModel.SbisButton) {
                panel.addView(SbisButton(requireContext()).apply {
                    tag = ACTION_BUTTON_TAG
                    this.model = model.buttonModel
                })
            }
        }
    }

    private fun ViewGroup.removeButtons(buttonTag: String) {
        (childCount - 1 downTo 0).filter { getChildAt(it).tag == buttonTag }.forEach(::removeViewAt)
    }

    override fun showInformer(informerData: InformerData) {
        val textResId = informerData.textResId
        val data = if (informerData.message.isEmpty() && textResId != null) {
            informerData.copy(message = getString(textResId))
        } else {
            informerData
        }
        PurchaseDetailsPlugin.globalInformerInterface.get().showGlobalInformer(data)
    }

    override fun isFirstLaunch(): Boolean = firstLaunch

    override fun showCreateReviewError(messageRes: Int) {
        showInformer(InformerData(InformerType.ACCENT, getString(messageRes)))
    }

    override fun setProceedCallWaiterButtonState(inProgress: Boolean) {
        component.contentAdapter.setCallWaiterInProcess(inProgress)
    }

    override fun setDeliveryTime(minutes: Int) {
        val deliveryTime = _binding?.purchaseDetailsDeliveryTime ?: return
        deliveryTime.root.isVisible = true
        deliveryTime.sabyClientsDesignDeliveryTimeValue.text = minutes.toString()
    }

    override fun showRequestCancel() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.purchase_details_cancel_order)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onAcceptCancelClick() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showConfirmationDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showRepeatError(message: String) {
        showInformer(InformerData(InformerType.ACCENT, message))
    }

    override fun onCalendarClick(event: CalendarEvent) {
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.address)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.nomenclature)
        event.startTime?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.time) }
        startActivity(intent)
    }

    override fun showToolbar(
        title: String,
        subtitle: String,
        bannerImage: Image,
        bannerColor: Int?,
        isBooking: Boolean,
        hasBannerImageOnly: Boolean
    ) {
        val binding = _binding ?: return
        binding.purchaseDetailsToolbar.content =
            SbisTopNavigationContent.SmallTitleListContent(ListContent(title = title, subtitle = subtitle))
        binding.purchaseDetailsToolbarImage.isVisible = bannerImage.imageUrl.isNotEmpty()
        if (bannerImage.imageUrl.isNotEmpty()) binding.purchaseDetailsToolbarImage.setImageURI(bannerImage.imageUrl)
        bannerColor?.let { binding.purchaseDetailsToolbarContainer.setBackgroundColor(it) }
        binding.purchaseDetailsToolbarDefaultGradientBackground.isVisible = !hasBannerImageOnly && bannerColor == null
    }

    override fun setBackButtonVisible(visible: Boolean) {
        _binding?.purchaseDetailsToolbar?.backBtn?.isVisible = visible
    }

    override fun getReviewBackground(): Drawable? = _binding?.root?.background

    companion object {
        /** Ключ результата экрана чаевых и отзыва. */
        const val TIPS_REVIEW_RESULT_KEY = "PURCHASE_DETAILS_TIPS_REVIEW_RESULT_KEY"

        /** Ключ результата авторизации после оплаты. */
        const val FAST_AUTH_AFTER_PAYMENT_RESULT_KEY = "PURCHASE_DETAILS_FAST_AUTH_AFTER_PAYMENT_RESULT_KEY"

        /** Ключ результата авторизации перед чатом. */
        const val FAST_AUTH_FOR_CHAT_RESULT_KEY = "PURCHASE_DETAILS_FAST_AUTH_FOR_CHAT_RESULT_KEY"

        /** Ключ результата экрана реферальной карты. */
        const val REFERRAL_CARD_RESULT_KEY = "PURCHASE_DETAILS_REFERRAL_CARD_RESULT_KEY"

        /** Ключ результата самого экрана (выбор вкладки покупок, кнопки заказа). */
        const val PURCHASE_DETAILS_RESULT_KEY = "PURCHASE_DETAILS_RESULT_KEY"

        private const val LOYALTY_PAYMENT_SUCCESS_RESULT_KEY = "PURCHASE_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY"

        private val RESULT_KEYS = listOf(
            TIPS_REVIEW_RESULT_KEY,
            FAST_AUTH_AFTER_PAYMENT_RESULT_KEY,
            FAST_AUTH_FOR_CHAT_RESULT_KEY,
            REFERRAL_CARD_RESULT_KEY,
            LOYALTY_PAYMENT_SUCCESS_RESULT_KEY
        )

        private const val MAIN_BUTTON_TAG = "MAIN_BUTTON"
        private const val ACTION_BUTTON_TAG = "ACTION_BUTTON"
        private const val PARAM_BY = "PURCHASE_DETAILS_PARAM_BY"
        private const val TITLE_ACTION = "PURCHASE_DETAILS_TITLE_ACTION"
        private const val REVIEW_CREATOR_MODE = "PURCHASE_DETAILS_REVIEW_CREATOR_MODE"

        /** Экран покупки [paramBy] с действием заголовка [titleAction] и режимом создания отзыва [reviewCreatorMode]. */
        fun newInstance(
            paramBy: PurchaseDetailsParamBy,
            titleAction: PurchaseDetailsTitleAction,
            reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode
        ): PurchaseDetailsFragment = PurchaseDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_BY, paramBy)
                putSerializable(TITLE_ACTION, titleAction)
                putSerializable(REVIEW_CREATOR_MODE, reviewCreatorMode)
            }
        }
    }
}
