package ru.gardetra.sbis.design.text_span.span

import android.text.SpannableStringBuilder

/**
 * Построитель текста с разметкой компонентов.
 */
class SbisSpannableStringBuilder : SpannableStringBuilder()
