package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

/**
 * Данные изображения для фото-компонентов профиля: фото персоны [PersonData] или произвольная картинка [ImageData].
 */
interface PhotoData : Parcelable {

    /**
     * Адрес изображения, null если изображения нет.
     */
    val photoUrl: String?
}
