/*
 * Builds a round button that opens a menu anchored to itself, and picks a menu selection type from
 * the items' states. The button sets its style and icon first. It then creates a plus icon and two
 * locators that are bound to the button itself. Each click calls the factory and turns the button
 * forward to the plus icon. It shows the menu with both locators, then registers a close listener
 * that turns the button back to its initial icon and style.
 */
package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.content.res.ColorStateList

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Публичные методы для работы с меню
 */
object SbisMenuUtils {

    /** Получить тип выбора элементов меню по состоянию выбора элементов */
    fun getMenuSelectionTypeByItemsSelectionState(items: Iterable<MenuItem>): MenuSelectionType {
        // A safe cast turns items that are not BaseMenuItem into null, so they never count as
        // CHECKED. An empty iterable yields false.
        val hasChecked = items.any { (it as? BaseMenuItem)?.settings?.selectionState == ItemSelectionState.CHECKED }
        return if (hasChecked) {
            // One checked item is enough: with states [UNCHECKED, CHECKED] the result is single
            // checkbox selection, and with no checked item it is Disabled.
            MenuSelectionType.Single(MenuSelectionStyle.CHECKBOX)
        } else {
            MenuSelectionType.Disabled
        }
    }

    /**
     * Дополнительные публичные API для реализации меню в представлении
     */
    object View {

        /**
         * Создает готовую кнопку для вызова меню
         * при нажатии на нее выполняется [menuFactory] для создания меню,
         * которое будет показано на экране
         *
         * @param context контекст
         * @param fragmentManager FragmentManager для отображения меню
         * @param initialStyle базовый стиль кнопки
         * @param initialIcon базовая иконка кнопки
         * @param menuFactory лямбда для создания меню
         *
         * @return сконфигурированная кнопка
         */
        fun createMenuInvokeButton(
            context: Context,
            fragmentManager: FragmentManager,
            initialStyle: SbisButtonStyle,
            initialIcon: SbisButtonIcon,
            menuFactory: () -> SbisMenu,
        ): SbisRoundButton =
            SbisRoundButton(context).apply {
                setStyle(initialStyle)
                setIcon(initialIcon)
                setRotationParams(StyleColor.UNACCENTED.getColor(context), 0f)

                // The plus icon is built once per button and reused on every click while a menu is
                // open.
                val plusIcon = SbisButtonTextIcon(
                    icon = SbisMobileIcon.Icon.smi_navBarPlus,
                    iconStyle = SbisButtonIconStyle(
                        iconColor = ColorStateList.valueOf(IconColor.CONTRAST.getValue(context))
                    )
                )
                // The locators are created once and shared by every menu this button shows. The
                // vertical one aligns to TOP with the offset from design_menu_anchor_fab_offset
                // and no overlap.
                val vAnchor = AnchorVerticalLocator(
                    alignment = VerticalAlignment.TOP,
                    verticalMargin = 0,
                    overlapping = false,
                    mirrored = false,
                    offsetDimen = R.dimen.design_menu_anchor_fab_offset
                )
                // Binding to this button makes menu placement follow the button. Both locators are
                // bound before any click can call showMenu.
                vAnchor.setAnchorView(this)
                // Unlike the vertical locator, this one is mirrored.
                val hAnchor = AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.RIGHT,
                    horizontalMargin = 0,
                    overlapping = false,
                    mirrored = true
                )
                hAnchor.setAnchorView(this)
                setOnClickListener {
                    // The factory runs on every click, so each click shows a new menu instance.
                    val menu = menuFactory()
                    rotateForward { setIcon(plusIcon) }
                    menu.showMenu(fragmentManager, vAnchor, hAnchor)

                    // The listener is attached to this click's menu only. On close it restores
                    // both the initial icon and the initial style inside the back rotation.
                    menu.addCloseListener {
                        rotateBack {
                            setIcon(initialIcon)
                            setStyle(initialStyle)
                        }
                    }
                }
            }
    }

}
