package ru.gardetra.sbis.design.custom_view_tools.utils.touch

import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Обработка касаний текста разметки [TextLayout] (например, нажатий на ссылки).
 */
interface SbisMovementMethod {

    /** Подключить способ к разметке [layout] вью [view]. */
    fun initialize(view: View, layout: TextLayout) = Unit

    /** Обработать касание [event]: true, если оно обработано. */
    fun onTouchEvent(view: View, textLayout: TextLayout, event: MotionEvent): Boolean
}
