/*
 * Describes how the filter header title is drawn: a color plus a typeface loaded from a Context
 * when it is requested. Root uses the regular font and Nested the bold one. Both are Parcelable,
 * so a style can be kept in saved state.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/** Стили отображения заголовка для разных каталогов фильтра */
sealed interface FilterHostHeaderTitleStyle : Parcelable {
    /** Цвет заголовка фильтра */
    val color: TextColor

    /** Выбор отображения теста заголовка на основе выбранного шрифта */
    fun getTypeface(context: Context): Typeface?

    /**@SelfDocumented*/
    @Parcelize
    data class Nested(override val color: TextColor) : FilterHostHeaderTitleStyle {
        override fun getTypeface(context: Context): Typeface? = TypefaceManager.getRobotoBoldFont(context)
    }

    /**@SelfDocumented*/
    @Parcelize
    data class Root(override val color: TextColor) : FilterHostHeaderTitleStyle {
        override fun getTypeface(context: Context): Typeface? = TypefaceManager.getRobotoRegularFont(context)
    }

    /**
     * get maps a Boolean to a style: [true] or [] gives Root with the PRIMARY color, and [false]
     * gives Nested with the DEFAULT color.
     */
    companion object {

        /**@SelfDocumented*/
        operator fun get(isRootFilter: Boolean = true): FilterHostHeaderTitleStyle =
            if (isRootFilter) Root(color = TextColor.PRIMARY) else Nested(color = TextColor.DEFAULT)
    }
}
