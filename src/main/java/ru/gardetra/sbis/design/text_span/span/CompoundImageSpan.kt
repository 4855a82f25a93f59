package ru.gardetra.sbis.design.text_span.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Картинка [drawable] вместо символов текста; без заданных границ берёт собственный размер картинки.
 */
class CompoundImageSpan(drawable: Drawable) : ImageSpan(
    drawable.apply { if (bounds.isEmpty) setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
    ALIGN_BASELINE
)
