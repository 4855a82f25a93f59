/*
 * Maps each attachment error status to a refresh stub for the default list, or to no stub on
 * success.
 */
package ru.gardetra.sbis.attachments.base.presentation.error

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Заглушки списка вложений по умолчанию.
 */
class DefaultErrorStubFactory @Inject constructor() : ErrorStubFactory {

    /**
     * The when covers every status without an else. Not found and access denied overlap the
     * content; connection, service and unknown errors do not. Unknown errors reuse the generic
     * error case.
     */
    override fun createStub(status: AttachmentExceptionStatus): RefreshErrorStub? = when (status) {
        AttachmentExceptionStatus.OK -> null
        AttachmentExceptionStatus.NOT_FOUND -> stub(StubViewCase.PAGE_NOT_FOUND, true)
        AttachmentExceptionStatus.ACCESS_DENIED -> stub(StubViewCase.SBIS_ERROR, true)
        AttachmentExceptionStatus.NO_INTERNET -> stub(StubViewCase.NO_CONNECTION, false)
        AttachmentExceptionStatus.SERVICE_UNAVAILABLE -> stub(StubViewCase.SERVICE_UNAVAILABLE, false)
        AttachmentExceptionStatus.UNKNOWN -> stub(StubViewCase.SBIS_ERROR, false)
    }

    /**
     * The image, message and details all come from the chosen stub case.
     */
    private fun stub(case: StubViewCase, isOverlappingContent: Boolean) =
        RefreshErrorStub(ImageStubContent(case.imageType, case.messageRes, case.detailsRes), isOverlappingContent)
}
