package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.socnet_comment.R

/**
 * Действие над комментарием в меню и панели опций.
 *
 * @property nameResId название действия.
 * @property icon иконка действия.
 * @property iconColor цвет иконки: разрушающие действия и жалоба выделены.
 */
enum class CommentOption(
    @StringRes val nameResId: Int,
    val icon: SbisMobileIcon.Icon,
    val iconColor: IconColor = IconColor.DEFAULT
) {
    RESEND(R.string.socnet_comment_resend, SbisMobileIcon.Icon.smi_dispatchPlane),
    REPLY(R.string.socnet_comment_reply, SbisMobileIcon.Icon.smi_message),
    EDIT(R.string.socnet_comment_edit, SbisMobileIcon.Icon.smi_navBarEdit),
    COPY(R.string.socnet_comment_copy, SbisMobileIcon.Icon.smi_Doc22),
    REACTIONS(R.string.socnet_comment_reaction_list, SbisMobileIcon.Icon.smi_EmoiconSmile),
    COMPLAIN(R.string.socnet_comment_complain, SbisMobileIcon.Icon.smi_alert, IconColor.DANGER),
    DELETE(R.string.socnet_comment_delete, SbisMobileIcon.Icon.smi_delete, IconColor.DANGER),
    DELETE_FOR_ME(R.string.socnet_comment_delete_for_me, SbisMobileIcon.Icon.smi_DeleteTrash, IconColor.DANGER);

    /** Значение опции в панели опций: её порядковый номер. */
    val optionValue: Int
        get() = ordinal
}
