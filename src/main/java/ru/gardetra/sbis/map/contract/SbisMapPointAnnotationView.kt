package ru.gardetra.sbis.map.contract

import android.graphics.Bitmap
import android.graphics.PointF
import kotlinx.coroutines.flow.Flow

/** Внешний вид метки точки на карте. */
interface SbisMapPointAnnotationView {

    /** Ключ, под которым вид кэшируется. */
    val reuseIdentifier: String

    /** Смещение изображения относительно точки. */
    val centerOffset: PointF

    /** Изображение метки. */
    val bitmap: Bitmap

    /** Вид, изображение которого может обновляться. */
    interface Refreshable : SbisMapPointAnnotationView {

        /** Поток новых изображений. */
        val refreshFlow: Flow<Bitmap>

        /** Подписаться на новые изображения. */
        fun subscribe(callback: (Bitmap) -> Unit)
    }
}
