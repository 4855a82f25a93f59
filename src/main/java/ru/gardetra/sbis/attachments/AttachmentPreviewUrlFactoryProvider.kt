/*
 * Supplies the attachment preview URL factory through the FeatureProvider interface, and get()
 * builds a new AttachmentPreviewUrlFactoryImpl on every call.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.domain.AttachmentPreviewUrlFactoryImpl
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Провайдер, предоставляющий [ru.gardetra.sbis.attachments.domain.AttachmentPreviewUrlFactoryImpl].
 *
 */
internal object AttachmentPreviewUrlFactoryProvider : FeatureProvider<AttachmentPreviewUrlFactoryImpl> {

    override fun get(): AttachmentPreviewUrlFactoryImpl {
        return AttachmentPreviewUrlFactoryImpl()
    }
}
