package ru.gardetra.sbis.widget_player.widget.audio

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Билдер опций для [AudioMessageOptions].
 */
class AudioMessageOptionsBuilder : WidgetOptionsBuilder<AudioMessageOptions>() {

    /**
     * Верхний отступ для голосового сообщения.
     */
    var marginTop: DimenRes = DimenRes.attr(R.attr.offset_s)

    /**
     * Нижний отступ для голосового сообщения.
     */
    var marginBottom: DimenRes = marginTop

    /**
     * marginBottom took marginTop's value when the builder was created. Later changes to marginTop
     * do not carry over to it.
     */
    internal override fun build(): AudioMessageOptions {
        return AudioMessageOptions(marginTop, marginBottom)
    }

}
