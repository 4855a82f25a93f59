package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables

import android.content.Context

/**
 * Фон года в шапке календаря лет: закрашивается, если год входит в выбранный период.
 */
internal class YearLabelBackgroundDrawable(context: Context) : QuantumBackgroundDrawable(context)
