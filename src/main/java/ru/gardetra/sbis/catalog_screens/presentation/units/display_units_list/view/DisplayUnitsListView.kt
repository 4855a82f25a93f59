/*
 * Renders packs as swipeable rows in a single list, which also serves as the movable panel's
 * scroll view. Each setData call rebuilds every row from the given list. A row's title is the pack
 * name, or the base unit name when there is no pack, and a pack also shows its quantity. Row taps
 * and swipe actions both report to the listener set with setActions, and that listener is dropped
 * when the view leaves the window.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.display_units_list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.catalog_common.view.ItemInterfaceWithId
import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_common.view.SwipeableElementItem
import ru.gardetra.sbis.catalog_common.view.SwipeableModel
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import java.math.BigDecimal
import java.util.UUID

internal class DisplayUnitsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel {

    /**
     * The list takes the frame's full width and wraps its height to its rows, and its fixed id
     * comes from the module's resources.
     */
    private val sbisList = SbisList(context).apply {
        id = R.id.catalog_screens_sbis_list
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Null before setActions is called and after the view detaches, and clicks do nothing while it
     * is null.
     */
    private var actionsListener: DisplayUnitsListActions? = null

    init {
        addView(sbisList)
    }

    /**
     * Returns the list itself, which the fragment registers with the movable container through a
     * method reference.
     */
    override fun getScrollView(): View = sbisList

    /**
     * Clearing the listener here stops a detached view from calling back into its fragment. The
     * view never sets it again by itself, so it stays null unless setActions is called again.
     */
    override fun onDetachedFromWindow() {
        actionsListener = null
        super.onDetachedFromWindow()
    }

    fun setActions(actions: DisplayUnitsListActions) {
        actionsListener = actions
    }

    /**
     * Replaces the whole list on each call, and isEditable affects only each row's swipe model.
     */
    fun setData(packsList: List<PackWithPrices>, isEditable: Boolean) {
        sbisList.setListData(
            Plain(
                packsList.map { pack ->
                    SwipeableElementItem(
                        item = PackModel(pack),
                        createView = { DefaultElementView(context) },
                        updateView = { view, packModel, index ->
                            val packWithPrice = packModel.packWithPrice
                            view.setData(
                                DefaultElementModel(
                                    title = PlatformSbisString.Value(with(Packs) {
                                        // Example: for a pack named Box with qty 10.0 over base
                                        // pc, the Double is turned into a string and then into a
                                        // BigDecimal. stripTrailingZeros and toPlainString then
                                        // give 10, so the title is Box (10 pc). A null qty shows
                                        // as 0, and a base unit shows only its name.
                                        val packs = packWithPrice.pack
                                        // An entry without a pack is shown as its base unit, and
                                        // the assertion throws if both pack and base are null.
                                        val shownPack = packs.pack ?: packs.base!!
                                        // A pack also shows its quantity in base units
                                        val quantity = if (packs.pack != null) {
                                            " (${BigDecimal(
                                                (shownPack.qty ?: 0.0).toString()
                                            ).stripTrailingZeros().toPlainString()} ${packs.base.getName})"
                                        } else {
                                            ""
                                        }
                                        "${shownPack.getName}$quantity"
                                    })
                                )
                            )
                            view.setOnClickListener {
                                // Tapping the row picks this entry as the display unit.
                                actionsListener?.selectedDisplayUnit(packWithPrice)
                            }
                        },
                        updateSwipeableLayout = { packModel, _ ->
                            val packWithPrice = packModel.packWithPrice
                            SwipeableModel("${packWithPrice.pack.id}", !isEditable, {
                                // The surrounding swipe model gets the pack id as a string and the
                                // negated isEditable flag, and this action reports the entry
                                // through selectedPack.
                                actionsListener?.selectedPack(packWithPrice)
                            })
                        }
                    )
                },
                options = Options(hasDividers = false, hasBottomMargin = false)
            )
        )
    }

    /**
     * Wraps one entry as a list item, and its id is null for every model.
     */
    internal data class PackModel(
        val packWithPrice: PackWithPrices
    ) : ItemInterfaceWithId {
        override val id: UUID? = null
    }
}
