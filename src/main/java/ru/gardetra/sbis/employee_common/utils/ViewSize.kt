package ru.gardetra.sbis.employee_common.utils

import android.view.View

/** Задать вью высоту [height] в пикселях. */
fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}
