package ru.gardetra.sbis.design.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlin.math.roundToInt

/** Размер атрибута темы [attr] в пикселях. */
@Dimension
fun Context.getDimen(@AttrRes attr: Int): Float = ThemeUtil.getDimen(this, attr)

/** Размер атрибута темы [attr] в целых пикселях. */
@Dimension
fun Context.getDimenPx(@AttrRes attr: Int): Int = ThemeUtil.getDimenPx(this, attr)

/** Размер атрибута темы [attr] в целых пикселях. */
@Dimension
fun View.getDimenPx(@AttrRes attr: Int): Int = context.getDimenPx(attr)

/** Перевод [dp] в пиксели. */
@Dimension
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

/** Перевод [dp] в пиксели. */
@Dimension
@JvmName("dpToPxContext")
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()

/** Цвет шапки экрана в текущей теме. */
@ColorInt
fun Context.getHeaderColor(): Int = ThemeUtil.getHeaderColor(this)
