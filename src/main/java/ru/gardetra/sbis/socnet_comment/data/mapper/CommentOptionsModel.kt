package ru.gardetra.sbis.socnet_comment.data.mapper

import ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet.SimpleBottomSheetOption

/**
 * Опции панели действий над комментарием.
 *
 * @property options основные действия.
 * @property complainOptions жалоба, отдельно от основных действий; null - жаловаться нельзя.
 */
internal data class CommentOptionsModel(
    val options: List<SimpleBottomSheetOption>,
    val complainOptions: List<SimpleBottomSheetOption>?
)
