/*
 * Turns the attachment details screen state into one of three view models: an error stub, a
 * content list, or a loading marker. `map` picks the case, and only the content case runs the
 * formatting and action-building helpers. The content list holds at most two rows: an info row
 * with the modified date, size and signature icons, and an actions row. Each row is added only
 * when it has something to show. Action titles are resolved to strings right away through the
 * themed context, so the resulting view models carry ready text rather than resource ids.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import java.util.Date

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.AttachmentDetailsModel
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM
import ru.gardetra.sbis.attachments.details.v2.store.AttachmentDetailsState
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.v2.utils.appendIf
import ru.gardetra.sbis.attachments.ui.v2.utils.colorSpan
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Маппер состояния [AttachmentDetailsState] на [AttachmentDetailsViewModel].
 */
internal class AttachmentDetailsViewModelMapper(
    private val context: SbisThemedContext
) {

    /**
     * Default types are checked in this fixed order, from share down to view access rights,
     * whatever the order of `defAllowedActions`. Then every applied action is appended after them,
     * in the iteration order of its set. If both sets are empty, the list is empty.
     */
    private fun actionVMs(
        defAllowedActions: Set<AttachmentActionType>,
        appliedAllowedActions: Set<AttachmentDetailsAppliedAction>
    ): List<AttachmentActionVM> {
        return buildList {
            putIfNeed(AttachmentActionType.SHARE, defAllowedActions, this, Icon.smi_share, R.string.attachments_share)
            putIfNeed(AttachmentActionType.DOWNLOAD, defAllowedActions, this, Icon.smi_download, R.string.attachments_download)
            putIfNeed(AttachmentActionType.DISCUSS, defAllowedActions, this, Icon.smi_message, R.string.attachments_discuss)
            putIfNeed(AttachmentActionType.OPEN, defAllowedActions, this, Icon.smi_OpenInAnotherApp, R.string.attachments_open)
            putIfNeed(AttachmentActionType.RENAME, defAllowedActions, this, Icon.smi_navBarRename, R.string.attachments_rename)
            putIfNeed(AttachmentActionType.MOVE, defAllowedActions, this, Icon.smi_moveToFolder, R.string.attachments_move)
            putIfNeed(AttachmentActionType.SIGN, defAllowedActions, this, Icon.smi_sign, R.string.attachments_sign)
            putIfNeed(AttachmentActionType.VIEW_LINK, defAllowedActions, this, Icon.smi_link, R.string.attachments_link_label)
            // The PDF-with-stamp title is allowed to wrap, so this is the only default action
            // built with `isSingleLine = false`.
            putIfNeed(AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP, defAllowedActions, this,
                Icon.smi_DownloadWithSignatures, R.string.attachments_download_pdf_with_stamp, isSingleLine = false)
            // Delete overrides the default `iconColor` attribute with the danger color attribute.
            putIfNeed(AttachmentActionType.DELETE, defAllowedActions, this, Icon.smi_delete, R.string.attachments_delete,
                iconColor = ru.gardetra.sbis.design.R.attr.dangerIconColor)
            putIfNeed(AttachmentActionType.VIEW_REDACTIONS, defAllowedActions, this, Icon.smi_TimeHistory,
                R.string.attachments_redactions_title)
            putIfNeed(AttachmentActionType.VIEW_ACCESS_RIGHTS, defAllowedActions, this, Icon.smi_Groups,
                R.string.attachments_access_rights_title)
            // Applied actions are not checked against any set. Each one supplies its own id, icon,
            // title, color attribute and single-line flag.
            appliedAllowedActions.forEach { action ->
                put(this, action.id, action.icon, action.titleRes, action.iconColorRes, action.isSingleLine)
            }
        }
    }

    /**
     * `id` is `Any` so that both an `AttachmentActionType` and an applied action's id can identify
     * the entry.
     */
    private fun put(
        list: MutableList<AttachmentActionVM>,
        id: Any, icon: Icon,
        @StringRes titleRes: Int,
        @AttrRes iconColor: Int = ru.gardetra.sbis.design.R.attr.iconColor,
        isSingleLine: Boolean = true
    ) {
        list.add(AttachmentActionVM(id, icon, context.getString(titleRes), iconColor, isSingleLine))
    }

    /**
     * The action type doubles as the entry's id. A type missing from `set` adds nothing.
     */
    private fun putIfNeed(
        type: AttachmentActionType, set: Set<AttachmentActionType>, list: MutableList<AttachmentActionVM>,
        icon: Icon,
        @StringRes titleRes: Int,
        @AttrRes iconColor: Int = ru.gardetra.sbis.design.R.attr.iconColor,
        isSingleLine: Boolean = true,
    ) {
        if (type in set) {
            put(list, type, icon, titleRes, iconColor, isSingleLine)
        }
    }

    private fun createContentViewModel(details: AttachmentDetailsModel): AttachmentDetailsViewModel.Content {
        val items = mutableListOf<AttachmentDetailsBaseViewModel>().apply {
            // Each helper below returns an empty value for null or false input, which is what the
            // blank check relies on.
            val modified = formatModifyDate(details.date)
            val sizeInfo = formatSize(details.size)
            val voluntarySign = formatSigns(details.isSignByMe, details.isSignByOther)

            // The info row appears if at least one part is non-blank. For example, a null date, a
            // null size and no signatures give three empty values, so the row is skipped.
            if (modified.isNotBlank() || sizeInfo.isNotBlank() || voluntarySign.isNotBlank()) {
                add(AttachmentDetailsAttachInfoVMV2(
                    1,
                    modified,
                    sizeInfo,
                    voluntarySign
                ))
            }

            val actions = actionVMs(details.defAllowedActions, details.appliedAllowedActions)
            // With no allowed actions, the actions row is left out entirely instead of being shown
            // empty.
            if (actions.isNotEmpty()) {
                add(AttachmentDetailsActionsVM(2, details.attachmentModel, actions))
            }
        }
        return AttachmentDetailsViewModel.Content(items)
    }

    /**
     * Builds the stub from the standard error case content.
     */
    private fun createStubViewModel(throwable: Throwable): AttachmentDetailsViewModel.Stub {
        return AttachmentDetailsViewModel.Stub(StubViewCase.SBIS_ERROR.content)
    }

    private fun formatModifyDate(date: Date?): String {
        // A null date yields an empty string, so the date is treated as absent in the info row
        // check.
        return date?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                it,
                DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        }.orEmpty()
    }

    /**
     * Appends the medal icon up to twice: tinted with the secondary color when signed by me, and
     * with the primary color when signed by others. Both true gives two icons with mine first.
     * Both false gives an empty builder.
     */
    private fun formatSigns(isSignByMe: Boolean, isSignByOther: Boolean): CharSequence {
        return SbisSpannableStringBuilder().apply {
            val signIcon = Icon.smi_medal
            appendIf(signIcon, colorSpan(StyleColor.SECONDARY.getColor(context)), isSignByMe)
            appendIf(signIcon, colorSpan(StyleColor.PRIMARY.getColor(context)), isSignByOther)
        }
    }

    private fun formatSize(size: Long?): String {
        // A null size yields an empty string, not a zero size.
        return size?.let { CacheTypeUtils.prettySizeValueDotSeparator(context, it) }.orEmpty()
    }

    /**
     * Precedence matters here. An error wins even when a details model is also present, so stale
     * content is hidden behind the stub. Only when both are null is `Loading` returned.
     */
    fun map(state: AttachmentDetailsState): AttachmentDetailsViewModel {
        return when {
            state.error != null -> createStubViewModel(state.error)
            state.attachmentDetailsModel != null -> createContentViewModel(state.attachmentDetailsModel)
            else -> AttachmentDetailsViewModel.Loading
        }
    }
}
