/*
 * Converts the permission flags of a CommentOptionsTransferModel into menu items in a fixed order:
 * resend, reply, edit, copy, reactions, complain, and then one delete item. Each item is
 * identified by the name of its CommentOption constant.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Маппер для преобразования моделей [CommentOptionsTransferModel] в списки [SbisMenuItem].
 */
internal class CommentMenuMapper(context: Context) : BaseModelMapper<CommentOptionsTransferModel, List<SbisMenuItem>>(context) {

    /**
     * The title comes from the option's string resource, and the icon colour is converted with
     * toSbisColor.
     */
    private fun buildOption(option: CommentOption): SbisMenuItem {
        val title = mContext.getString(option.nameResId)
        val icon = option.icon
        val optionName: String = option.name
        val settings = MenuItemSettings(iconColor = option.iconColor.toSbisColor())
        return SbisMenuItem(
            title = title,
            icon = icon,
            id = optionName,
            settings = settings
        )
    }

    /**
     * If every flag is false, the list is empty.
     */
    override fun apply(value: CommentOptionsTransferModel): List<SbisMenuItem> {
        val list = mutableListOf<SbisMenuItem>()
        if (value.canResend) {
            list.add(buildOption(CommentOption.RESEND))
        }
        if (value.canReply) {
            list.add(buildOption(CommentOption.REPLY))
        }
        if (value.canEdit) {
            list.add(buildOption(CommentOption.EDIT))
        }
        if (value.canCopy) {
            list.add(buildOption(CommentOption.COPY))
        }
        if (value.canReact) {
            list.add(buildOption(CommentOption.REACTIONS))
        }
        if (value.canReport) {
            list.add(buildOption(CommentOption.COMPLAIN))
        }
        // Full delete takes priority, and DELETE_FOR_ME appears only when full delete is not
        // allowed, so at most one delete item is added.
        if (value.canDelete) {
            list.add(buildOption(CommentOption.DELETE))
        } else if (value.canDeleteForMe) {
            list.add(buildOption(CommentOption.DELETE_FOR_ME))
        }

        return list
    }
}
