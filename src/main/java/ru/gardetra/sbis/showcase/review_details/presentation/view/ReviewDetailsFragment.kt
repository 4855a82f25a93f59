/*
 * Shows a single review card from the fragment's launch arguments. A Dagger component is built
 * lazily from the review UUID, the ido string and two title actions, and the presenter comes from
 * it. The presenter sends a ReviewViewModel to displayData, which fills the toolbar and a
 * ReviewDetailsView that is added to the layout in onViewCreated. The "more" menu lists
 * presenter.reviewActions and maps the picked title back to an action. Remove and hide first ask
 * for confirmation, and the YES answer arrives in onButtonClick. The router is attached to the
 * presenter's proxy only between onStart and onStop.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.getCompanyHeaderStyle
import ru.obnera.models.model.isNotEmptyStyle
import ru.gardetra.sbis.design.SbisMobileIcon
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
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.showcase.review_details.R
import ru.gardetra.sbis.showcase.review_details.ReviewDetailsPlugin
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.databinding.ReviewDetailsFragmentBinding
import ru.gardetra.sbis.showcase.review_details.di.view.DaggerReviewDetailsViewComponent
import ru.gardetra.sbis.showcase.review_details.di.view.ReviewDetailsViewComponent
import ru.gardetra.sbis.showcase.review_details.presentation.view.reviewDetailsView.ReviewDetailsView
import ru.gardetra.sbis.showcase.review_details.presentation.view.reviewDetailsView.ReviewDetailsViewData
import ru.gardetra.sbis.socnet_common.util.addRightButton2
import ru.gardetra.sbis.socnet_common.util.getRightButton2
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Фрагмент карточки отзыва
 */
internal class ReviewDetailsFragment :
        BaseCardFragment<ReviewDetailsViewContract.View, ReviewDetailsViewContract.Presenter, ReviewViewModel, String>(),
        ReviewDetailsViewContract.View,
        DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl(),
        ConfirmationButtonHandler,
        MenuItemsSelectListener {

    /**
     * Non-null only between createView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException from the !! in the getter.
     */
    private var _binding: ReviewDetailsFragmentBinding? = null
    private val binding: ReviewDetailsFragmentBinding
        get() = _binding!!

    /**
     * Built on first access, which happens when createPresenter or inject is called. The UUID and
     * both title actions must be in the arguments, as newInstance puts them, or the !! throws. On
     * API 33 and later the typed getSerializable is used. Older versions cast with as?, so a value
     * of the wrong type also becomes null and fails at the !!. A missing ido becomes an empty
     * string.
     */
    private val component: ReviewDetailsViewComponent by lazy {
        DaggerReviewDetailsViewComponent.builder()
            .component(ReviewDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .reviewUuid(
                (if (Build.VERSION.SDK_INT >= TIRAMISU) {
                    requireArguments().getSerializable(REVIEW_DETAILS_UUID, UUID::class.java)
                } else {
                    requireArguments().getSerializable(REVIEW_DETAILS_UUID) as? UUID
                })!!
            )
            .reviewIdo(requireArguments().getString(REVIEW_DETAILS_IDO) ?: "")
            .titleAction(
                (if (Build.VERSION.SDK_INT >= TIRAMISU) {
                    requireArguments().getSerializable(REVIEW_DETAILS_TITLE_ACTION, ReviewDetailsTitleAction::class.java)
                } else {
                    requireArguments().getSerializable(REVIEW_DETAILS_TITLE_ACTION) as? ReviewDetailsTitleAction
                })!!
            )
            .reviewTitleActionToPurchase(
                (if (Build.VERSION.SDK_INT >= TIRAMISU) {
                    requireArguments().getSerializable(REVIEW_TITLE_ACTION_ON_PURCHASE, ReviewDetailsTitleAction::class.java)
                } else {
                    requireArguments().getSerializable(REVIEW_TITLE_ACTION_ON_PURCHASE) as? ReviewDetailsTitleAction
                })!!
            )
            .build()
    }

    // Kept as a single Runnable instance so that removeCallbacks can cancel the delayed post
    private val showProgressRunnable = Runnable {
        // Uses the safe call so the post is harmless if it still runs after the binding was
        // cleared.
        _binding?.reviewDetailsProgressBar?.isVisible = true
    }

    /**
     * Read once from the arguments, and false when the key is absent.
     */
    private val isToolbarClickable by lazy {
        requireArguments().getBoolean(IS_TOOLBAR_CLICKABLE, false)
    }

    /**
     * Created once per fragment instance and reused on every displayData call.
     */
    private val reviewView: ReviewDetailsView by lazy { ReviewDetailsView(requireContext()) }

    /**
     * Holds the list most recently taken from presenter.reviewActions. It is replaced on each
     * showMoreChooser call.
     */
    private var moreActionTmp: ArrayList<MoreType> = arrayListOf()

    override fun clearData() {
        // no implementation
    }

    /**
     * First access to component here builds the whole Dagger graph from the arguments.
     */
    override fun createPresenter(): ReviewDetailsViewContract.Presenter = component.presenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Can run many times for the same view. Every step therefore either overwrites toolbar state
     * or checks what already exists.
     */
    override fun displayData(data: ReviewViewModel) {
        binding.reviewDetailsToolbar.apply {
            // The icon is chosen in order: a solid banner colour if bannerColor is set and the
            // header style is non-empty, else a photo if imageUrl is non-empty, else a category
            // icon if IconHelper returns a non-empty string. Otherwise it is null and no image is
            // shown.
            val iconTopNav: SbisTopNavigationImage? = data.company.run {
                when {
                    bannerColor != null && headerStyle.getCompanyHeaderStyle().isNotEmptyStyle() ->
                        SbisTopNavigationImage.Drawable(SbisDrawable.Value(ColorDrawable(bannerColor!!)))

                    (imageUrl.isNotEmpty()) ->
                        SbisTopNavigationImage.Photos(
                            listOf(
                                ImageData(data.company.imageUrl)
                            )
                        )

                    else ->
                        IconHelper.getIcon(Failure.Icon(categoryIcon.orEmpty()).icon).takeIf { it.isNotEmpty() }?.let {
                            SbisTopNavigationImage.Icon(PlatformSbisString.Value(it))
                        }

                }
            }
            val titleList = ListContent(
                title = data.company.name,
                subtitle = data.company.address
            )
            content = SbisTopNavigationContent.SmallTitleListContent(titleList, iconTopNav)
            // The right "more" button is added only once, so repeated displayData calls do not
            // stack duplicate buttons or listeners. Later calls only update its visibility. The
            // button is hidden when the model has no actions.
            if (getRightButton2() == null) {
                addRightButton2(SbisMobileIcon.Icon.smi_navBarMore).run {
                    isVisible = data.actions.isNotEmpty()
                    setOnClickListener { presenter.onMoreClick() }
                }
            } else {
                getRightButton2()?.isVisible = data.actions.isNotEmpty()
            }

            smallTitleMaxLines = 1
            subtitleView?.maxLines = 1
            // The listener is cleared explicitly so a non-clickable toolbar never keeps one from
            // an earlier state.
            if (isToolbarClickable){
                setOnClickListener {
                    presenter.onToolbarTitleClick()
                }
            } else {
                setOnClickListener(null)
            }

            // The back button is wrapped against rapid double taps and goes through onBackPressed,
            // which hands navigation to the presenter.
            backBtn?.setOnClickListener(
                preventViewFromDoubleClickWithDelay {
                    onBackPressed()
                }
            )
        }

        // Presenter methods are passed as references, so image and attachment taps inside the
        // review view are handled by the presenter.
        reviewView.setReviewDetailsData(
            ReviewDetailsViewData(
                data = data,
                isAuthorized = presenter.isAuthorized,
                attachmentCardListViewer = component.router.getAttachmentCardListViewer(),
                onBannerImageClick = presenter::onReviewImageClick,
                onAttachClick = presenter::onReviewAttachFileClick
            )
        )

        // Hides reviewDetailsLoadingProgress once data is on screen. This is a different view from
        // the delayed reviewDetailsProgressBar.
        showLoadingProcess(show = false)
    }

    override fun getListViewId(): Int {
        // no implementation
        return 0
    }

    /**
     * The fragment itself is the view the presenter talks to.
     */
    override fun getPresenterView(): ReviewDetailsViewContract.View = this

    override fun getToolbarId(): Int {
        // no implementation
        return 0
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * Always returns true, so the back event counts as handled here and the presenter decides
     * where to go.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBack()
        return true
    }

    /**
     * Button ids are compared by their string form. YES asks the presenter to confirm removal and
     * then closes the dialog. CANCEL only closes it. Any other id is ignored. The same YES path
     * serves both the remove and the hide dialog, because the dialog type is not passed on.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        if (id == ConfirmationButtonId.YES.toString()) {
            presenter.confirmRemove()
            sbisContainer.dismiss()
        } else if (id == ConfirmationButtonId.CANCEL.toString()) {
            sbisContainer.dismiss()
        }
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, since the binding getter would throw afterwards. It
        // stops the delayed progress post from outliving the view.
        binding.reviewDetailsProgressBar.removeCallbacks(showProgressRunnable)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Only the first selected item counts. It is matched by comparing its title with the localised
     * MoreType titles, and a title that matches none of them is ignored. EDIT and REPORT go
     * straight to the presenter, while REMOVE and HIDE open a confirmation dialog first.
     */
    override fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean) {
        selectedItems.firstOrNull()?.title?.let { title ->
            if (title == getString(MoreType.EDIT.titleResId)) {
                presenter.onEditClick()
            } else if (title == getString(MoreType.REMOVE.titleResId)) {
                showDialogRemove(MoreType.REMOVE)
            } else if (title == getString(MoreType.HIDE.titleResId)) {
                showDialogRemove(MoreType.HIDE)
            } else if (title == getString(MoreType.REPORT.titleResId)) {
                presenter.onReportClick()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The router is attached only while the fragment is started. onStop sets it back to null,
        // so navigation requests outside that window reach no router.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides any open keyboard, then adds the top system inset to the toolbar as padding.
        KeyboardUtils.hideKeyboard(view)
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        binding.reviewDetailsToolbar,
                        listOf<Pair<IndentType, Position>>(IndentType.PADDING to Position.TOP)
                    )
                )
            )
        )
        // Adds the lazily created review view to its container in the layout.
        binding.reviewDetailsViewContainer.addView(reviewView)
        // Shows reviewDetailsProgressBar only after PROGRESS_DELAY (500 ms), and onDestroyView
        // cancels the post.
        binding.reviewDetailsProgressBar.postDelayed(showProgressRunnable, PROGRESS_DELAY)
    }

    override fun showLoadingError(message: String) {
        // Errors are shown through the app-wide informer with the ACCENT type, not inside this
        // fragment's layout.
        ReviewDetailsPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(
                type = InformerType.ACCENT,
                message = message
            )
        )
    }

    override fun showLoadingProcess(show: Boolean) {
        binding.reviewDetailsLoadingProgress.isVisible = show
    }

    override fun showMoreChooser() {
        // Takes a snapshot of the presenter's actions. With an empty list no panel is shown.
        moreActionTmp = presenter.reviewActions
        if (moreActionTmp.isNotEmpty()) {
            showPanel(
                SbisMenu(moreActionTmp.map { getMoreActionTmpMenuItem(moreActionTmp = it) }),
                childFragmentManager,
                binding.reviewDetailsMovablePanelContainer
            )
        }
    }

    /**
     * Each menu item carries only a localised title, which is why onMenuSelectionChange matches on
     * titles.
     */
    private fun getMoreActionTmpMenuItem(moreActionTmp: MoreType) =
        SbisMenuItem(getString(moreActionTmp.titleResId))

    /**
     * HIDE gets the hide message and any other type gets the remove message. YES uses the primary
     * style and CANCEL the default. The fragment implements ConfirmationButtonHandler, and its
     * onButtonClick handles these button ids.
     */
    private fun showDialogRemove(type: MoreType) {
        ConfirmationDialog(
            BaseContentProvider(
                getString(
                    if (type == MoreType.HIDE) {
                        R.string.review_details_more_hide_msg
                    } else {
                        R.string.review_details_more_remove_msg
                    }
                ),
                null
            ),
            {
                listOf(
                    ButtonModel(ConfirmationButtonId.YES, DialogR.string.design_confirmation_dialog_button_yes, primaryButtonStyle, true),
                    ButtonModel(ConfirmationButtonId.CANCEL, DialogR.string.design_confirmation_dialog_button_cancel)
                )
            },
            ConfirmationDialogStyle.PRIMARY,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true
        ).show(childFragmentManager)
    }

    companion object {
        /**
         * Delay in milliseconds before the progress bar appears.
         */
        private const val PROGRESS_DELAY = 500L

        /**
         * Argument keys are shared by newInstance, which writes them, and by component and
         * isToolbarClickable, which read them back.
         */
        private const val REVIEW_DETAILS_UUID = "REVIEW_DETAILS_UUID"
        private const val REVIEW_DETAILS_IDO = "REVIEW_DETAILS_IDO"
        private const val REVIEW_DETAILS_TITLE_ACTION = "REVIEW_DETAILS_TITLE_ACTION"
        private const val REVIEW_TITLE_ACTION_ON_PURCHASE = "REVIEW_TITLE_ACTION_ON_PURCHASE"
        private const val IS_TOOLBAR_CLICKABLE = "IS_TOOLBAR_CLICKABLE"

        /**
         * Creates the fragment with every argument that the component's !! reads need. Other ways
         * of creating it must supply the same keys.
         */
        fun newInstance(
            reviewUuid: UUID,
            reviewIdo: String,
            titleAction: ReviewDetailsTitleAction,
            reviewTitleActionToPurchase: ReviewDetailsTitleAction,
            isToolbarClickable: Boolean,
        ): ReviewDetailsFragment {
            return ReviewDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(REVIEW_DETAILS_UUID, reviewUuid)
                    putString(REVIEW_DETAILS_IDO, reviewIdo)
                    putSerializable(REVIEW_DETAILS_TITLE_ACTION, titleAction)
                    putSerializable(REVIEW_TITLE_ACTION_ON_PURCHASE, reviewTitleActionToPurchase)
                    putBoolean(IS_TOOLBAR_CLICKABLE, isToolbarClickable)
                }
            }
        }
    }
}
