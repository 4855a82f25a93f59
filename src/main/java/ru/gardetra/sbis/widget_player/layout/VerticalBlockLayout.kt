package ru.gardetra.sbis.widget_player.layout

import android.content.Context
import android.widget.LinearLayout

/**
 * Контейнер блочных виджетов: дочерние view идут друг под другом.
 */
open class VerticalBlockLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
