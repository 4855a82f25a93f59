/*
 * Keeps mutable defaults for video display, a preview aspect ratio and a max height taken from a
 * richtext dimension resource. build() copies them into an immutable VideoAttachmentOptions.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import ru.gardetra.sbis.richtext.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.id

/** @SelfDocumented */
class VideoAttachmentOptionsBuilder : WidgetOptionsBuilder<VideoAttachmentOptions>() {

    /** Соотношение сторон кадра превью. */
    var previewAspectRatio: Float = 1.7833333f

    /** Максимально допустимая высота видео. */
    var maxHeight: DimenRes = DimenRes.id(R.dimen.richtext_view_max_height)

    /**
     * Each call snapshots the current values, so later changes to the builder do not alter options
     * already built.
     */
    override fun build(): VideoAttachmentOptions =
        VideoAttachmentOptions(
            previewAspectRatio,
            maxHeight
        )
}
