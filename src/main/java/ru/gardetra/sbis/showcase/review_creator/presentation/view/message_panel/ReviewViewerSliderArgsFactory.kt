/*
 * Turns review attachments into arguments for the attachment viewer slider. Each FileInfo becomes
 * regular attachment viewer arguments that allow only sharing. The start position is found by
 * comparing freshly built arguments for the selected file with those in the list.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.view.message_panel

import java.util.ArrayList
import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.message_panel.contract.attachments.ViewerSliderArgsFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика конструирования аргументов для слайдера аттачей
 * в зависимости от конкретного раздела приложения.
 */
internal object ReviewViewerSliderArgsFactory : ViewerSliderArgsFactory {

    /**
     * Titles come from the file data, and only the SHARE action is permitted in the viewer.
     */
    private fun FileInfo.toViewerArgs(): ViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams("FileSD", attachmentId),
        title = data.title,
        allowedActionResolver = AllowedActionResolver.FromActions(EnumSet.of(AttachmentActionType.SHARE))
    )

    override fun createViewerSliderArgs(
        attachmentList: List<FileInfo>,
        selectedAttachment: FileInfo
    ): ViewerSliderArgs {
        // The list keeps the input order, so positions match attachmentList.
        val args = ArrayList(attachmentList.map { it.toViewerArgs() })
        // The search compares the arguments by equality, and a miss yields -1, which becomes 0.
        // For example, if the selected file is not among three files, the slider opens on the
        // first one. An empty list gives position 0 with no files.
        val initialPosition = args.indexOf(selectedAttachment.toViewerArgs()).coerceAtLeast(0)
        return ViewerSliderArgs(
            arrayFiles = args,
            position = initialPosition
        )
    }

    /**
     * Delegates to the interface's default implementation, which may return null.
     */
    override fun createViewerSliderArgs(
        list: List<FileInfoViewModel>,
        model: FileInfoViewModel
    ): ViewerSliderArgs? {
        return super.createViewerSliderArgs(list, model)
    }

}
