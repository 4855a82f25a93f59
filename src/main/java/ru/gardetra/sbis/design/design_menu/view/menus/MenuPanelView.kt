/*
 * Builds the panel variant of the menu: a top navigation view, hidden at first and indented by the
 * panel header margin, serves as the title container, and the panel background colours both it and
 * the root.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.utils.ContainerType
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Класс верстки для отображения меню в панели
 *
 * @param context - контекст
 * @param sbisMenu - объект сборки меню
 *
 */
@SuppressLint("ViewConstructor")
internal class MenuPanelView(context: Context, sbisMenu: SbisMenu) : MenuView(context, ContainerType.PANEL, sbisMenu) {

    /** @SelfDocumented */
    override val menuTitleContainer: SbisTopNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.design_menu_title_container
        layoutParams = LinearLayout
            .LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            .apply { setMargins(this@MenuPanelView.styleHolder.panelHeaderStartMargin, 0, 0, 0) }
        setBackgroundColor(this@MenuPanelView.styleHolder.panelMenuBackgroundColor)
        visibility = GONE
    }

    init {
        // initView is called here rather than in the base class because it adds
        // menuTitleContainer, which is set only after the base constructor has finished.
        initView()
        setBackgroundColor(styleHolder.panelMenuBackgroundColor)
        // Without a footer the list gets extra bottom padding, and clipToPadding false lets items
        // scroll through that padding instead of being cut off at its edge.
        if (sbisMenu.footer == null) {
            menuRecycler.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, styleHolder.panelRecyclerWithoutFooterBottomPadding)
                clipToPadding = false
            }
        }
    }
}
