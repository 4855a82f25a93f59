package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util

import android.graphics.Matrix
import android.graphics.Rect
import androidx.annotation.Px
import com.facebook.drawee.drawable.ScalingUtils
import kotlin.math.roundToInt

/**
 * Реализует специальное масштабирование, соответствующее категории вложения, для ячеек меню вложений
 * при отображении картинки, видео или предпросмотра.
 *
 * @param expandedWidth [Px] ширина развернутой ячейки.
 * @param expandedHeight [Px] высота развернутой ячейки.
 */
internal class ParallaxScaleType(@Px private val expandedWidth: Int, @Px private val expandedHeight: Int) : ScalingUtils.AbstractScaleType() {

    override fun getTransformImpl(outTransform: Matrix, parentRect: Rect, childWidth: Int, childHeight: Int,
                                  focusX: Float, focusY: Float, scaleX: Float, scaleY: Float) {
        val rect = Rect(parentRect)
        // Height is set to the expanded aspect ratio for the current width. For example, width 100
        // with expanded 200x300 gives 150.
        rect.bottom = (parentRect.width() * (expandedHeight.toFloat() / expandedWidth)).roundToInt()
        ScalingUtils.ScaleType.CENTER_CROP.getTransform(outTransform, rect, childWidth, childHeight, focusX, focusY)
        // This shifts the crop up by half the extra height, so the image stays vertically centred
        // and its scale follows only the width.
        outTransform.postTranslate(0f, -(rect.height() - parentRect.height()).toFloat() / 2)
    }

}
