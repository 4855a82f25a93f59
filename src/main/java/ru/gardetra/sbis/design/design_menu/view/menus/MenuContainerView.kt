/*
 * Shows an SbisMenu's children as a list, with an optional header, footer and accept button,
 * inside a MenuView of container type. Init builds these parts from the SbisMenu and routes each
 * item click by selection type and item kind. With multiple selection, a click updates the
 * listener and the accept button. A submenu either opens in another container or replaces the list
 * in place. A plain item reports to the listener or runs its handler, and then the menu closes.
 * onMeasure picks the width, and then places the accept button against the measured header.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DimenRes
import androidx.core.view.isVisible

import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ContainerType
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter

/**
 * Класс контейнера для меню Sbis.
 *
 * @constructor Конструктор контейнера.
 *
 * @param context - контекст приложения.
 * @param customWidth - кастомная ширина плавающей панели или диалогового окна, если null - ширина будет рассчитана автоматически.
 */
@SuppressLint("ViewConstructor")
internal class MenuContainerView(
        context: Context,
        @DimenRes customWidth: Int? = null,
        sbisMenu: SbisMenu
) : MenuView(context, ContainerType.CONTAINER, sbisMenu) {

    /**
     * Resolved once, in pixels. It is null when no resource is given and Int.MAX_VALUE for a
     * match_parent resource.
     */
    private val customWidth = customWidth?.let { context.getDimension(it) }
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    override val menuTitleContainer =
            MenuContainerHeaderView(context).apply {
                id = R.id.design_menu_title_container
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                visibility = View.GONE
            }

    init {

        initView()

        initFooter(sbisMenu)
        initAcceptButton(sbisMenu)
        initHeader(sbisMenu)

        menuRecyclerAdapter.setItems(sbisMenu.children, context)
        menuRecyclerAdapter.setClickListener { item ->
            when {
                // Checked first, so in multiple selection mode even submenu items only toggle
                // selection and never open.
                menuRecyclerAdapter.selectionType is MenuSelectionType.Multiple ->
                    onMultipleSelectionItemClick(menuAcceptButton)
                // When a submenu listener is present, the submenu opens in its own container;
                // without one, its items replace this list.
                item is SbisMenu && showSubMenuListener != null ->
                    onSubMenuItemInContainerClick(item)
                item is SbisMenu && showSubMenuListener == null ->
                    onSubMenuItemInSimpleViewClick(menuRecyclerAdapter, item)
                else -> onDefaultItemClick(item)
            }
        }
    }

    /**
     * Функция получения заданной кастомной ширины в пикселях.
     * Для ресурса со значением match_parent возвращается [Int.MAX_VALUE].
     *
     * @param customDimenRes - идентификатор ресурса ширины, заданного в ресурсах приложения или его подключаемых модулях.
     */
    private fun Context.getDimension(@DimenRes customDimenRes: Int?): Int? {
        val res = this.resources
        return when (customDimenRes) {
            // 0 is not a valid resource id, so it is treated the same as no custom width.
            null, 0 -> null
            else -> {
                val outValue = TypedValue()
                // With references resolved, resourceId names the dimen that the value points to. A
                // dimen that aliases the shared match_parent dimen therefore maps to
                // Int.MAX_VALUE.
                res.getValue(customDimenRes, outValue, true)
                when (outValue.resourceId) {
                    ru.gardetra.sbis.design.R.dimen.match_parent -> Int.MAX_VALUE
                    else -> res.getDimensionPixelSize(customDimenRes)
                }
            }
        }
    }

    /**
     * Инициализируем кнопку принять выбор меню.
     */
    private fun initAcceptButton(sbisMenu: SbisMenu) {
        // The accept button exists only for multiple selection. It sends the selection with the
        // flag true and then closes the menu; per-item toggles send false.
        if (sbisMenu.selectionType is MenuSelectionType.Multiple) {
            menuAcceptButton.setOnClickListener {
                getMenuItemsSelectListener()?.onMenuSelectionChange(getSelectedItems(), true)
                closeMenu()
            }
        } else {
            menuAcceptButton.visibility = View.GONE
        }
    }

    /**
     * Инициализируем подвал окна или шторки.
     */
    private fun initFooter(sbisMenu: SbisMenu) {
        with(menuFooterContainer) {
            when (sbisMenu.footer) {
                null -> visibility = View.GONE
                else -> {
                    visibility = View.VISIBLE
                    // The footer is a factory that is called with this container as its parent,
                    // and the view it returns is added.
                    addView(sbisMenu.footer.invoke(context, menuFooterContainer))
                }
            }
        }
    }

    /**
     * Инициализируем заголовок контейнера.
     */
    private fun initHeader(sbisMenu: SbisMenu) {
        with(menuTitleContainer) {
            // Otherwise the header keeps the GONE visibility it was given at creation.
            if (sbisMenu.title != null && sbisMenu.needShowTitle) {
                visibility = View.VISIBLE
                menuTitle.text = sbisMenu.title.uppercase()
                menuTitleImage.isVisible = sbisMenu.icon != null
                menuTitleImage.text = sbisMenu.icon?.character.toString()
            }
        }
    }

    /**
     * Centres the accept button vertically in the header when the header is shown, and in one
     * minimum item height otherwise. Example: a header of 56 px and a button of 40 px give a
     * topMargin of 8.
     */
    private fun measureAcceptButtonPosition() {
        if (menuAcceptButton.visibility != View.GONE) {
            with(menuAcceptButton.layoutParams as FrameLayout.LayoutParams) {
                topMargin = when {
                    menuTitleContainer.visibility == View.VISIBLE ->
                        (menuTitleContainer.measuredHeight - menuAcceptButton.size.globalVar.getDimenPx(context)) / 2
                    else ->
                        (styleHolder.itemMinHeight - menuAcceptButton.size.globalVar.getDimenPx(context)) / 2
                }
            }
        }
    }

    /**
     * Метод обработки нажатия на элемент в [SbisMenu], который является простым [MenuItem].
     * Выполнится информируемая подписка при ее наличии или обработчик элемента, при его наличии.
     */
    private fun onDefaultItemClick(item: ClickableItem) {
        // The handler runs only when the left side of the Elvis yields null, as it does when no
        // select listener is set. The item must be a BaseMenuItem for the cast to succeed.
        getMenuItemsSelectListener()?.onMenuSelectionChange(listOf(item as BaseMenuItem), true)
                ?: item.handler?.invoke()
        closeMenu()
    }

    /**
     * Метод обработки нажатия на элемент в [SbisMenu] с типом Multiple для MultipleSelectabeMenuItem.
     */
    private fun onMultipleSelectionItemClick(button: SbisRoundButton) {
        getMenuItemsSelectListener()?.onMenuSelectionChange(getSelectedItems(), false)
        // Button visibility is recomputed after every toggle from the current selection.
        button.isVisible = isAcceptButtonVisible()
    }

    /**
     * Метод обработки нажатия на элемент в [SbisMenu], который является подменю.
     * Откроется плавающая панель или диалоговое окно с подменю, текущее меню закроется.
     */
    private fun onSubMenuItemInContainerClick(item: SbisMenu) {
        showSubmenu(item)
        closeMenu()
    }

    /**
     * Метод обработки нажатия на элемент в [SbisMenu], который является подменю.
     * Отобразится содержимое подменю внутри текущего контейнера.
     */
    private fun onSubMenuItemInSimpleViewClick(menuAdapter: MenuAdapter, item: SbisMenu) {
        // The selection type is updated before the items are set, so the submenu's items use its
        // own selection mode. A relayout follows because the measured width depends on the widest
        // item.
        menuAdapter.updateSelectionType(item.selectionType, context)
        menuAdapter.setItems(item.children, context)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec).let {
            when {
                // On tablets the available width is capped. Example: 1200 px available with a 400
                // px cap gives 400.
                isTablet -> min(it, styleHolder.maxMenuWidthInTablet)
                else -> it
            }
        }
        styleHolder.shadowHeight
        val newWidthMeasureSpec = when {
            // A custom width is used only when it fits. Int.MAX_VALUE exceeds any measure-spec
            // size, so match_parent falls through to the mode-based branches.
            customWidth != null && customWidth <= widthSize -> MeasureSpecUtils.makeExactlySpec(customWidth)
            widthMode == MeasureSpec.EXACTLY -> MeasureSpecUtils.makeExactlySpec(widthSize)
            // The header and footer are measured against the available width, and the widest of
            // them and the items is taken, capped at that width. Example: header 180, footer 0,
            // items 240, limit 400 gives exactly 240.
            widthMode == MeasureSpec.AT_MOST -> {
                menuTitleContainer.measure(
                        MeasureSpecUtils.makeAtMostSpec(widthSize),
                        MeasureSpecUtils.makeAtMostSpec(widthSize))
                menuFooterContainer.measure(
                        MeasureSpecUtils.makeAtMostSpec(widthSize),
                        MeasureSpecUtils.makeAtMostSpec(widthSize))
                MeasureSpecUtils.makeExactlySpec(
                        max(menuTitleContainer.measuredWidth, max(menuFooterContainer.measuredWidth, menuRecyclerAdapter.getMaxItemWidth()))
                                .coerceAtMost(widthSize)
                )
            }
            else -> MeasureSpecUtils.makeUnspecifiedSpec()
        }
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
        // This runs after super.onMeasure, so the header's measuredHeight used for the button
        // margin is current.
        measureAcceptButtonPosition()
    }
}
