package ru.gardetra.sbis.widget_player.widget.image

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr as attrColor
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Настройки изображений.
 *
 * @property borderRadius радиус скругления углов.
 * @property placeholderColor цвет заглушки до загрузки.
 * @property fadeDurationMillis длительность появления загруженного изображения.
 * @property verticalMargin отступы сверху и снизу.
 */
class ImageOptions(
    val borderRadius: DimenRes,
    val placeholderColor: ColorRes,
    val fadeDurationMillis: Int,
    val verticalMargin: DimenRes
)

/**
 * Построитель [ImageOptions].
 */
class ImageOptionsBuilder : WidgetOptionsBuilder<ImageOptions>() {
    var borderRadius: DimenRes = DimenRes.attr(R.attr.offset_2xs)
    var placeholderColor: ColorRes = ColorRes.attrColor(R.attr.unaccentedTextColor)
    var fadeDurationMillis: Int = 300
    var verticalMargin: DimenRes = DimenRes.attr(R.attr.offset_s)

    override fun build() = ImageOptions(borderRadius, placeholderColor, fadeDurationMillis, verticalMargin)
}
