package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

/**
 * Изображение: ресурс, растровое изображение или готовый [Drawable].
 */
sealed interface SbisDrawable {

    /** Изображение в контексте [context], или null, если его нет. */
    fun getOrNull(context: Context): Drawable?

    /** Изображение из ресурса. */
    @Parcelize
    data class Res(@DrawableRes val id: Int) : SbisDrawable, Parcelable {
        override fun getOrNull(context: Context): Drawable? = ContextCompat.getDrawable(context, id)
    }

    /** Растровое изображение. */
    data class Bitmap(val bitmap: android.graphics.Bitmap) : SbisDrawable {
        override fun getOrNull(context: Context): Drawable = BitmapDrawable(context.resources, bitmap)
    }

    /** Готовое изображение. */
    data class Value(val drawable: Drawable) : SbisDrawable {
        override fun getOrNull(context: Context): Drawable = drawable
    }
}
