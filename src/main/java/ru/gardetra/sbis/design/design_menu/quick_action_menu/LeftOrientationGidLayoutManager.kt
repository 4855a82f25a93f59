package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Сетка, которая всегда заполняется слева направо, в том числе при письме справа налево.
 */
class LeftOrientationGidLayoutManager(context: Context) : GridLayoutManager(context, 1) {

    override fun isLayoutRTL(): Boolean = false
}
