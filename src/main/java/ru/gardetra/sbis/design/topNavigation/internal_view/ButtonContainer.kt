package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.widget.FrameLayout

/**
 * Контейнер кнопки правой части шапки: кнопка рисует бейдж за своими границами, и контейнер
 * оставляет для него место, не обрезая его.
 */
internal class ButtonContainer(context: Context) : FrameLayout(context) {

    /** Рисует ли кнопка бейдж. */
    var needBadge: Boolean = false
        set(value) {
            field = value
            clipChildren = !value
            clipToPadding = !value
        }
}
