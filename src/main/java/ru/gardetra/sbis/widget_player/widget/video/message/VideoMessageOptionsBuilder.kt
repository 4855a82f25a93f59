package ru.gardetra.sbis.widget_player.widget.video.message

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Билдер для [VideoMessageOptions].
 *
 */
class VideoMessageOptionsBuilder : WidgetOptionsBuilder<VideoMessageOptions>() {

    /**
     * Отступ до блока с видео сверху.
     * По умолчанию "?attr/offset_m".
     */
    var marginTop: DimenRes = DimenRes.attr(R.attr.offset_m)

    /**
     * Отступ до блока с видео снизу.
     * По умолчанию - то же значение, что и "marginTop".
     */
    var marginBottom: DimenRes = marginTop

    /**
     * marginBottom copies marginTop's default when the builder is created. Setting marginTop later
     * does not change marginBottom unless marginBottom is set too.
     */
    override fun build(): VideoMessageOptions = VideoMessageOptions(marginTop, marginBottom)
}
