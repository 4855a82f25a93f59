package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.view.menus.MenuContainerView
import ru.gardetra.sbis.design.design_menu.view.menus.MenuPanelView
import ru.gardetra.sbis.design.design_menu.view.menus.MenuView
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter

/**
 * Data-класс описания элемента типа меню в [MenuView].
 *
 * @property children список элементов
 * @property title заголовок родительского элемента
 * @property icon иконка родительского элемента
 * @property id уникальный идентификатор родительского элемента
 * @property subTitle подзаголовок
 * @property selectionType тип выбора элементов
 * @property footer фабрика view footer'а списка элементов
 * @property hideDefaultDividers флаг, определяющий, скрывать ли стандартные разделители элементов
 * @property needShowTitle флаг, определяющий, показывать ли на панели заголовок (если [title] задан)
 * @property handler обработчик нажатия на элемент
 * @property getSelectedItemsListener обработчик получения списка выбранных элементов меню
 * @property selectedItemsChangeListener обработчик изменения набора выбранных элементов меню
 */
@Parcelize
data class SbisMenu(
    val children: List<MenuItem>,
    override val title: String? = null,
    override val icon: SbisMobileIcon.Icon? = null,
    override val subTitle: String? = null,
    override val settings: MenuItemSettings = MenuItemSettings(),
    override var handler: (() -> Unit)? = null,
    val selectionType: MenuSelectionType = MenuSelectionType.Disabled,
    val footer: ((context: Context, parent: ViewGroup) -> View)? = null,
    val hideDefaultDividers: Boolean = true,
    val needShowTitle: Boolean = true,
    val twoLinesItemsTitle: Boolean = false,
    override val id: String = ""
) : BaseMenuItem(
    title = title,
    icon = icon,
    subTitle = subTitle,
    settings = settings,
    handler = handler,
    id = id
) {

    /**
     * Lambdas are not parcelled, so after the menu is restored from a Parcel this is null and
     * closeMenu() does nothing until a listener is attached again.
     */
    @IgnoredOnParcel
    internal var closeMenuListener: (() -> Unit)? = null

    /**
     * Not parcelled. When it is null, getSelectedItems() falls back to scanning the items' own
     * selection state.
     */
    @IgnoredOnParcel
    internal var getSelectedItemsListener: (() -> List<BaseMenuItem>)? = null

    @IgnoredOnParcel
    internal var selectedItemsChangeListener: MenuItemsSelectListener? = null
        /**
         * Can only be changed through setSelectedItemsChangeListener().
         */
        private set

    /**
     * Not parcelled, so a restored instance starts with no close listeners.
     */
    @IgnoredOnParcel
    internal val closeListeners: MutableList<() -> Unit> = mutableListOf()

    /**
     * Добавить обработчик закрытия меню (настраиваемой шторки).
     */
    fun addCloseListener(listener: () -> Unit) {
        // Duplicates are kept, so adding the same lambda twice registers it twice.
        closeListeners.add(listener)
    }

    /**
     * Программно закрыть меню (шторку) с [SbisMenu].
     */
    fun closeMenu(): Unit? {
        // Returns null when no close listener is attached, and Unit when the listener ran.
        return closeMenuListener?.invoke()
    }

    internal fun createPanelView(context: Context): MenuPanelView {
        return MenuPanelView(context, this)
    }

    /**
     * Создать вьюху по описанию.
     *
     * @param context Контекст, в котором создается вью.
     */
    fun createView(context: Context): MenuView {
        // Delegates with no container and no custom width, which leaves the width resource null.
        return createView(context, null, null)
    }

    /**
     * Общее количество интерактивных элементов, включая вложенные.
     */
    internal val itemsCount: Int get() = MenuAdapter
        .expandNestedMenu(children)
        .count { it is ClickableItem }

    /**
     * Возвращает выбранные элементы меню.
     *
     * Если подключен [getSelectedItemsListener], то вернется результат работы лямбды.
     *
     * В противном случае, метод вернет список элементов меню,
     * для которых указана настройка [variableSelectionState]==[ItemSelectionState.CHECKED].
     */
    fun getSelectedItems(): List<BaseMenuItem> {
        // Only top-level children are scanned, unlike itemsCount, which also expands nested menus.
        // Children that are not BaseMenuItem are skipped. The result is empty if nothing is
        // CHECKED.
        return getSelectedItemsListener?.invoke() ?: children.mapNotNull {
            (it as? BaseMenuItem)?.takeIf { item ->
                item.settings.variableSelectionState == ItemSelectionState.CHECKED
            }
        }
    }

    /**
     * Удалить обработчик закрытия меню (настраиваемой шторки).
     */
    fun removeCloseListener(listener: () -> Unit) {
        // Removes only the first occurrence, matched by equality. A different lambda instance with
        // the same body is not removed.
        closeListeners.remove(listener)
    }

    /**
     * Установить обработчик изменения набора выбранных элементов меню.
     */
    fun setSelectedItemsChangeListener(listener: MenuItemsSelectListener?) {
        selectedItemsChangeListener = listener
    }

    @Deprecated(
        replaceWith = ReplaceWith(expression = "createView(context)"),
        level = DeprecationLevel.WARNING,
        message = "В скором времени будет приватным."
    )
    /**
     * container is ignored. customWidthRes is passed straight to MenuContainerView.
     */
    fun createView(
        context: Context,
        @Suppress("UNUSED_PARAMETER") container: ViewGroup?,
        @DimenRes customWidthRes: Int? = null
    ): MenuView = MenuContainerView(context, customWidthRes, this)
}
