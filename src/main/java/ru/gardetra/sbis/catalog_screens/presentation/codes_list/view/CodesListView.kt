/*
 * Builds the nomenclature codes screen: an app bar holding a toolbar above an SbisList that
 * scrolls beneath it. init assembles the view tree, setData turns code models into swipeable rows,
 * and needShowScan adds or removes the scan button in the toolbar. Row clicks and deletes call
 * actionsListener when they happen, so they are ignored while it is null, before setActions or
 * after detach. Each row's own events go to itemActionsListener, which is read when the row is
 * bound.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_common.view.SwipeableElementItem
import ru.gardetra.sbis.catalog_common.view.SwipeableModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemActions
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemView
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Представление списка кодов номенклатуры
 */
class CodesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel {

    /**
     * Lift on scroll gives the app bar its raised look once the list content has scrolled beneath
     * it.
     */
    private val appBarLayout: AppBarLayout = AppBarLayout(context).apply {
        id = R.id.catalog_screens_app_bar_layout
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        isLiftOnScroll = true
    }

    private val toolbarView: DefaultToolbarView = DefaultToolbarView(context).apply {
        id = R.id.catalog_screens_codes_title_label
        layoutParams = AppBarLayout.LayoutParams(
            AppBarLayout.LayoutParams.MATCH_PARENT,
            AppBarLayout.LayoutParams.WRAP_CONTENT
        ).also {
            // SCROLL together with ENTER_ALWAYS makes the toolbar scroll away with the list and
            // come back on any upward scroll, even before the list reaches its top.
            it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        titlePadding = 0
    }

    /**
     * Кнопка для добавления кода
     */
    private val addButton: SbisRoundButton by lazy {
        // Lazy, so the button is made only on the first needShowScan(true) call and that one
        // instance is reused afterwards; it is placed in the toolbar's inner navigation view.
        ButtonsFactory.createDefaultButton(
            toolbarView.toolbarView,
            PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_Skan)
        ).apply {
            id = R.id.catalog_screens_codes_add_button
            setOnClickListener { actionsListener?.showBarcodeScanner() }
            style = secondaryButtonStyle
            type = SbisRoundButtonType.Transparent
        }
    }

    private val sbisList: SbisList = SbisList(context).apply {
        id = R.id.catalog_screens_sbis_list
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            // ScrollingViewBehavior places the list below the app bar and links the two, so
            // scrolling the list moves the toolbar.
            it.behavior = AppBarLayout.ScrollingViewBehavior()
            it.bottomMargin = InlineHeight.L.getDimenPx(context)
        }
    }

    /**
     * Returns the list itself as the scrollable view that ProvideScrollViewForMovablePanel asks
     * for.
     */
    override fun getScrollView(): View {
        return sbisList
    }

    /**
     * Обработчик действий с компонентом
     */
    internal var actionsListener: CodesListActions? = null

    /**
     * Можно ли редактировать коды
     */
    var isEditable = false

    /**
     * Property initializers above have run by now; the app bar goes in first, then its toolbar,
     * then the list as the scrolling sibling.
     */
    init {
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)
        addView(sbisList)
    }

    /**
     * Показать или скрыть кнопку сканирования в шапке экрана
     */
    fun needShowScan(need: Boolean) {
        if (need) {
            // Replaces the whole set of right-hand actions, so the scan button is the only toolbar
            // action while shown.
            toolbarView.toolbarView.rightActions =
                listOf(SbisTopNavigationActionItem.Button(addButton))
        } else {
            toolbarView.toolbarView.rightActions = emptyList()
        }
    }

    override fun onDetachedFromWindow() {
        // Dropping the listener on detach stops later clicks from reaching it; after the view is
        // reattached, setActions must be called again.
        actionsListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Установить обработчик действий с компонентом
     */
    fun setActions(actions: CodesListActions) {
        actionsListener = actions
    }

    /**
     * Установить данные
     */
    fun setData(codesList: List<CodeItemModel>) {
        // Replaces all list data each time. Every row tags its input with the item id, for example
        // "CodeInputType5" for id 5. Swipe is locked when the code is custom or new, or when
        // isEditable is false; a false isEditable locks every row. Deletes go to
        // onClickRemoveCode.
        sbisList.setListData(
            Plain(
                codesList.map { model ->
                    SwipeableElementItem(
                        item = model,
                        createView = {
                            CodeItemView(context)
                        },
                        updateView = { view, item, _ ->
                            view.codeInputType.tag = "CodeInputType${item.id}"
                            view.setData(item)
                            view.setActions(itemActionsListener)
                            view.setOnClickListener { actionsListener?.onClickCode(item) }
                        },
                        updateSwipeableLayout = { item, _ ->
                            SwipeableModel(
                                itemUuid = item.identifier.toString(),
                                isDragLocked = item.isCustomNomCode || item.isNew || !isEditable,
                                deleteAction = { actionsListener?.onClickRemoveCode(item) }
                            )
                        }
                    )
                },
                options = Options(hasDividers = false, hasTopMargin = false)
            )
        )
        // Posted, so the title is set on a later main-thread pass and not during this call; it is
        // set again on every setData.
        post {
            toolbarView.setData(getString(R.string.catalog_screens_nomenclature_codes), false)
        }
    }

    /**
     * Captured when a row is bound, so rows bound before setItemActions keep a null handler until
     * they are bound again.
     */
    private var itemActionsListener: CodeItemActions? = null

    /**
     * Установить обработчик событий для элементов списка кодов
     */
    fun setItemActions(actions: CodeItemActions) {
        itemActionsListener = actions
    }
}
