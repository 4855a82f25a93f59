/*
 * Viewer arguments for an instruction: a regular attachment shown with an extra button fragment
 * made by InstructionButtonFragmentFactory. By default there are no allowed actions, no previews
 * and no flags. The getters below fix the remaining members.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory

/**
 * Аргументы просмотрщика инструкции: вложение с кнопкой поверх просмотра.
 *
 * @property instructionButtonFragmentFactory фабрика фрагмента кнопки инструкции.
 */
@Parcelize
class InstructionViewerArgs(
    override val attachmentParams: RegularAttachmentParams,
    override var title: String?,
    val instructionButtonFragmentFactory: InstructionButtonFragmentFactory,
    override var allowedActionResolver: AllowedActionResolver = AllowedActionResolver.FromActions(emptySet()),
    override val previewUri: String? = null,
    override val thumbnailPreviewUri: String? = null,
    override var flagsProvider: AttachmentFlagsProvider? = null
) : AttachmentViewerArgs<RegularAttachmentParams>() {
    /**
     * These are fixed getters, not constructor properties, so Parcelize does not write them.
     * Instruction viewers never get applied detail actions, a move screen or a delete service, and
     * the title is not marked immutable.
     */
    override val detailsAppliedActions: List<AttachmentDetailsAppliedAction> get() = emptyList()
    override val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory? get() = null
    override val deleteService: AttachmentDeleteService? get() = null
    override val isImmutableTitle: Boolean get() = false
}

/**
 * Фабрика фрагмента кнопки инструкции.
 */
interface InstructionButtonFragmentFactory : Parcelable {
    /**
     * Called to create the button fragment. Because the factory is Parcelable, it travels inside
     * the parcelled args.
     */
    fun createFragment(): Fragment
}
