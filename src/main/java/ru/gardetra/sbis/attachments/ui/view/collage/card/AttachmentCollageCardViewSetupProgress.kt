/*
 * Feeds the upload states for one local attachment id into a collage card view, passing them
 * through a callback object that wraps the view and starting from the caller's initial state.
 */
package ru.gardetra.sbis.attachments.ui.view.collage.card

import java.util.UUID

import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.ui.UploadStatesObserver

internal suspend fun AttachmentCollageCardView.observeUploadState(
    localUUID: UUID,
    initState: UploadState,
) {
    UploadStatesObserver.collectById(
        localUUID,
        initState,
        AttachmentCollageCardViewUploadCallback(this),
    )
}
