/*
 * Picks the stub shown in place of an attachment list, based on the stub type and, for an empty
 * list, on the user's rights on it. A network failure gets a stub whose clickable details text
 * runs the refresh action. Server and filter problems reuse the standard stub cases.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

@Parcelize
internal class DefListStubFactory : AttachmentListStubFactory<DefAttachmentListParams> {

    override fun createStubContentFactory(
        currentListParams: DefAttachmentListParams?,
        stubType: StubType,
        currentRightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit
    ): StubViewContent {
        // There is no else branch, so any new StubType or rights value must get its own branch
        // here.
        return when (stubType) {
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent(
                mapOf(
                    ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to refreshListAction
                )
            )
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
            // An empty list reads differently depending on rights. EMPTY shows the access-denied
            // texts. CAN_READ shows the no-files image and message with no details text and no
            // actions. CAN_WRITE gets the standard no-files stub.
            StubType.NO_DATA -> when (currentRightsType) {
                AttachmentListRightsType.EMPTY -> ImageStubContent(
                    imageType = StubViewImageType.ETC,
                    messageRes = R.string.attachments_viewer_access_denied_error_title,
                    detailsRes = R.string.attachments_viewer_access_denied_error_desc
                )
                AttachmentListRightsType.CAN_READ -> ImageStubContent(
                    imageType = StubViewImageType.NO_FILES,
                    messageRes = StubViewCase.NO_FILES.messageRes,
                    detailsRes = 0,
                    actions = emptyMap<Int, () -> Unit>()
                )
                AttachmentListRightsType.CAN_WRITE -> StubViewCase.NO_FILES.content
            }
        }
    }
}
