package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.ranges.coerceAtMost
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle as ApiSearchInputStyle

/**
 * Конфигурация для полей поиска DIP-SearchInput и DIP-SearchView
 *
 * @param style стиль SearchInput
 * @param property свойства SearchInput
 *
 * @property style стиль SearchInput
 * @property property свойства SearchInput
 */
data class SearchInputConfig(
    val style: SearchInputStyle = SearchInputStyle(),
    val property: SearchInputProperty = SearchInputProperty()
) {

    /**
     * Свойства SearchInput
     *
     * @property searchCornerRadius радиус скругления границ
     * @property hasFilter флаг наличия кнопки фильтра
     * @property hideKeyboardOnDetach скрывать ли клавиатуру при отсоединении от экрана
     * @property style тема контрола, согласно стандартной теме можно переопределить каждый из токенов или задать свой
     * @property imeOptions параметры отображения клавиатуры
     * @property inputDelay задержка в отправке событий ввода
     * @property inputType тип вводимого контента
     * @property searchHint placeholder для поля ввода
     */
    class SearchInputProperty {
        /**
         * A plain class, so SearchInputConfig equality compares this object by reference, and
         * copy() shares the same mutable instance.
         */
        var searchCornerRadius: Float = 0f
        var hasFilter: Boolean = true
        var hideKeyboardOnDetach: Boolean = false
        var style: Int = 0
        /**
         * Shows a search action key, and the no-fullscreen flag stops the IME from taking over the
         * screen in landscape.
         */
        var imeOptions: Int = EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_FULLSCREEN
        var inputDelay: Int = 500
        var inputType: Int = 0
        var searchHint: String = ""
    }

    /**
     * Стиль SerchInput
     *
     * @property customPlaceholderTextColor цвет placeholder
     * @property defaultPlaceholderTextColor цвет placeholder для стандартной темы (DEFAULT)
     * @property backgroundColor цвет фона SearchInput
     * @property backgroundColorFocus цвет фона при активном вводе
     * @property backgroundBorderColor цвет границ SearchInput
     * @property backgroundBorderThickness толщина границ SearchInput
     * @property filterLeftPadding начальный отступ кнопки фильтра
     * @property searchInputHeight высота поля ввода
     * @property searchFieldHeight общая высота поля ввода вместе с фильтрами
     * @property searchFieldMinWidth минимальная ширина поля ввода
     * @property searchFieldLeftPadding отступ поля ввода слева от границы
     * @property contrastPlaceholderTextColor цвет placeholder для контрастной темы (CONTRAST)
     * @property searchTextColor цвет вводимого текста
     * @property searchTextSize размер вводимого текста
     */
    class SearchInputStyle {
        /**
         * Magenta colors and zero sizes are placeholders until initStyle fills them in.
         */
        var searchTextColor: Int = Color.MAGENTA
        /**
         * Null means the theme gave no hint color. The default or contrast placeholder color then
         * applies, depending on the style.
         */
        var customPlaceholderTextColor: Int? = null
        var defaultPlaceholderTextColor: Int = Color.MAGENTA
        var contrastPlaceholderTextColor: Int = Color.MAGENTA
        var backgroundColor: Int = Color.MAGENTA
        var backgroundColorFocus: Int = Color.MAGENTA
        var backgroundBorderColor: Int = Color.MAGENTA
        var backgroundBorderThickness: Int = 0
        var filterLeftPadding: Int = 0
        var searchInputHeight: Int = 0
        var searchFieldHeight: Int = 0
        var searchFieldMinWidth: Int = 0
        var searchFieldLeftPadding: Int = 0
        var searchTextSize: Float = 0f
    }

    /**
     * Стиль, используемый SearchInput, исходя из настроек в теме
     */
    val apiStyle: ApiSearchInputStyle
        get() = when (property.style) {
            // These numbers must match the values of the searchInput_style attribute. Any other
            // value makes error() throw IllegalStateException.
            0 -> ApiSearchInputStyle.DEFAULT
            1 -> ApiSearchInputStyle.CONTRAST
            2 -> ApiSearchInputStyle.CLEAR
            else -> error("Unexpected style value ${property.style}")
        }

    /**
     * Инициализация настроек SearchInput из обычных тем
     *
     * @param context контекст
     * @param attributeSet аттрибуты, переданные в вью
     * @param defStyleAttr аттрибут, указывающий на дефолтный стиль
     * @param defaultStyle стиль по умолчанию
     */
    fun initStyle(
        context: Context,
        attributeSet: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defaultStyle: Int,
    ) {
        // Set before the attributes are read, so this string stays when searchHint is absent.
        property.searchHint = context.getString(R.string.search_input_view_placeholder_default)

        // The resolved theme is passed as defStyleRes, so attribute values are looked up in the
        // view attributes, then defStyleAttr, then this theme.
        val themeRes = ThemeContextBuilder(context, defStyleAttr, defaultStyle).buildThemeRes()
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SearchInput,
            defStyleAttr,
            themeRes,
        ).run {

            // Falls back to -1f rather than the field's 0f when the attribute is absent.
            property.searchCornerRadius = getDimension(
                R.styleable.SearchInput_searchInput_cornerRadius,
                -1f
            )

            // The current field value is the fallback, so only attributes that are present change
            // these properties.
            property.hasFilter = getBoolean(
                R.styleable.SearchInput_hasFilter,
                property.hasFilter
            )

            property.hideKeyboardOnDetach = getBoolean(
                R.styleable.SearchInput_hideKeyboardOnDetach,
                property.hideKeyboardOnDetach
            )

            property.imeOptions = getInt(
                R.styleable.SearchInput_imeOptions,
                property.imeOptions
            )

            property.inputDelay = getInteger(
                R.styleable.SearchInput_inputDelay,
                property.inputDelay
            )

            property.inputType = getInt(
                R.styleable.SearchInput_inputType,
                property.inputType
            )

            getString(R.styleable.SearchInput_searchHint)?.also {
                property.searchHint = it
            }

            // Resets to 0 (DEFAULT) when absent, even if a style was set earlier.
            property.style = getInteger(R.styleable.SearchInput_searchInput_style, 0)

            style.searchTextColor = getColor(
                R.styleable.SearchInput_searchTextColor,
                Color.MAGENTA
            )

            // getColor cannot report absence, so hasValue keeps the field null when the attribute
            // is not set.
            if (hasValue(R.styleable.SearchInput_searchHintColor)) {
                style.customPlaceholderTextColor = getColor(R.styleable.SearchInput_searchHintColor, Color.MAGENTA)
            }

            style.defaultPlaceholderTextColor = TextColor.LABEL.getValue(context)

            style.contrastPlaceholderTextColor = ThemeTokensProvider.getColorInt(
                context,
                ru.gardetra.sbis.design.R.attr.placeholderColorInputText
            )

            style.backgroundColor = StyleColor.PALE.getColor(context)

            style.backgroundColorFocus = BackgroundColor.DEFAULT.getValue(context)

            style.backgroundBorderColor = StyleColor.UNACCENTED.getColor(context)

            // Caps the font-scaled M size at the unscaled X2L size, so large system font scaling
            // cannot grow the text past X2L. For example, a scaled 30px with a cap of 24px gives
            // 24f.
            val searchPanelFontSizeMax = FontSize.X2L.getScaleOffDimenPx(context)
            style.searchFieldLeftPadding = Offset.M.getDimenPx(context)
            style.searchTextSize = FontSize.M.getScaleOnDimenPx(context)
                .coerceAtMost(searchPanelFontSizeMax).toFloat()
            style.searchFieldMinWidth =
                context.resources.getDimensionPixelSize(R.dimen.input_view_search_panel_min_size)
            style.searchInputHeight = InlineHeight.S.getDimenPx(context)
            style.searchFieldHeight = InlineHeight.X4S.getDimenPx(context)
            style.backgroundBorderThickness = BorderThickness.S.getDimenPx(context)
            style.filterLeftPadding = Offset.S.getDimenPx(context)

            // The TypedArray must not be read after recycle(), so all reads stay above this call.
            recycle()
        }
    }
}
