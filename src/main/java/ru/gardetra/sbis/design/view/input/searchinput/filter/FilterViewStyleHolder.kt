/*
 * Loads the filter view's styling from XML attributes, theme size tokens and dimension resources
 * into mutable fields that the view reads afterwards. initStyle must run before iconColors is
 * read, since it is lateinit, and until then the numeric fields stay at zero. Three icon colours
 * from the attributes are combined by createColorStateList into one state list in pressed,
 * read-only and default order. Marker metrics come from pixel dimensions converted to floats.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.util.createColorStateList

/**
 * Класс, инкапсулирующий в себе работу с элементами стиля.
 */
internal class FilterViewStyleHolder {

    /**
     * Текст иконки фильтра.
     */
    val filterIcon: String = SbisMobileIcon.Icon.smi_filterEqual.character.toString()

    /**
     * Цвета иконки фильтра для разных состояний.
     */
    lateinit var iconColors: ColorStateList

    /**
     * Размер фильтра
     */
    @Px
    var filterSize = 0

    /**
     * Размер иконки фильтра.
     */
    @Px
    var filterIconSize = 0

    /**
     * Цвет фона иконки фильтра в заполненном состоянии.
     */
    @ColorInt
    var filterIconFilledBackgroundColor = 0

    /**
     * [Dimension] размер маркера.
     */
    @Dimension
    var markerRadius = 0f

    /**
     * [Dimension] отступ маркера сверху.
     */
    @Dimension
    var markerTopOffset = 0f

    /**
     * Метод загрузки и обработки данных из аттрибутов.
     */
    fun initStyle(context: Context, attributeSet: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defaultStyle: Int) {
        // Values resolve from the explicit XML attributes first, then the style named by
        // defStyleAttr in the theme, then defaultStyle.
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.SbisFilterView, defStyleAttr, defaultStyle)

        filterSize = InlineHeight.X3S.getDimenPx(context)
        filterIconSize = IconSize.X2L.getDimenPx(context)

        // Each of the three icon colours falls back to Color.MAGENTA when its attribute does not
        // resolve.
        val filterIconColor =
            array.getColor(R.styleable.SbisFilterView_SbisFilterView_filterIconColor, Color.MAGENTA)
        val readonlyIconColor =
            array.getColor(R.styleable.SbisFilterView_SbisFilterView_readonlyIconColor, Color.MAGENTA)
        val pressedIconColor =
            array.getColor(R.styleable.SbisFilterView_SbisFilterView_pressedIconColor, Color.MAGENTA)
        iconColors = createColorStateList(
            pressedIconColor,
            readonlyIconColor,
            filterIconColor
        )

        filterIconFilledBackgroundColor = StyleColor.SECONDARY.getSameBackgroundColor(context)

        // Recycled after the last read from the array; the marker values below come from resources
        // rather than the array, so reading them after recycle is fine.
        array.recycle()
        // getDimensionPixelSize rounds to whole pixels before the float conversion, so a 3.4px
        // dimension becomes 3.0f.
        markerRadius =
            context.resources.getDimensionPixelSize(R.dimen.input_view_search_marker_radius)
                .toFloat()
        markerTopOffset =
            context.resources.getDimensionPixelSize(R.dimen.input_view_search_marker_top_offset)
                .toFloat()
    }
}
