package ru.gardetra.sbis.widget_player.layout.inline

import android.content.Context
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * Фабрика контейнера строчных виджетов: дочерние view идут в строку с переносом.
 */
object InlineLayoutCompatFactory {

    /** Создать контейнер строчных виджетов. */
    fun create(context: Context): ViewGroup = FlexboxLayout(context).apply {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
    }
}
