/*
 * Holds what both top bar variants of the nomenclature card share: swapping the collapsed title
 * with a custom view, placing a custom view, and opening a menu of actions. Subclasses supply the
 * bar view and the item callback and implement onChangeState. showMenu calls clickMenuItem for the
 * chosen item, the same callback the subclasses call directly when only one action exists.
 */
package ru.gardetra.sbis.catalog_card.nom.view.toolbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Холдер для отображения toolbar на выпадающем экрана
 */
internal sealed class NomenclatureTopNavigationHolder {

    abstract val clickMenuItem: (NomenclatureMenuItem) -> Unit
    abstract val topNavigationView: SbisTopNavigationView

    abstract fun onChangeState(state: NomenclatureTopNavigationState)

    /**
     * The title and the custom view swap places: true collapses the bar to show the title and
     * hides the custom view, false does the reverse; a missing custom view is skipped.
     */
    fun onTitleVisibility(needShow: Boolean) {
        topNavigationView.setCollapsedState(needShow)
        topNavigationView.customView?.isVisible = !needShow
    }

    /**
     * The view is wrapped in a FrameLayout that fills the bar's custom area with an M right margin
     * and an X2S top margin, so callers pass the bare view.
     */
    fun setCustomView(view: View) {
        topNavigationView.customView = (FrameLayout(
            topNavigationView.context
        ).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                rightMargin = Offset.M.getDimenPx(view.context)
                // Here context is the FrameLayout's, as the layout params have none of their own.
                topMargin = Offset.X2S.getDimenPx(context)
            }
            addView(view)
        })
    }

    fun showMenu(options: List<NomenclatureMenuItem>) {
        // The keyboard is hidden first so the menu opens with it closed.
        KeyboardUtils.hideKeyboard(topNavigationView)
        // Each entry keeps the item's icon on the left and its icon color if it has one; the entry
        // id is the item's class name, so two items of the same class share an id. The menu opens
        // through the child fragment manager of the fragment holding the bar, pinned top-right
        // with a shadow dim; findFragment throws if the bar is not inside a fragment.
        SbisMenu(
            options.map { item ->
                SbisMenuItem(
                    title = item.name.getString(topNavigationView.context),
                    icon = item.icon,
                    settings = MenuItemSettings(
                        iconColor = item.iconColor?.let { SbisColor(it.getIconColor(topNavigationView.context)) },
                        iconAlignment = HorizontalPosition.LEFT
                    ),
                    id = item::class.java.name,
                ) {
                    // Choosing an entry hands the original item back to the holder's callback.
                    clickMenuItem(item)
                }
            }
        ).showMenu(
            fragmentManager = topNavigationView.findFragment<Fragment>().childFragmentManager,
            verticalLocator = ScreenVerticalLocator(VerticalAlignment.TOP),
            horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.RIGHT),
            dimType = DimType.SHADOW
        )
    }
}
