package ru.gardetra.sbis.design.checkbox.utils

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView

/**
 * Установить текст справа от флажка.
 */
fun SbisCheckboxView.setText(text: CharSequence?) = setContentText(text)
