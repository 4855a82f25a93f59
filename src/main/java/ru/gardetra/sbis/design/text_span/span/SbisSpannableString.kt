package ru.gardetra.sbis.design.text_span.span

import android.text.SpannableString

/**
 * Текст с разметкой компонентов.
 */
class SbisSpannableString(source: CharSequence) : SpannableString(source)
