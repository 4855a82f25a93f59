/*
 * Builds bottom-sheet options from the same transfer model as CommentMenuMapper. The main list
 * covers resend, reply, edit, copy and one delete item, while complain goes into a separate list.
 * Unlike the menu mapper it has no reactions option and clears labels when the main list is long.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet.SimpleBottomSheetOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Маппер для преобразования моделей [CommentOptionsTransferModel] в списки [CommentOptionsModel].
 */
internal class CommentOptionsMapper(context: Context) : BaseModelMapper<CommentOptionsTransferModel, CommentOptionsModel>(context) {

    /**
     * Fills the label from the string resource, the icon as its font character, and the colour
     * resolved to an int through the context.
     */
    private fun buildOption(option: CommentOption): SimpleBottomSheetOption = SimpleBottomSheetOption().apply {
        name = mContext.getString(option.nameResId)
        optionValue = option.optionValue
        icon = option.icon.character.toString()
        iconColor = option.iconColor.getValue(mContext)
    }

    override fun apply(model: CommentOptionsTransferModel): CommentOptionsModel {
        // The capacity of 5 is the most main options possible: resend, reply, edit, copy and one
        // delete item.
        val list = ArrayList<SimpleBottomSheetOption>(5)
        if (model.canResend) {
            list.add(buildOption(ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption.RESEND))
        }
        if (model.canReply) {
            list.add(buildOption(ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption.REPLY))
        }
        if (model.canEdit) {
            list.add(buildOption(ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption.EDIT))
        }
        if (model.canCopy) {
            list.add(buildOption(ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption.COPY))
        }
        if (model.canDelete) {
            list.add(buildOption(ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption.DELETE))
        } else if (model.canDeleteForMe) {
            list.add(buildOption(ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption.DELETE_FOR_ME))
        }

        // With three or more options, the names are cleared on every option. For example, reply,
        // copy and delete lose their names, but reply and copy alone keep them.
        if (list.size > 2) {
            for (option in list) {
                option.name = null
            }
        }

        // When reporting is not allowed this is null, not an empty list.
        val complainOptions: MutableList<SimpleBottomSheetOption>? = if (model.canReport) mutableListOf(buildOption(CommentOption.COMPLAIN)) else null

        return CommentOptionsModel(list, complainOptions)
    }
}
