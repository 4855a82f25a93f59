/*
 * Makes the stub thumbnail: a grey square drawable with no image, sized to the placeholder size of
 * the display params.
 */
package ru.gardetra.sbis.viewer.impl.stub

import android.content.Context
import android.graphics.drawable.ColorDrawable
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams
import javax.inject.Inject

/**
 * Миниатюра просмотровика, для аргументов которого нет фасада: только заглушка без превью.
 */
class StubThumbnailParamsFactory @Inject constructor(private val context: Context) {

    fun create(displayParams: ThumbnailDisplayParams): ThumbnailParams =
        DocumentThumbnailParams(
            ColorDrawable(context.getColor(android.R.color.darker_gray)).apply {
                // The bounds are set here because a ColorDrawable has no intrinsic size; a
                // placeholderSize of 24 gives a 24 by 24 square at the origin.
                setBounds(0, 0, displayParams.placeholderSize, displayParams.placeholderSize)
            }
        )
}
