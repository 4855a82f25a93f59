package ru.gardetra.sbis.common_catalog_items_design.ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

/** Размер [dp] в пикселях. */
fun Context.getSizeF(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/** Размер [dp] в целых пикселях. */
fun Context.getSize(dp: Int): Int = getSizeF(dp).roundToInt()

/** Размер [dp] в пикселях для контекста вью. */
fun View.getSizeF(dp: Int): Float = context.getSizeF(dp)

/** Размер [dp] в целых пикселях для контекста вью. */
fun View.getSize(dp: Int): Int = context.getSize(dp)
