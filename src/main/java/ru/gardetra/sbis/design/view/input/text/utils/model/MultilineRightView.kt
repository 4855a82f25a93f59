package ru.gardetra.sbis.design.view.input.text.utils.model

import android.view.View

/**
 * Реализация значка в правой части многострочного поле ввода, когда значек необходимо задать в виде Android [View].
 *
 * @property view View значка.
 */
class MultilineRightView(val view: View) : MultilineRightAccessory
