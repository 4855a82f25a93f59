/*
 * Turns video clicks into opening the attachment viewer. onCreate binds eventProvider's event
 * stream to handleVideoEvent for the controller's lifetime. Each VideoClicked event flows through
 * toViewerParams into ViewerSliderArgs. The intent is built by viewerSliderIntentFactory and
 * started through context.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewModel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindTo
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController

/** Контроллер для обработки событий о действиях пользователя, происходящих с видео. */
class VideoAttachmentController(
    private val context: WidgetContext,
    private val eventProvider: VideoAttachmentEventProvider,
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory,
) : WidgetController<VideoAttachmentElement>() {
    /**
     * The when covers the sealed Event type as an expression, so adding a new Event subtype will
     * not compile until a branch is added here.
     */
    private fun handleVideoEvent(event: VideoAttachmentEventProvider.Event) = when(event) {
        is VideoAttachmentEventProvider.Event.VideoClicked ->
            context.startActivity(viewerSliderIntentFactory.createViewerSliderIntent(context, ViewerSliderArgs(event.model.toViewerParams())))
    }

    /**
     * Builds the viewer args. previewUri is set only when the model also implements
     * AttachmentPreviewModel; otherwise it is null.
     */
    private fun AttachmentModel.toViewerParams(): RegularAttachmentViewerArgs =
        RegularAttachmentViewerArgs(
            RegularAttachmentParams("FileSD", this.id, type = type),
            name,
            AllowedActionResolver.FromActions(
                defaultViewerAllowedActions.filterTo(HashSet(defaultViewerAllowedActions.size - 1)) {
                    // The viewer gets every default allowed action except VIEW_DETAILS. The
                    // HashSet is pre-sized to one less than the defaults, because that single
                    // entry is dropped.
                    it != AttachmentActionType.VIEW_DETAILS
                }
            ),
            previewUri = (this as? AttachmentPreviewModel)?.previewUri
        )

    /**
     * CREATE_DESTROY starts the binding on create and stops it on destroy. Clicks dispatched
     * outside that window are not handled.
     */
    override fun onCreate() {
        bind {
            // Events are handled one by one, in the order the provider emits them.
            bindTo(eventProvider.events) { handleVideoEvent(it) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }
}
