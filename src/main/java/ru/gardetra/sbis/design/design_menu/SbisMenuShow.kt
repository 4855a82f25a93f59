/*
 * Extension functions that show an SbisMenu either in a popup container placed by locators or in a
 * movable dialog panel. The anchor and tag variants build locators and delegate to the locator
 * showMenu. That function and showWithTopContent both go through showInContainer, which creates a
 * parcelable container around a MenuContentCreator. The creator builds the menu view when the
 * container asks for it, opens submenus, dismisses the container when the menu closes, and can
 * stack extra content above the items. Panel choices come back through the fragment result API
 * under a request key.
 */
@file:JvmName("SbisMenuShow")

package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.model.setPanelHeight
import ru.gardetra.sbis.design.design_menu.utils.MovablePanelContentCreator
import ru.gardetra.sbis.design.design_menu.utils.SbisMenuFragmentResultApiKeys
import ru.gardetra.sbis.design.design_menu.view.menus.MenuContainerView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Fragment tags for the popup container and the default tag for the panel.
 */
private const val MENU_CONTAINER_TAG = "SbisMenuContainer"
private const val MENU_PANEL_TAG = "SbisMenuPanel"

/**
 * Показать меню во всплывающем контейнере, размещённом локаторами [verticalLocator] и [horizontalLocator].
 */
fun SbisMenu.showMenu(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator = ScreenVerticalLocator(),
    horizontalLocator: HorizontalLocator = ScreenHorizontalLocator(),
    dimType: DimType = DimType.NONE,
    @DimenRes customWidth: Int? = null
) {
    // A customWidth of null keeps the menu's own width. Otherwise it is a dimension resource id.
    showInContainer(fragmentManager, verticalLocator, horizontalLocator, dimType, MenuContentCreator(this, customWidth))
}

/**
 * Показать меню под вью [anchor], выровненным по её правому краю.
 */
fun SbisMenu.showMenu(
    fragmentManager: FragmentManager,
    anchor: View,
    dimType: DimType = DimType.NONE
) {
    // Both locators get the anchor view directly: vertically below it, horizontally right-aligned
    // with innerPosition set.
    showMenu(
        fragmentManager,
        AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { setAnchorView(anchor) },
        AnchorHorizontalLocator(HorizontalAlignment.RIGHT, innerPosition = true).apply { setAnchorView(anchor) },
        dimType
    )
}

/**
 * Показать меню у вью, помеченной тегом [anchorTag].
 */
fun SbisMenu.showMenuWithAnchorLocatorsByTag(
    fragmentManager: FragmentManager,
    anchorTag: String,
    dimType: DimType = DimType.NONE
) {
    // Same placement as the anchor-view variant, but the anchor is given by anchorTag instead of a
    // view reference.
    showMenu(
        fragmentManager,
        TagAnchorVerticalLocator(AnchorVerticalLocator(VerticalAlignment.BOTTOM), anchorTag),
        TagAnchorHorizontalLocator(AnchorHorizontalLocator(HorizontalAlignment.RIGHT, innerPosition = true), anchorTag),
        dimType
    )
}

/**
 * Показать меню под вью [anchor], выровненным по краю экрана [horizontalAlignment].
 */
fun SbisMenu.showMenuWithScreenAlignment(
    fragmentManager: FragmentManager,
    anchor: View,
    horizontalAlignment: HorizontalAlignment,
    dimType: DimType = DimType.NONE
) {
    // The vertical position comes from the anchor, and the horizontal one from the screen edge.
    showMenu(
        fragmentManager,
        AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { setAnchorView(anchor) },
        ScreenHorizontalLocator(horizontalAlignment),
        dimType
    )
}

/**
 * Показать меню с произвольным содержимым над пунктами, которое создаёт [externalViewFactory].
 */
fun SbisMenu.showWithTopContent(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator = ScreenVerticalLocator(),
    horizontalLocator: HorizontalLocator = ScreenHorizontalLocator(),
    externalViewFactory: ExternalViewFactory,
    dimType: DimType = DimType.NONE
) {
    // No custom width here, and the top content factory goes into the creator.
    showInContainer(
        fragmentManager,
        verticalLocator,
        horizontalLocator,
        dimType,
        MenuContentCreator(this, null, externalViewFactory)
    )
}

/**
 * Показать меню в выдвижной панели. Выбор пунктов приходит через
 * [SbisMenuFragmentResultApi.setMenuResultListener] с ключом [resultKey].
 */
fun SbisMenu.showAsDialogPanel(
    context: Context,
    fragmentManager: FragmentManager,
    settings: MenuPanelSettings = MenuPanelSettings(),
    tag: String = MENU_PANEL_TAG,
    resultKey: String = SbisMenuFragmentResultApiKeys.DEFAULT_MENU_FRAGMENT_RESULT_REQUEST_KEY
) {
    // The panel content carries resultKey. Height depends on the height mode and the menu itself,
    // and one widthMode serves both landscape and tablet.
    ContainerMovableDialogFragment.Builder()
        .setContentCreator(MovablePanelContentCreator(this, resultKey))
        .setPanelHeight(settings.heightMode, this)
        .setPanelWidthForLandscape(settings.widthMode)
        .setPanelWidthForTablet(settings.widthMode)
        .setShadowEnabled(settings.isShadowEnabled)
        .instant(true)
        .build()
        .show(fragmentManager, tag)
}

/**
 * Показать меню [menu] в выдвижной панели поверх [container].
 */
fun showPanel(
    menu: SbisMenu,
    fragmentManager: FragmentManager,
    container: ViewGroup,
    settings: MenuPanelSettings = MenuPanelSettings()
) {
    // The choice goes to the screen that holds [container], when that screen listens for it.
    val host = try { FragmentManager.findFragment<Fragment>(container) } catch (e: IllegalStateException) { null }
    // If findFragment throws, host is null and nothing is registered. A host that does listen is
    // registered before the panel opens, which uses the default tag and result key.
    if (host is MenuItemsSelectListener) SbisMenuFragmentResultApi.setMenuResultListener(host, fragmentManager, selectionListener = host)
    menu.showAsDialogPanel(container.context, fragmentManager, settings)
}

private fun SbisMenu.showInContainer(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType,
    contentCreator: MenuContentCreator
) {
    // The popup closes on a touch outside it. show takes the horizontal locator before the
    // vertical one.
    createParcelableViewContainer(contentCreator, MENU_CONTAINER_TAG).apply {
        this.dimType = dimType
        isCloseOnTouchOutside = true
    }.show(fragmentManager, horizontalLocator, verticalLocator)
}

/**
 * Создатель содержимого контейнера с меню; сохраняется при пересоздании.
 */
@Parcelize
internal class MenuContentCreator(
    private val menu: SbisMenu,
    @DimenRes private val customWidth: Int? = null,
    private val topContentFactory: ExternalViewFactory? = null
) : ContentCreator<ViewContent>, Parcelable {

    /**
     * Builds a new ViewContent each time the container asks for content.
     */
    override fun createContent(): ViewContent = object : ViewContent {

        override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
            val menuView = MenuContainerView(container.context, customWidth, menu).apply {
                // Submenus open as popups with default locators, through the container fragment's
                // parent manager.
                showSubMenuListener = { submenu ->
                    submenu.showMenu(containerFragment.parentFragmentManager)
                }
            }
            // Closing the menu from inside dismisses the container fragment.
            menu.addCloseListener { containerFragment.dismiss() }
            // Without a top content factory, the menu view is the whole content.
            val factory = topContentFactory ?: return menuView
            // Stacks the external view above the menu. The factory gets the container fragment and
            // this layout as parent.
            return LinearLayout(container.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(factory.createView(container.context, containerFragment, this))
                addView(menuView)
            }
        }
    }
}
