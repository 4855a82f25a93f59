package ru.gardetra.sbis.attachments.ui.v2.utils

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Добавляет символ иконки [icon] с разметкой [span], если выполнено [condition].
 */
fun SpannableStringBuilder.appendIf(icon: SbisMobileIcon.Icon, span: Any, condition: Boolean): SpannableStringBuilder =
    if (condition) append(icon.character.toString(), span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) else this

/**
 * Разметка цвета текста [color].
 */
fun colorSpan(@ColorInt color: Int): ForegroundColorSpan = ForegroundColorSpan(color)
