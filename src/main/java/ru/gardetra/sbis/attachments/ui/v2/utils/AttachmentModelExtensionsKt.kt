/*
 * Extensions that turn an attachment model into preview view-models for list rows. filePreviewVM
 * takes its placeholder from icon and adds preview sources only when the model's type is in the
 * supported set; folderPreviewVM always gives a folder icon and no previews. icon chooses one icon
 * source in priority order: a malware bug, then a lock for encrypted files (each only when its
 * flag is set), then a knowledge icon, then one built from the extension.
 */
package ru.gardetra.sbis.attachments.ui.v2.utils

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.isKnowledge
import ru.gardetra.sbis.attachments.models.v2.base.localPreviewUri
import ru.gardetra.sbis.attachments.models.v2.base.previewMap
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

fun AttachmentModel.filePreviewVM(
    context: SbisThemedContext,
    previewSourcesFactory: AttachmentPreviewSourcesFactory,
    supportedPreviewTypes: EnumSet<FileType>,
    checkMalware: Boolean = false,
    checkLock: Boolean = false,
): AttachmentPreviewVM {
    // An unsupported type yields an empty preview list, so the view-model carries only the icon
    // placeholder.
    val previews = if (supportedPreviewTypes.contains(type)) {
        previewSourcesFactory.create(previewMap(), localPreviewUri())
    } else {
        emptyList()
    }
    return AttachmentPreviewVM(
        id,
        icon(context, checkMalware, checkLock),
        previews,
        false
    )
}

fun AttachmentModel.folderPreviewVM(context: SbisThemedContext): AttachmentPreviewVM = AttachmentPreviewVM(
    id,
    FileType.FOLDER.run {
        // Run on FileType.FOLDER, so this is both the placeholder's type and the icon's type; size
        // comes from the folder dimension rather than the file row one.
        AttachmentPreviewVM.Placeholder(
            this,
            DocumentIconDrawable(
                context,
                DocumentIconParamsBuilder.create(context)
                    .fromType(this)
                    .sizeRes(R.dimen.attachmentsui_folder_row_list_item_icon_size)
                    .colorAttr(DesignR.attr.secondaryIconColor)
                    .build()
            )
        )
    },
    emptyList(),
    false,
)

fun AttachmentModel.icon(
    context: SbisThemedContext,
    checkMalware: Boolean = false,
    checkLock: Boolean = false,
): AttachmentPreviewVM.Placeholder {
    with(extension) {
        return DocumentIconParamsBuilder.create(context)
            .run {
                when {
                    // Malware outranks the lock check, so a malware Default state gets the bug
                    // even when checkLock is set; a non-Default state never matches.
                    checkMalware && (state as? AttachmentState.Default)?.isMalware == true -> {
                        fromIcon(SbisMobileIcon.Icon.smi_bug).colorAttr(DesignR.attr.dangerIconColor)
                    }

                    // With checkLock set but the file not encrypted, the icon falls back to the
                    // same knowledge-or-extension choice as the else branch.
                    checkLock -> {
                        val defaultState = state as? AttachmentState.Default
                        if (defaultState?.isEncrypted == true) {
                            fromIcon(SbisMobileIcon.Icon.smi_lock).colorAttr(DesignR.attr.unaccentedIconColor)
                        } else {
                            if (isKnowledge) fromType(FileType.KNOWLEDGE) else fromExtension(this@with)
                        }
                    }

                    else -> {
                        if (isKnowledge) fromType(FileType.KNOWLEDGE) else fromExtension(this@with)
                    }
                }
            }
            .sizeRes(R.dimen.attachmentsui_file_row_list_item_icon_size)
            .build()
            .run { AttachmentPreviewVM.Placeholder(this@with, DocumentIconDrawable(context, this)) }
    }
}
