package ru.gardetra.sbis.design_dialogs.movablepanel

import android.os.Parcelable
import androidx.annotation.FloatRange
import androidx.annotation.Px
import kotlinx.parcelize.Parcelize

/**
 * Высота, на которой может остановиться выдвижная панель.
 */
sealed class MovablePanelPeekHeight : Parcelable {

    /**
     * Высота панели в пикселях при высоте контента [contentHeight] и доступной высоте [parentHeight].
     */
    @Px
    abstract fun getHeight(@Px contentHeight: Int, @Px parentHeight: Int): Int

    /** По высоте содержимого (не выше родителя). */
    @Parcelize
    class FitToContent : MovablePanelPeekHeight() {
        override fun getHeight(contentHeight: Int, parentHeight: Int) = contentHeight.coerceAtMost(parentHeight)

        override fun equals(other: Any?) = other is FitToContent

        override fun hashCode() = FitToContent::class.hashCode()
    }

    /** Доля [value] высоты родителя. */
    @Parcelize
    data class Percent(@FloatRange(from = 0.0, to = 1.0) val value: Float) : MovablePanelPeekHeight() {
        override fun getHeight(contentHeight: Int, parentHeight: Int) = (parentHeight * value).toInt()
    }

    /** Высота [value] в пикселях (не выше родителя). */
    @Parcelize
    data class Absolute(@Px val value: Int) : MovablePanelPeekHeight() {
        override fun getHeight(contentHeight: Int, parentHeight: Int) = value.coerceAtMost(parentHeight)
    }
}
