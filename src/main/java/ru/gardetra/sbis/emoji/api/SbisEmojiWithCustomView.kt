package ru.gardetra.sbis.emoji.api

import android.view.View
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Класс, описывающий Эмодзи, в сердцевину которого можно вставить вью
 */
interface SbisEmojiWithCustomView : SbisBaseEmoji {
    /** Вью, которая отображается внутри Эмодзи. */
    var customView: View?

    /** Устанавливает цвет фона. **/
    fun setCustomBackgroundColor(color: SbisColor)
}
