/*
 * Builds VideoAttachmentElement from widget attributes. If the attributes carry a resource with an
 * sbisDiskValue, that resource becomes a VideoAttachment with the disk uuid, its fileName
 * attribute and a formatted preview URL. A shared AttachmentCardVMMapper then maps it into the
 * element's AttachmentVM. If there is no resource or no disk value, the element is created with a
 * null VM.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewModel
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.decl.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.richtext.util.HtmlHelper
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResource
import ru.gardetra.sbis.widget_player.converter.attributes.resource.sbisDiskValue
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull

/** Фабрика создания элемента для отображения вложения - видео. */
internal class VideoAttachmentElementFactory(
    private val previewUrlFactory: AttachmentPreviewUrlFactory
) : WidgetElementFactory<VideoAttachmentElement> {

    /** Лениво создаёт и переиспользует маппер карточек вложений. */
    private val mapperProvider = object : (Context) -> AttachmentCardVMMapper {
        // Cached after the first call. Later calls return this mapper whatever context they pass,
        // and it keeps only the first context's applicationContext.
        private var instance: AttachmentCardVMMapper? = null

        override fun invoke(context: Context): AttachmentCardVMMapper =
            instance ?: AttachmentCardVMMapper(context.applicationContext).also {
                instance = it
            }
    }

    private fun WidgetResource.toVideoAttachment(context: Context): VideoAttachment? {
        // A resource without a disk value yields null, which leaves the element without a view
        // model.
        val id = sbisDiskValue() ?: return null
        // The name is read from the resource's own attributes, not the widget's. The preview URL
        // is requested for the same disk id and passed through HtmlHelper.formatImageUrl.
        return VideoAttachment(
                id = AttachmentId(diskUuid = id),
                name = attributes.getNotNull("fileName"),
                previewUri = HtmlHelper.formatImageUrl(context, previewUrlFactory.getPreviewUrl(id, null))
        )
    }

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): VideoAttachmentElement {
        // The safe-call chain skips mapping when either the resource or its conversion is null.
        val mappedViewModel =
            attributes.resource?.toVideoAttachment(environment.context)?.let { mapperProvider(environment.context).apply(it) }
        return VideoAttachmentElement(tag, attributes, environment.resources, mappedViewModel)
    }

    @Parcelize
    data class VideoAttachment(
            override val id: AttachmentId,
            override val name: String,
            override val previewUri: String?
    ): AttachmentModel, AttachmentPreviewModel, Parcelable {
        /**
         * The type is fixed to VIDEO regardless of the file name, so the viewer args built in the
         * controller always carry VIDEO.
         */
        override val type: FileUtil.FileType
            get() = FileUtil.FileType.VIDEO
    }
}
