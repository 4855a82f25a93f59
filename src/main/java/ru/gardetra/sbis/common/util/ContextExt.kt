/*
 * Context shortcuts that load colors, drawables and fonts through the AndroidX compat helpers,
 * which keep behaviour consistent across API levels. The drawable and font getters may return
 * null.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.getCompatColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getCompatDrawable(@DrawableRes drRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drRes)
}

fun Context.getCompatFont(@FontRes fontRes: Int): Typeface? {
    return ResourcesCompat.getFont(this, fontRes)
}
