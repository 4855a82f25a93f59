package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render

import android.widget.TextView
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Задать цвет текста [color], разрешив его в контексте вью. */
internal fun TextView.setTextColor(color: SbisColor) = setTextColor(color.getColor(context))
