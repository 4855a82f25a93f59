/*
 * Shows a list of packs with prices under a toolbar that scrolls out of view as the list moves.
 * The CoordinatorLayout holds an AppBarLayout with the toolbar, and below it an SbisList tied to
 * the bar by ScrollingViewBehavior. setData turns each PackWithPrices into a swipeable row. Row
 * taps, swipe-deletes and the add button are all passed to the listener given by setActions.
 * Events that arrive before setActions, or after the view is detached, are dropped because every
 * call goes through the nullable listener.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.packs_list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_common.view.ItemInterfaceWithId
import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_common.view.SwipeableElementItem
import ru.gardetra.sbis.catalog_common.view.SwipeableModel
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.getName
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementView
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.getPaleButtonStyle
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain

internal class PacksListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel {

    /**
     * Set by setActions and cleared in onDetachedFromWindow; a later setActions call replaces it.
     */
    private var actionsListener: PacksListActions? = null

    private val appBarLayout: AppBarLayout
    private val toolbarView: DefaultToolbarView
    /**
     * Built lazily on the first editable setData, so read-only screens never create it and later
     * calls reuse the same instance.
     */
    private val addButton: SbisRoundButton by lazy {
        ButtonsFactory.createDefaultButton(
            toolbarView.toolbarView,
            PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_navBarPlus)
        ).apply {
            id = R.id.catalog_screens_vat_rate_marker
            style = getPaleButtonStyle()
            setOnClickListener { actionsListener?.showMenu(it) }
        }
    }

    private val sbisList: SbisList

    init {
        appBarLayout = AppBarLayout(context).apply {
            id = R.id.catalog_screens_app_bar_layout
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // With lift-on-scroll the bar is raised once the list scrolls away from its top.
            isLiftOnScroll = true
        }

        toolbarView = DefaultToolbarView(context).apply {
            id = R.id.catalog_screens_vat_rate_title_label
            layoutParams = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // SCROLL moves the toolbar out on upward scrolling, and ENTER_ALWAYS brings it
                // back on any downward scroll, not only at the list top.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
            titlePadding = Offset.M.getDimenPx(context)
            setData(
                title = getString(R.string.catalog_screens_packs_list_title),
                hasSearch = false
            )
        }

        sbisList = SbisList(context).apply {
            id = R.id.catalog_screens_sbis_list
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // This behavior lays the list out under the app bar and forwards its scrolling to
                // drive the toolbar flags above.
                behavior = AppBarLayout.ScrollingViewBehavior()
                bottomMargin = InlineHeight.L.getDimenPx(context)
            }
        }

        // The app bar is added before the list, and the toolbar goes inside the bar so its scroll
        // flags take effect.
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)
        addView(sbisList)

    }

    /**
     * Reports the list as the scrolling view for the movable panel.
     */
    override fun getScrollView(): View = sbisList

    /**
     * Dropping the listener here stops row and button callbacks from reaching the actions once the
     * view is off screen.
     */
    override fun onDetachedFromWindow() {
        actionsListener = null
        super.onDetachedFromWindow()
    }

    fun setActions(actions: PacksListActions) {
        actionsListener = actions
    }

    fun setData(packsList: List<PackWithPrices>, isEditable: Boolean) {
        // The add button goes in the toolbar only when editing is allowed.
        if (isEditable)
            toolbarView.toolbarView.rightActions =
                listOf(SbisTopNavigationActionItem.Button(addButton))
        // Position 0 is special in each row: its price is bold, a base unit there shows no
        // quantity, and its swipe is locked. Swipes are also locked when the list is not editable.
        // A row's swipe key is its pack id string.
        val items = packsList.map { packWithPrice ->
            SwipeableElementItem(
                item = PackModel(packWithPrice),
                createView = { DefaultElementView(context) },
                updateView = { view: DefaultElementView, model: PackModel, position: Int ->
                    val localPackWithPrice = model.packWithPrice
                    val pack = localPackWithPrice.pack
                    val packName = pack.pack ?: pack.base!!
                    view.rightTitle.text = localPackWithPrice.price?.let {
                        // A null price leaves the text null, so the right title is hidden by the
                        // visibility check below.
                        SbisTextFormatUtils.formatSum(
                            view.rightTitle,
                            it.toDouble()
                        )
                    }
                    view.rightTitle.typeface = if (position == 0)
                        TypefaceManager.getRobotoBoldFont(view.context)
                    else
                        TypefaceManager.getRobotoRegularFont(view.context)
                    view.rightTitle.isVisible = !view.rightTitle.text.isNullOrBlank()
                    val packDescription = buildString {
                        // Для базовой единицы в первой строке количество не выводится
                        val qty = if (pack.pack == null && position == 0) {
                            // Otherwise the quantity is normalised through BigDecimal: 10 gives
                            // "10.0" and then "10", 2.50 gives "2.5", 1e7 prints as "10000000"
                            // rather than "1.0E7", and a missing qty gives "0".
                            null
                        } else {
                            (packName.qty?.toDouble() ?: 0.0)
                                .toString()
                                .let(::BigDecimal)
                                .stripTrailingZeros()
                                .toPlainString()
                        }
                        // The base-unit name is appended only for real packs. A pack with qty 6
                        // over a base named "X" reads " (6 X)", while a base unit that is not in
                        // the first row reads " (1)" when its qty is 1.
                        val packBase = pack.pack?.let { " ${pack.base.getName}" }.orEmpty()
                        val qtyDescription = qty?.let { " ($it$packBase)" }.orEmpty()
                        append(qtyDescription)
                    }
                    view.setData(
                        model = DefaultElementModel(
                            title = PlatformSbisString.Value(packName.getName + packDescription)
                        )
                    )
                    view.setOnClickListener {
                        // The row passes on the pack captured from the model it was last bound to.
                        actionsListener?.selectedPack(localPackWithPrice)
                    }
                },
                updateSwipeableLayout = { model: PackModel, position: Int ->
                    val packWithPrice = model.packWithPrice
                    val packCode = packWithPrice.pack
                    SwipeableModel(
                        itemUuid = packCode.id.toString(),
                        isDragLocked = !isEditable || (position == 0),
                        deleteAction = { actionsListener?.tryToRemovePack(packWithPrice) }
                    )
                }
            )
        }
        // Each call replaces the whole list with the new rows, using default section options.
        sbisList.setListData(
            Plain(
                data = items,
                options = Options()
            )
        )
    }

    /**
     * Row model wrapping one PackWithPrices; swiping uses the pack id in SwipeableModel, not this
     * id.
     */
    data class PackModel(
        val packWithPrice: PackWithPrices
    ) : ItemInterfaceWithId {
        override val id: UUID? = null // мы сами убираем по swipe, по этому не отдаём id наружу
    }
}
