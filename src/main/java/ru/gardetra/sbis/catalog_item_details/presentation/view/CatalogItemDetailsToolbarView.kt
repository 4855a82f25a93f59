/*
 * Hosts a top navigation bar for the product details screen. The bar shows its title and an opaque
 * background only once the sibling data list has scrolled past the sibling header, and stays
 * opaque throughout when the item has no picture. The header and the list are found by id in this
 * view's parent, so both must be children of that same ViewGroup. When the view is first attached,
 * a ViewTreeObserver scroll listener goes on the list, and each scroll event drives
 * onScrollChange, which then drives backgroundVisibility. The top padding follows the system bar
 * inset.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.getHeaderColor
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.utils.extentions.show

/**
 * Специализация топбара для детальной карточки товара.
 *
 * @property onClickCopyLinkCallback Действие, выполняемое при клике по иконке копирования ссылки в топбаре.
 * @property title                   Наименование заголовка в топбаре.
 * @property hasPicture              Есть ли картинка у карточки товара.
 */
internal class CatalogItemDetailsToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The only child of this layout; it is created and configured in init before anything reads
     * it.
     */
    internal val toolbar: SbisTopNavigationView

    var onClickCopyLinkCallback: () -> Unit = {}

    var title: CharSequence?
        get() = toolbar.titleView?.value
        set(value) {
            // A null title is stored as an empty string, so the getter then returns "" rather than
            // null; both accessors do nothing useful when titleView is null.
            toolbar.titleView?.value = value ?: ""
        }

    /** @SelfDocumented */
    var hasPicture: Boolean = false
        set(value) {
            field = value
            // Without a picture, the list is pushed down by the toolbar's current measured height
            // so its content starts below the bar; with a picture, the list runs under the bar.
            getList()?.setTopMargin(if (value) 0 else toolbar.measuredHeight)
            // Title visibility serves as the "scrolled past the header" flag, because
            // onScrollChange shows the title only in that state.
            backgroundVisibility(toolbar.titleView?.visibility == View.VISIBLE)
        }

    init {
        toolbar = SbisTopNavigationView(context).also { navigationView ->
            navigationView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The title starts empty, limited to one line and hidden; onScrollChange reveals it
            // later.
            navigationView.content = SbisTopNavigationContent.SmallTitle(createString(""))
            navigationView.smallTitleMaxLines = 1
            navigationView.showBackButton = true
            navigationView.titleView?.visibility = View.GONE
        }
        addView(toolbar)
        // hasPicture is still false here, so "visible || !hasPicture" holds and the initial
        // background is opaque.
        backgroundVisibility(false)
        // The original paddings are captured once, so each inset dispatch replaces only the top
        // padding instead of adding to earlier values.
        val paddings = toolbar.getPaddings()
        toolbar.setOnApplyWindowInsetsListener { view, windowInsets ->
            view.setPadding(
                paddings.left,
                WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                    .getInsets(WindowInsetsCompat.Type.systemBars()).top,
                paddings.right,
                paddings.bottom,
            )
            // Hands back the same insets object it received.
            windowInsets
        }
        toolbar.requestApplyInsetsWhenAttached()

        // getList searches the parent, so the list can be reached only once this view sits in a
        // hierarchy; otherwise lookup waits for the first attach.
        if (isAttachedToWindow) {
            getList()?.addScrollChangeListener()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed on the first attach, so the scroll listener is set up at most
                    // once. The list itself re-registers it on each attach.
                    removeOnAttachStateChangeListener(this)
                    getList()?.addScrollChangeListener()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /** @SelfDocumented */
    fun onClickBack(callback: () -> Unit) {
        // Replaces any earlier back listener; it does nothing if the bar has no back button.
        toolbar.backBtn?.setOnClickListener { callback() }
    }

    /**
     * @param available            Следует ли отображать иконку для поделиться ссылкой на товар в топбаре.
     * @param linkShareButton      Кнопка для шаринга ссылки.
     */
    fun linkIconAvailable(available: Boolean, linkShareButton: View) {
        // Each call replaces all right actions, so passing false removes a previously shown share
        // button.
        toolbar.rightActions =
            if (available) {
                // The lambda reads onClickCopyLinkCallback at click time, so a callback assigned
                // later still takes effect.
                linkShareButton.setOnClickListener { onClickCopyLinkCallback() }
                listOf(SbisTopNavigationActionItem.CustomView(linkShareButton))
            } else {
                emptyList()
            }
    }

    /**
     * Назначить цвет для фона.
     */
    private fun backgroundVisibility(visible: Boolean) {
        val color: SbisColor = when {
            // Opaque when scrolled past the header or when there is no picture; transparent only
            // for a pictured item that is not scrolled.
            visible || !hasPicture -> {
                // Если спорная навигация выключена
                if (toolbar.isOldToolbarDesign) {
                    SbisColor.Int(context.getHeaderColor())
                } else {
                    SbisColor.Attr(R.attr.SbisTopNavigation_backgroundColor)
                }
            }
            else -> SbisColor.Res(android.R.color.transparent)
        }
        toolbar.setBackgroundColor(color)
    }

    /** @SelfDocumented */
    private inner class ScrollChangedListener(
        /** Список данных, за которым следит слушатель. */
        private val dataList: View,
    ) : ViewTreeObserver.OnScrollChangedListener {

        override fun onScrollChanged() {
            val listScrollY: Int = dataList.scrollY
            // Elvis binds tighter than >=, so a missing header compares against 0. Example:
            // scrollY 300 plus height 120 gives 420, which is at least header bottom 400, so the
            // result is visible.
            val visibility = listScrollY + toolbar.height >= getHeader()?.bottom ?: 0
            onScrollChange(visibility)
        }
    }

    /** @SelfDocumented */
    private fun getHeader(): View? = (parent as? ViewGroup)
        ?.findViewById(ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_header)

    /** @SelfDocumented */
    private fun getList(): View? = (parent as? ViewGroup)
        ?.findViewById(ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_data_list)

    /** @SelfDocumented */
    private fun View.addScrollChangeListener() {
        // A fresh listener is made on each call; the attach listener below keeps re-registering
        // that same instance.
        val listener = ScrollChangedListener(this)
        var observer: ViewTreeObserver? = null
        if (isAttachedToWindow) {
            // Registers right away if the list is already attached, since no attach callback will
            // fire for the current attachment.
            observer = viewTreeObserver.also { it.addOnScrollChangedListener(listener) }
        }
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                observer = v.viewTreeObserver.also { it.addOnScrollChangedListener(listener) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // A ViewTreeObserver can die when the hierarchy changes, and removing a listener
                // from a dead one throws, hence the isAlive check.
                observer?.takeIf { it.isAlive }?.removeOnScrollChangedListener(listener)
                observer = null
            }
        })
    }

    /**
     * Задать видимость заголовка тулбара в зависимости от положения списка данных.
     */
    private fun onScrollChange(visible: Boolean) {
        backgroundVisibility(visible)
        // The title follows the same flag as the background, so both switch together on one
        // threshold.
        toolbar.titleView?.let {
            if (visible) it.show() else it.hide()
        }
    }
}
