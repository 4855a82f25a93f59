/*
 * Creates one VideoAttachmentView, styled by image options and sized by video options. It also
 * serves as the event provider: clicks on the view are dispatched as VideoClicked for the
 * controller. render only swaps the view model.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import android.graphics.drawable.ColorDrawable
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.image.ImageOptions

/**
 * Виджет для отображения видео вложения.
 *
 * @constructor Создает виджет [VideoAttachmentRenderer].
 * @param context Контекст.
 * @param options Опции отображения видео.
 */
internal class VideoAttachmentRenderer(
    context: WidgetContext,
    options: VideoAttachmentOptions,
    imageOptions: ImageOptions
) : BaseMviView<Any, VideoAttachmentEventProvider.Event>(), WidgetRenderer<VideoAttachmentElement>, VideoAttachmentEventProvider {
    /**
     * The view is built once, at construction, and render never reconfigures its styling.
     */
    override val view = VideoAttachmentView(context).apply {
        // The same pixel margin is applied above and below the video.
        val margin = imageOptions.verticalMargin.getValuePx(context)
        setDefaultWidgetLayoutParams().apply {
            topMargin = margin
            bottomMargin = margin
        }
        setPlaceholderImage(ColorDrawable(imageOptions.placeholderColor.getValue(context)))
        setFadeDuration(imageOptions.fadeDurationMillis)
        previewAspectRatio = options.previewAspectRatio
        maxHeight = options.maxHeight.getValuePx(context)
        // Each attachment click is forwarded as a VideoClicked event carrying the clicked model.
        clickHandler = object : AttachmentClickHandler {
            override fun onAttachmentClick(attachmentModel: AttachmentModel) {
                dispatch(VideoAttachmentEventProvider.Event.VideoClicked(attachmentModel))
            }
        }
    }

    override fun render(element: VideoAttachmentElement) {
        // The attachment VM may be null when the factory found no usable resource.
        view.setViewModel(element.attachmentVM)
    }
}
