package ru.obnera.application.presentation.intent

import ru.evlaria.clients.common.generated.QrType
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewImpl

/**
 * Маппинг [LinkPreviewImpl] для обработки QR кода
 * @param link тело QR кода
 */
internal class QrLinkPreviewMapper(private val link: String) {

    /**
     * Произвести маппинг QR кода в [LinkPreviewImpl]
     */
    fun toLinkPreview(type: QrType) =
        LinkPreviewImpl(
            docType = type.map(),
            extraData = hashMapOf(
                type.name() to link
            )
        )
}
