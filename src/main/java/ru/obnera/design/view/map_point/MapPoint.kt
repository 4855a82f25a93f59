package ru.obnera.design.view.map_point

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.utils.extentions.parseColor

/**
 * Метка компании на карте.
 *
 * @param name название под меткой (пустое - без названия).
 * @param logo логотип компании.
 * @param icon иконка категории компании (символ шрифта иконок).
 * @param IconColorParser цвет фона метки.
 */
data class MapPoint(
    val name: String,
    val logo: Logo,
    val icon: String,
    val IconColorParser: BackgroundColor
)

/** Логотип метки. */
sealed class Logo {

    /** Логотип по адресу [url]. */
    data class Url(val url: String) : Logo()
}

/** Цвет фона метки. */
sealed class BackgroundColor {

    /** Цвет метки, или [default], если его нет. */
    @ColorInt
    abstract fun resolve(@ColorInt default: Int): Int

    /** Цвет из строки [color] вида "#RRGGBB". */
    data class Parsing(val color: String) : BackgroundColor() {
        override fun resolve(default: Int): Int = color.parseColor() ?: default
    }
}
