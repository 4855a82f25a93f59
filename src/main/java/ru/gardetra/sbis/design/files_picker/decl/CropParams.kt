package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры обрезки выбранного изображения.
 *
 * @property shape форма рамки.
 * @property aspectRatio соотношение сторон рамки, null - свободная рамка.
 * @property minSizeLimit минимальный размер результата, null - без ограничения.
 */
@Parcelize
data class CropParams(
    val shape: CropShape = CropShape.RECTANGLE,
    val aspectRatio: AspectRatio? = null,
    val minSizeLimit: SizeLimit? = null
) : Parcelable {

    /** Соотношение сторон [width]:[height]. */
    @Parcelize
    data class AspectRatio(val width: Int, val height: Int) : Parcelable

    /** Минимальные ширина и высота результата в пикселях. */
    @Parcelize
    data class SizeLimit(val minWidth: Int, val minHeight: Int) : Parcelable
}
