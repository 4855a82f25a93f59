/*
 * Hosts a menu list in a frame: a vertical wrapper holds the title, the list and the footer, and
 * an accept button sits over it at the top end. Items and the selection type go to MenuAdapter.
 * Each BaseMenuItem keeps a committed selectionState and a working variableSelectionState. The two
 * states are compared to decide on the accept button and are made equal again when the menu
 * closes. While attached, the view hands getSelectedItems and closeMenu to its SbisMenu, and
 * subclasses must supply menuTitleContainer and then call initView.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ConcurrentModificationException
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuViewApi
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ContainerType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter
import timber.log.Timber

/**
 * Базовый класс для отображения списка элементов меню
 *
 * @param context - контекст
 * @param containerType - тип конейнера, в котором расположено меню
 * @param sbisMenu - объект сборки меню
 *
 */
abstract class MenuView internal constructor(
    context: Context,
    containerType: ContainerType,
    private val sbisMenu: SbisMenu
) : FrameLayout(context), MenuViewApi {

    /** Дефолтный листенер перехода на вложенное меню */
    internal var showSubMenuListener: ((SbisMenu) -> Unit)? = null

    /** Биндер для привязки внешнего вида меню */
    internal val styleHolder = SbisMenuStyleHolder(context)

    /** Адаптер для список меню */
    internal val menuRecyclerAdapter =
        MenuAdapter(
            hideDefaultDividers = sbisMenu.hideDefaultDividers,
            selectionType = sbisMenu.selectionType,
            isHeaderTitlePresented = sbisMenu.title != null,
            styleHolder = styleHolder,
            containerType = containerType,
            showTwoLines = sbisMenu.twoLinesItemsTitle
        )

    /** Кнопка подтверждения выбора, только для множественного выбора */
    internal val menuAcceptButton = SbisRoundButton(context).apply {
        id = R.id.design_menu_accept_button
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.TOP or Gravity.RIGHT
            marginEnd = styleHolder.acceptButtonEndMargin
        }
        // Hidden at start; isAcceptButtonVisible gives the condition for it: multiple selection
        // with the accept flag on and a changed selection.
        visibility = GONE
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
        size = SbisRoundButtonSize.S
        style = getSuccessButtonStyle()
    }

    /** Контейнер заголовка меню */
    internal abstract val menuTitleContainer: View

    internal val menuRecycler = RecyclerView(context).apply {
        id = R.id.design_menu_recycler
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            .apply {
                // Weight 1 gives the list the height left between the title and the footer inside
                // the vertical wrapper, so the footer stays in view below a long list.
                weight = 1f
            }
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context)
    }

    /** Контейнер под футер меню, по умолчанию скрыт */
    internal val menuFooterContainer = FrameLayout(context).apply {
        id = R.id.design_menu_footer_container
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        visibility = GONE
    }

    /**
     * Returns true at the first BaseMenuItem whose working state differs from its committed one;
     * other item types are skipped, and an empty list gives false. Example: committed not CHECKED
     * and working CHECKED gives true.
     */
    private fun isSelectionsWasChange(): Boolean {
        menuRecyclerAdapter.items.forEach {
            if (it is BaseMenuItem) {
                if (it.settings.selectionState != it.settings.variableSelectionState)
                    return true
            }
        }
        return false
    }

    /** Закрыть меню */
    internal fun closeMenu() {
        try {
            // Unconfirmed choices are dropped first, so each listener sees every item's working
            // state equal to its committed one.
            resetChildrenVariableSelection()
            sbisMenu.closeListeners.forEach { it.invoke() }
            // Clearing after the loop makes each registered close listener run only once.
            sbisMenu.closeListeners.clear()
        } catch (e: ConcurrentModificationException) {
            // A listener that changes closeListeners during the loop ends it here: the remaining
            // listeners are not called and the list is not cleared. Only the item titles are
            // logged, with null for items that are not BaseMenuItem.
            val itemsNames = StringBuffer()
            menuRecyclerAdapter.items.forEach {
                val title = (it as? BaseMenuItem)?.title
                itemsNames.append(title)
                itemsNames.append('\n')
            }
            Timber.d("Exception on close menu with items [\n $itemsNames \n]")
        }
    }

    /** Вернуть листенер на изменение значений выбранных итемов */
    internal fun getMenuItemsSelectListener() = sbisMenu.selectedItemsChangeListener

    /** Получить список выбранных итемов */
    internal fun getSelectedItems(): List<BaseMenuItem> =
        menuRecyclerAdapter.items.mapNotNull {
            (it as? BaseMenuItem)?.takeIf { item ->
                item.settings.variableSelectionState == ItemSelectionState.CHECKED
            }
        }

    /** Добавление и связывание вспомогательных вью в корневой лейаут */
    fun initView() {
        id = R.id.design_menu_root_view
        val menuWrapper = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            // The order of adding sets the vertical order: title, then list, then footer.
            addView(menuTitleContainer)
            addView(menuRecycler)
            addView(menuFooterContainer)
        }
        addView(menuWrapper)
        // Added after the wrapper, so the frame draws the button on top of it.
        addView(menuAcceptButton)
        menuRecycler.itemAnimator = null
        menuRecycler.adapter = menuRecyclerAdapter
    }

    /**
     * Определяет показ кнопки подтверждения выбора:
     * кнопка показана только при множественном выборе и если выбор изменился
     */
    internal fun isAcceptButtonVisible(): Boolean {
        // Example: Multiple selection with isAcceptButtonVisible true, plus one item switched to
        // CHECKED but not confirmed, gives true; any other selection type gives false whatever the
        // items hold.
        return (menuRecyclerAdapter.selectionType as? MenuSelectionType.Multiple)?.isAcceptButtonVisible == true &&
            isSelectionsWasChange()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SbisMenu can reach this view's selected items and close action only while the view is
        // attached; detaching sets both back to null.
        sbisMenu.getSelectedItemsListener = ::getSelectedItems
        sbisMenu.closeMenuListener = ::closeMenu
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sbisMenu.getSelectedItemsListener = null
        sbisMenu.closeMenuListener = null
    }

    /** Сброс изменяемого состояния выбора элементов к изначальному значению */
    internal fun resetChildrenVariableSelection() {
        // Copying the committed state into the working one drops unconfirmed changes, after which
        // isSelectionsWasChange returns false.
        menuRecyclerAdapter.items.forEach {
            (it as? BaseMenuItem)?.run { settings.variableSelectionState = settings.selectionState }
        }
    }

    /** Вход во вложенное меню */
    fun showSubmenu(menu: SbisMenu) {
        showSubMenuListener?.invoke(menu)
        // The listener fires at most once; later calls do nothing until a new listener is set.
        showSubMenuListener = null
    }

    final override fun updateItems(items: List<MenuItem>) {
        menuRecyclerAdapter.setItems(items, context)
        // New items or a new selection type can change the list's size, so a layout pass is
        // requested after each adapter update.
        requestLayout()
    }

    final override fun updateSelectionType(selectionType: MenuSelectionType) {
        menuRecyclerAdapter.updateSelectionType(selectionType, context)
        requestLayout()
    }
}
