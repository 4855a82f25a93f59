package ru.gardetra.sbis.attachments.attachment_link.ui

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.common.R as CommonR

/**
 * Тексты и заглушка для ошибок экрана ссылки: ошибка сети или неизвестная ошибка.
 */
class AttachmentLinkErrorHandler @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /** Текст ошибки [throwable]. */
    fun getMessage(throwable: Throwable): String = resourceProvider.getString(
        if (throwable is java.io.IOException) CommonR.string.common_no_network_available_check_connection
        else CommonR.string.common_unknown_error
    )

    /** Заглушка, когда ссылку загрузить не удалось. */
    fun getStub(throwable: Throwable): StubViewContent = ImageStubContent(
        imageType = StubViewImageType.ETC,
        messageRes = if (throwable is java.io.IOException) CommonR.string.common_no_network_available_check_connection
        else CommonR.string.common_unknown_error,
        detailsRes = 0
    )
}
