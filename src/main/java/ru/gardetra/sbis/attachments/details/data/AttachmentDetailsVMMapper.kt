/*
 * Turns loaded AttachmentDetails into the details screen view model. Because it is an RxJava
 * Function, it can be passed straight to a map step. apply builds the title from the name with
 * extension, an info line from the modify date and size, the action buttons, and the first page of
 * signatures. Buttons are built-in ones, filtered by the model's allowed types and by which
 * optional dependencies exist, followed by applied actions from the screen args.
 */
package ru.gardetra.sbis.attachments.details.data

import android.content.Context
import androidx.annotation.StringRes
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.nameWithExt
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

/**
 * Модель экрана деталей вложения: имя, дата и размер, кнопки действий и первые подписи.
 * Действие показывается, только если вложение его разрешает и для него есть всё нужное:
 * обсуждение - без [conversationProvider] нет, подписание - без [attachmentsSigningProvider],
 * перемещение и удаление - без фабрики экрана перемещения и сервиса удаления из [args].
 */
class AttachmentDetailsVMMapper @Inject constructor(
    private val context: Context,
    private val conversationProvider: ConversationProvider?,
    private val attachmentsSigningProvider: AttachmentsSigningProvider?,
    private val args: AttachmentDetailsArgs
) : Function<AttachmentDetails, AttachmentDetailsVM> {

    override fun apply(details: AttachmentDetails): AttachmentDetailsVM {
        val model = details.model
        // The info line joins only the parts that exist. With both a date and a size it reads
        // "date, size", with one it is that part alone, and with neither it is empty. If signs are
        // missing, the signature list is empty and hasMoreSignatures is false.
        return AttachmentDetailsVM(
            attachmentModel = model,
            title = model.nameWithExt(),
            info = listOfNotNull(model.modifyDateText(), model.sizeText()).joinToString(INFO_SEPARATOR),
            actions = actions(model),
            signatures = details.signs?.dataList.orEmpty(),
            hasMoreSignatures = details.signs?.hasMore() == true
        )
    }

    /**
     * Built-in buttons come first in BUILT_IN_ACTIONS order, then applied buttons in args order.
     */
    private fun actions(model: AttachmentModel): List<AttachmentActionVM> {
        // A model that is not an AttachmentEdoModel gets no buttons at all, because both the
        // allowed types and applied visibility need the EDO model.
        val edoModel = model as? AttachmentEdoModel ?: return emptyList()
        // Works on a mutable copy, so the model's own allowed set stays unchanged. Example:
        // allowed {DELETE, MOVE, SHARE} with a move factory and no delete service gives SHARE,
        // then MOVE.
        val allowed = edoModel.allowedActionsTypes.toMutableSet().apply {
            if (conversationProvider == null) remove(AttachmentActionType.DISCUSS)
            if (attachmentsSigningProvider == null) remove(AttachmentActionType.SIGN)
            if (args.moveScreenIntentFactory == null) remove(AttachmentActionType.MOVE)
            if (args.deleteService == null) remove(AttachmentActionType.DELETE)
        }
        // Filtering the fixed list, not the allowed set, keeps the button order stable and drops
        // allowed types that have no built-in entry. Built-in buttons use the default icon colour
        // and pass true in the last position, which applied actions fill with isSingleLine.
        val builtIn = BUILT_IN_ACTIONS.filter { it.type in allowed }
            .map { AttachmentActionVM(it.type, it.icon, context.getString(it.titleRes), DEFAULT_ICON_COLOR, true) }
        // Applied actions appear when their own isVisible check passes for the EDO model. The
        // allowed-types set and the removals above do not affect them.
        val applied = args.appliedActions.filter { it.isVisible(edoModel) }
            .map { AttachmentActionVM(it.id, it.icon, context.getString(it.titleRes), it.iconColorRes, it.isSingleLine) }
        return builtIn + applied
    }

    /**
     * Returns null for non-EDO models or a null modify date, which leaves the date out of the info
     * line.
     */
    private fun AttachmentModel.modifyDateText(): String? =
        (this as? AttachmentEdoModel)?.modifyDate?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                it,
                DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        }

    /**
     * A size appears only for size models whose size is valid and greater than zero, so a size of
     * 0 gives null and is left out of the info line.
     */
    private fun AttachmentModel.sizeText(): String? =
        (this as? AttachmentSizeModel)?.takeIf { it.isValidSize && it.size > 0 }
            ?.let { CacheTypeUtils.prettySizeValueDotSeparator(context, it.size) }

    /**
     * Links an action type to its button icon and its title string resource.
     */
    private class BuiltInAction(val type: AttachmentActionType, val icon: Icon, @StringRes val titleRes: Int)

    private companion object {
        const val INFO_SEPARATOR = ", "
        /**
         * This is a theme attribute, not a colour value. Applied actions bring their own
         * iconColorRes instead.
         */
        val DEFAULT_ICON_COLOR = ru.gardetra.sbis.design.R.attr.iconColor

        /**
         * The order of this list is the display order of built-in buttons. Each entry shows only
         * when its type survives the allowed-set filter.
         */
        val BUILT_IN_ACTIONS = listOf(
            BuiltInAction(AttachmentActionType.SHARE, Icon.smi_share, R.string.attachments_share),
            BuiltInAction(AttachmentActionType.DOWNLOAD, Icon.smi_download, R.string.attachments_download),
            BuiltInAction(AttachmentActionType.DISCUSS, Icon.smi_message, R.string.attachments_discuss),
            BuiltInAction(AttachmentActionType.OPEN, Icon.smi_OpenInAnotherApp, R.string.attachments_open),
            BuiltInAction(AttachmentActionType.RENAME, Icon.smi_navBarRename, R.string.attachments_rename),
            BuiltInAction(AttachmentActionType.MOVE, Icon.smi_moveToFolder, R.string.attachments_move),
            BuiltInAction(AttachmentActionType.SIGN, Icon.smi_sign, R.string.attachments_sign),
            BuiltInAction(AttachmentActionType.VIEW_LINK, Icon.smi_link, R.string.attachments_link_label),
            BuiltInAction(
                AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP,
                Icon.smi_DownloadWithSignatures,
                R.string.attachments_download_pdf_with_stamp
            ),
            BuiltInAction(AttachmentActionType.DELETE, Icon.smi_delete, R.string.attachments_delete),
            BuiltInAction(AttachmentActionType.VIEW_REDACTIONS, Icon.smi_TimeHistory, R.string.attachments_redactions_title),
            BuiltInAction(AttachmentActionType.VIEW_ACCESS_RIGHTS, Icon.smi_Groups, R.string.attachments_access_rights_title)
        )
    }
}
