/*
 * Hosts an SbisMenu inside a movable panel and reports picks through the Fragment Result API.
 * newInstance puts the menu and request key into the arguments, and both are read lazily on first
 * use. onCreateView builds the panel and routes every click. In multiple selection it posts the
 * current selection without closing. A nested menu replaces the shown items. Any other item runs
 * its handler, posts itself and closes. The result goes to the parent fragment's manager when
 * there is a parent, so a listener registered there receives it.
 */
package ru.gardetra.sbis.design.design_menu.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.view.menus.MenuPanelView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

private const val MENU_ARG = "MenuMovablePanelFragment:MENU"
private const val REQUEST_KEY_ARG = "MenuMovablePanelFragment:REQUEST_KEY"

/**
 * Фрагмент выдвижной панели с меню. Выбранные пункты отдаёт результатом фрагмента по ключу запроса.
 */
internal class MenuMovablePanelFragment : Fragment() {

    /**
     * Without a parcelled menu in the arguments, an empty menu is shown; requireArguments throws
     * if no arguments were set at all.
     */
    private val menu: SbisMenu by lazy {
        BundleCompat.getParcelable(requireArguments(), MENU_ARG, SbisMenu::class.java) ?: SbisMenu(emptyList())
    }

    /**
     * A missing key falls back to the default request key.
     */
    private val requestKey: String by lazy {
        requireArguments().getString(REQUEST_KEY_ARG)
            ?: SbisMenuFragmentResultApiKeys.DEFAULT_MENU_FRAGMENT_RESULT_REQUEST_KEY
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val panelView = menu.createPanelView(inflater.context)
        panelView.menuRecyclerAdapter.setItems(menu.children, inflater.context)
        panelView.menuRecyclerAdapter.setClickListener { item ->
            when {
                // This branch is checked first, so in multiple mode even a click on a submenu item
                // only posts the current selection and keeps the panel open.
                panelView.menuRecyclerAdapter.selectionType is MenuSelectionType.Multiple ->
                    sendResult(panelView.getSelectedItems(), false)
                item is SbisMenu -> panelView.updateItems(item.children)
                else -> {
                    item.handler?.invoke()
                    // A clicked item that is not a BaseMenuItem yields an empty list, but the
                    // close flag is still sent.
                    sendResult(listOfNotNull(item as? BaseMenuItem), true)
                }
            }
        }
        return panelView
    }

    private fun sendResult(items: List<BaseMenuItem>, close: Boolean) {
        // When nested, the result goes to the manager that holds the parent fragment; otherwise it
        // goes to the manager that holds this one.
        val resultManager = (parentFragment ?: this).parentFragmentManager
        resultManager.setFragmentResult(
            requestKey,
            bundleOf(
                SbisMenuFragmentResultApiKeys.MENU_FRAGMENT_RESULT_SELECTED_ITEMS_KEY to ArrayList(items),
                SbisMenuFragmentResultApiKeys.MENU_FRAGMENT_RESULT_MENU_CLOSE_FLAG_KEY to close
            )
        )
        // Closing comes after the result is posted, so listeners get the selection before the menu
        // and its container go away.
        if (close) {
            menu.closeMenu()
            (parentFragment as? ContainerMovableDelegate)?.closeContainer()
        }
    }

    companion object {

        /** Создать панель с меню [menu], результат выбора отдаётся по ключу [requestKey]. */
        fun newInstance(menu: SbisMenu, requestKey: String): MenuMovablePanelFragment =
            MenuMovablePanelFragment().apply {
                arguments = bundleOf(MENU_ARG to menu, REQUEST_KEY_ARG to requestKey)
            }
    }
}
