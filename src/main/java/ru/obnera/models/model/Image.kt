package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Изображение: ссылки на миниатюру и полный размер.
 */
@Parcelize
data class Image(
    val thumbUrl: String,
    val imageUrl: String
) : Parcelable {

    val isStub: Boolean
        get() = this == STUB

    val isNotStub: Boolean
        get() = !isStub

    companion object {

        private val STUB = Image("", "")

        @JvmStatic
        fun stub(): Image = STUB
    }
}

/**
 * Отсутствующие ссылки становятся пустыми строками.
 */
fun ru.evlaria.clients.common.generated.Image.map(): Image = Image(thumbUrl.orEmpty(), imageUrl.orEmpty())
