/*
 * Handles image taps for ImageElement. onCreate subscribes to the renderer's events, and each
 * event calls onImageClicked. That method reads the element last passed to onElementChanged and
 * either opens the image's link or opens the image in the viewer slider.
 */
package ru.gardetra.sbis.widget_player.widget.image

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController

/**
 * Контроллер изображения: по нажатию открывает ссылку изображения или просмотрщик.
 *
 * @param linkOpener не используется для ссылок без превью: они открываются системой.
 */
internal class ImageWidgetController(
    private val context: WidgetContext,
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory?,
    private val linkOpener: DecoratedLinkOpener?,
    private val renderer: ImageEventProvider,
) : WidgetController<ImageElement>() {

    private fun onImageClicked() {
        // Taps that arrive before any element has been bound are ignored.
        val element = element ?: return
        when (val action = element.clickAction) {
            is ImageClickAction.OpenLink -> try {
                // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a
                // ContextWrapper, which may not be an Activity.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(action.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                // Нет приложения, способного открыть ссылку.
            }
            ImageClickAction.OpenFileViewer -> {
                // Without a preview URL or a viewer factory, the tap does nothing.
                val url = element.previewUrl ?: return
                val factory = viewerSliderIntentFactory ?: return
                context.startActivity(
                    factory.createViewerSliderIntent(context, ViewerSliderArgs(ImageViewerArgs(ImageUri(url))))
                )
            }
        }
    }

    /**
     * WidgetController.create calls this before moving the lifecycle to CREATED. Under
     * CREATE_DESTROY the binding therefore starts at CREATED and stops when destroy moves it to
     * DESTROYED on recycle.
     */
    override fun onCreate() {
        bindImmediate {
            // The event's value is ignored: every event is handled as a tap.
            renderer.events.bindTo { onImageClicked() }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }
}
