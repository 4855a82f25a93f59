package ru.gardetra.sbis.design.topNavigation.api

import android.content.Context
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Изображение слева от заголовка шапки.
 */
sealed class SbisTopNavigationImage {

    /** Картинка. */
    data class Drawable(private val drawable: SbisDrawable) : SbisTopNavigationImage() {
        /** Картинка в контексте [context]. */
        fun getDrawable(context: Context): android.graphics.drawable.Drawable? = drawable.getOrNull(context)
    }

    /** Иконка шрифта иконок. */
    data class Icon(private val icon: SbisString) : SbisTopNavigationImage() {
        /** Символ иконки в контексте [context]. */
        fun getIcon(context: Context): CharSequence = icon.getCharSequence(context)
    }

    /** Фото одного лица. */
    data class Photo(val photoData: PhotoData) : SbisTopNavigationImage()

    /** Коллаж фото нескольких лиц. */
    data class Photos(val photos: List<PhotoData>) : SbisTopNavigationImage()
}
