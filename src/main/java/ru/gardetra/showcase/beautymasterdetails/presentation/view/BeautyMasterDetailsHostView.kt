/*
 * Renders a store state for one master's details screen into a collapsing app bar, a tab row, a
 * rating block and a cart and booking button group, and turns clicks into store intents. The init
 * block runs once and sets up insets, listeners and the fixed look of the rating view. After that,
 * the diff renderer updates only the views whose state fields changed. The footer branch works out
 * the toolbar and rating margins from whether tabs and rating are shown, and then rebuilds the
 * tabs. Tab, back, favorite, cart and proceed clicks all leave through dispatch.
 */
package ru.gardetra.showcase.beautymasterdetails.presentation.view

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.tabs.TabLayout
import ru.obnera.design.helper.setDefaultExpandedTitleMarginBottom
import ru.obnera.design.helper.setupViewOnTabsAdded
import ru.obnera.design.view.SabyClientsButtonGroupWrapper
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.getOrderFlowTitleRes
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.appbar.offset.NormalOffsetObserver
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.fresco_view.util.extensions.setProgressiveImageURI
import ru.gardetra.showcase.beautymasterdetails.R
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore.Intent
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore.State
import ru.gardetra.showcase.beautymasterdetails.databinding.BeautyMasterDetailsHostFragmentBinding
import ru.gardetra.showcase.beautymasterdetails.domain.model.TabType
import ru.obnera.design.R as RSabyClientsDesign
import ru.gardetra.sbis.common_catalog_items_design.R as CRes
import ru.gardetra.sbis.design.R as RDesign

/**
 * Обеспечивает список страниц на 1 мастера
 *
 * @property binding вью для холдера
 */
internal class BeautyMasterDetailsHostView(
    private val root: View
): BaseMviView<State, Intent>(), DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /**
     * Bound to the root passed to the constructor; every view below is reached through it.
     */
    private val binding = BeautyMasterDetailsHostFragmentBinding.bind(root)

    /**
     * Read from root each time, so tab titles and footer dimensions use the root's current
     * resources.
     */
    private val resources: Resources
        get() = root.resources

    /**
     * Wraps the navigation button view. Init sets its flow type and click handlers, and the
     * renderer later sets its text, cart info, progress and visibility.
     */
    private var navButtonGroupWrapper = SabyClientsButtonGroupWrapper(
        root.context,
        binding.beautyMasterDetailsNavigationButtonWithCartInfo
    )

    /**
     * Created on first use in init. The tab position it sends is the index in the footer tab list,
     * because setTabs adds tabs in list order.
     */
    private val onTabSelectedListener by lazy {
        // TabLayout selects the first tab added to an empty layout, so each rebuild in setTabs can
        // report position 0 here.
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                dispatch(Intent.OnTabSelected(tab.position))
            }

            /**
             * Reselecting or leaving a tab sends nothing, so only a newly selected tab reaches the
             * store.
             */
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }
    }

    init {
        // The toolbar gets a top margin for the inset, and the inset listener of the collapsing
        // toolbar layout is overridden.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                viewsToAddInset = listOf(
                    ViewToAddInset(
                        view = binding.beautyMasterDetailsToolbar,
                        types = listOf(IndentType.MARGIN to Position.TOP)
                    )
                ),
                viewToOverrideInsetsListener = listOf(binding.beautyMasterDetailsCollapsingToolbarLayout)
            )
        )
        binding.beautyMasterDetailsTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // The app bar color comes from the palette's black8 alpha color; the two flags are passed
        // as they stand.
        binding.beautyMasterDetailsAppBar.model = AppBarModel(
            colors = ColorModel(
                getColorFrom(
                    root.context,
                    RDesign.color.palette_alpha_color_black8
                ),
                false,
                false
            )
        )
        // Favorite and rating fade together with the app bar offset. For example, position 0.4
        // gives alpha 0.4 / 0.8 = 0.5, and position 0.8 gives 1.
        binding.beautyMasterDetailsAppBar.addOffsetObserver(object : NormalOffsetObserver {
            override fun onOffsetChanged(position: Float) {
                binding.beautyMasterDetailsFavoriteBackground.alpha =
                    position / OFFSET_TO_START_CHANGE_APP_BAR_ALPHA
                binding.beautyMasterDetailsRatingContainer.alpha =
                    position / OFFSET_TO_START_CHANGE_APP_BAR_ALPHA
            }
        })
        // The toolbar arrow sends its own intent, apart from OnBackPressed from onBackPressed.
        binding.beautyMasterDetailsToolbar.setNavigationOnClickListener {
            dispatch(Intent.OnToolbarBackClicked)
        }
        binding.beautyMasterDetailsCollapsingToolbarLayout.apply {
            // The lambdas are given rather than fixed strings, so the current title and subtitle
            // are read when needed; a null one becomes an empty string.
            AccessibilityTool.configure(
                this,
                mapOf(
                    R.id.beauty_master_details_name to { title ?: "" },
                    R.id.beauty_master_details_specialization to { subtitle ?: "" }
                )
            )
            setMaxLines(2)
        }
        binding.beautyMasterDetailsFavoriteContainer.setOnClickListener { dispatch(Intent.OnFavoriteButtonClicked) }
        // The wrapper starts in the booking flow with the cart button shown. The renderer may
        // later replace the proceed text.
        navButtonGroupWrapper.apply {
            setOrderFlowType(OrderFlowType.BEAUTY_SERVICE_BOOKING)
            setCartButtonVisible(true)
            setCartButtonOnClickListener { dispatch(Intent.OnCartButtonClicked) }
            setProceedButtonOnClickListener { dispatch(Intent.OnReservationButtonClick) }
        }
        binding.beautyMasterDetailsCollapsingToolbarLayout.setSubtitleTextAppearance(R.style.BeautyMasterDetails_Subtitle)
        // These settings make the rating view a read-only 5-star display with half-star precision.
        // Only the renderer changes its value.
        binding.beautyMasterDetailsRatingView.setEmptyIconFilledMode(SbisRatingFilledMode.BORDERED)
        binding.beautyMasterDetailsRatingView.setColorsMode(SbisRatingColorsMode.STATIC)
        binding.beautyMasterDetailsRatingView.setPrecision(SbisRatingPrecision.HALF)
        binding.beautyMasterDetailsRatingView.setMaxValue(5)
        binding.beautyMasterDetailsRatingView.setIconType(SbisRatingIconType.STARS)
        binding.beautyMasterDetailsRatingView.setIconSize(IconSize.XS)
        binding.beautyMasterDetailsRatingView.allowUserToResetRating = false
        binding.beautyMasterDetailsRatingView.setReadOnly(true)
    }

    // Отображение состояния экрана
    override val renderer: ViewRenderer<State> =
        diff {
            // Each diff block runs when its field differs from the last rendered state, and all of
            // them run on the first render.
            diff(State::isLoading) {
                binding.beautyMasterDetailsLoadingProgress.isVisible = it
            }
            diff(State::isFavoriteEnabled) {
                binding.beautyMasterDetailsFavoriteContainer.isVisible = it
            }
            // The favorite mark is an icon glyph set as text, chosen by name through IconHelper.
            diff(State::isFavorite) { isFavorite ->
                binding.beautyMasterDetailsFavorite.text = if (isFavorite) {
                    IconHelper.getIcon(ICON_FAVORITE_FILLED)
                } else {
                    IconHelper.getIcon(ICON_FAVORITE)
                }
            }
            diff(State::masterName) {
                binding.beautyMasterDetailsToolbar.title = it
            }
            diff(State::masterImage) {
                binding.beautyMasterDetailsImageView.setProgressiveImageURI(it)
            }
            diff(State::specialization) {
                binding.beautyMasterDetailsCollapsingToolbarLayout.subtitle = it
            }
            // The footer pair holds the tab list and a nullable rating. Tabs show only when there
            // is more than one: (3 tabs, 4.5) shows both and the text "4.5", while (1 tab, null)
            // hides both. With a null rating, the old value stays in the hidden view.
            diff(State::footer) { footer ->
                setFooterVisible(footer.first.size > 1, footer.second.isNotNil())
                footer.second?.let {
                    binding.beautyMasterDetailsRatingView.value = it
                    binding.beautyMasterDetailsRatingTextView.text = it.toString()
                }
                // The tabs are rebuilt even when hidden, so the tab positions always follow the
                // latest list.
                binding.beautyMasterDetailsTabLayout.setTabs(tabTypes = footer.first)
                binding.beautyMasterDetailsTabLayout.setupViewOnTabsAdded()
            }
            // The cart block below also sets the proceed text. It runs later in the same render,
            // so if both fields change at once, the cart text wins.
            diff(State::reservationButtonOrderFlow) {
                navButtonGroupWrapper.setProceedButtonText(it.getOrderFlowTitleRes())
            }
            diff(State::cart) {
                val itemsCount = it.servicesCount()
                navButtonGroupWrapper.setCartInfo(
                    totalPrice = it.totalPrice,
                    cartItemsCount = itemsCount,
                    iconStringRes = RDesign.string.design_mobile_icon_list_view,
                )
                navButtonGroupWrapper.setProceedButtonText(
                    if (itemsCount == 0){
                        OrderFlowType.BEAUTY_SERVICE_BOOKING.getOrderFlowTitleRes()
                    } else {
                        CRes.string.common_catalog_items_design_proceed_floating_button_text
                    }
                )
            }
            diff(State::isReservationButtonProgressBarVisible) {
                navButtonGroupWrapper.setProceedButtonProgressBarVisibility(it)
            }
            diff(State::isReservatinButtonVisible) {
                navButtonGroupWrapper.setVisible(it)
            }
            diff(State::master) {}
        }

    private fun getTabTitle(tab: TabType): String =
        resources.getString(tab.tabTitleResId)

    /**
     * Sets the toolbar bottom margin to fit the footer. Tabs and rating together use the combined
     * height, one of them alone uses its own height, and neither gives 0.
     */
    private fun setFooterVisible(
        isTabsVisible: Boolean,
        isRatingVisible: Boolean
    ) {
        val toolbarHeight: Int = when {
            isTabsVisible && isRatingVisible -> resources.getDimensionPixelSize(
                RSabyClientsDesign.dimen.obnera_design_tab_rating_layout_height
            )

            isTabsVisible -> resources.getDimensionPixelSize(
                RSabyClientsDesign.dimen.obnera_design_tab_layout_height
            )

            isRatingVisible -> resources.getDimensionPixelSize(
                RSabyClientsDesign.dimen.obnera_design_rating_layout_height
            )

            else -> 0
        }
        // There is no tabs-only branch here, so with tabs but no rating the rating container
        // margin is 0.
        val ratingContainerBottomMarginHeight: Int = when {
            isTabsVisible && isRatingVisible -> resources.getDimensionPixelSize(
                RSabyClientsDesign.dimen.obnera_design_tab_rating_margin_height
            )

            isRatingVisible -> resources.getDimensionPixelSize(
                RSabyClientsDesign.dimen.obnera_design_rating_margin_height
            )

            else -> 0
        }
        // Margins are set before visibility changes, so the layout shows the new footer with the
        // spacing already applied.
        binding.beautyMasterDetailsToolbar.setBottomMargin(toolbarHeight)
        binding.beautyMasterDetailsRatingContainer.setBottomMargin(ratingContainerBottomMarginHeight)
        binding.beautyMasterDetailsCollapsingToolbarLayout.setDefaultExpandedTitleMarginBottom(
            isTabsVisible,
            isRatingVisible
        )
        binding.beautyMasterDetailsTabLayout.isVisible = isTabsVisible
        binding.beautyMasterDetailsRatingContainer.isVisible = isRatingVisible
    }

    /**
     * Clears all tabs before adding, so the list fully replaces the old tabs and no duplicates
     * remain.
     */
    private fun TabLayout.setTabs(tabTypes: List<TabType>) {
        removeAllTabs()
        tabTypes.forEach { type ->
            addTab(newTab().setText(getTabTitle(type)))
        }
    }

    /**
     * Обработка нажатия кнопки "назад"
     */
    fun onBackPressed() = dispatch(Intent.OnBackPressed)

    companion object {
        // Icon names passed to IconHelper for the empty and filled favorite states.
        private const val ICON_FAVORITE = "favorites"
        private const val ICON_FAVORITE_FILLED = "favoritesFilled"

        // The divisor for both alpha values: the offset at which alpha reaches 1.
        private const val OFFSET_TO_START_CHANGE_APP_BAR_ALPHA = 0.8f
    }
}
