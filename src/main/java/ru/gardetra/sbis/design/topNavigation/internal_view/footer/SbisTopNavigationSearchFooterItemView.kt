package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Представление для отображения панели поиска внизу TopNavigation.
 *
 * @property styleHolder дата-класс, хранящий стили для скомпанованных вью.
 *
 * @constructor внутренний конструктор для отображения панели поиска.
 *
 * @param context контекст приложения.
 * @param defStyleAttr ссылка на атрибут, содержащий ссылку на ресурс стиля.
 * @param defStyleRes ссылка на ресурс стиля по умолчанию.
 * @param styleHolder дата-класс, хранящий стили для добавляемых элементов.
 */
@SuppressLint("ViewConstructor")
class SbisTopNavigationSearchFooterItemView(
    context: Context,
    @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
    private var styleHolder: SbisTopNavigationStyleHolder
) : FrameLayout(
    ThemeContextBuilder(context, null, defStyleAttr, defStyleRes).build(),
    null, defStyleAttr, defStyleRes
) {

    /**
     * Поле поиска в TopNavigation.
     */
    val searchView = SearchInput(
        ContextThemeWrapper(this.context, R.style.SearchInputTheme)
    ).apply {
        id = R.id.top_navigation_search_input_footer
    }

    init {
        addView(
            searchView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The same margin on both sides of a MATCH_PARENT field leaves the width as parent
                // minus twice the padding, e.g. 360 - 2×16 = 328 px.
                marginStart = styleHolder.searchInputHorizontalPadding
                marginEnd = styleHolder.searchInputHorizontalPadding
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }

    /**
     * Height is always exactly footerSearchInputHeight, whatever the parent offers and whatever
     * padding this view has; the field is centered vertically inside it.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpecUtils.makeExactlySpec(styleHolder.footerSearchInputHeight)
        )
    }
}
