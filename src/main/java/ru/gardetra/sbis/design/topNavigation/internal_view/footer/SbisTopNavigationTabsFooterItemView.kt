package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Представление для отображения SbisTabs внизу TopNavigation.
 *
 * @constructor внутренний конструктор для отображение SbisTabs.
 *
 * @param context контекст приложения.
 * @param defStyleAttr ссылка на атрибут, содержащий ссылку на ресурс стиля.
 * @param defStyleRes ссылка на ресурс стиля по умолчанию.
 * @param styleHolder дата-класс, хранящий стили для добавляемых элементов.
 */
@SuppressLint("ViewConstructor")
class SbisTopNavigationTabsFooterItemView(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
    styleHolder: SbisTopNavigationStyleHolder
) : FrameLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs, defStyleAttr, defStyleRes
), ZenThemeSupport {

    /**
     * SbisTabs в TopNavigation.
     */
    internal val tabsView = SbisTabsView(this.context).apply {
        id = R.id.top_navigation_tabs_footer
        // The baseline is given in dp through SbisDimen.Dp, so it scales with screen density
        // rather than being raw pixels.
        setTabTextBaseline(SbisDimen.Dp(BASELINE_MARGIN))
    }

    /**
     * Tabs get a fixed InlineHeight.S height and are centered vertically; unlike the other
     * footers, this container's own height follows the normal FrameLayout measurement.
     */
    init {
        addView(
            tabsView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                InlineHeight.S.getDimenPx(context)
            ).apply {
                // Reuses the search input's horizontal padding, so the tabs line up horizontally
                // with the search footer.
                marginStart = styleHolder.searchInputHorizontalPadding
                marginEnd = styleHolder.searchInputHorizontalPadding
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }

    /**
     * Zen theme is applied to the children, which passes it on to tabsView.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        applyZenThemeChildren(themeModel)
    }

    @Suppress("WeakerAccess", "SameParameterValue")
    private companion object {
        /**
         * Базовая линия текста вкладок в dp.
         */
        @Deprecated("Property is not used")
        internal const val BASELINE_MARGIN = 28
    }
}
