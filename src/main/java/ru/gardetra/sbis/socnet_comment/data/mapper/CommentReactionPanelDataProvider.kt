/*
 * Supplies comment-specific data to the generic reaction panel: a tag prefix, each message's
 * emotion panel, and its permission to react.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider

/**
 * Класс, предоставляющий данные для панели реакций комментариев
 */
class CommentReactionPanelDataProvider : SocnetReactionPanelDataProvider<CommentMessage> {

    override val anchorTagPrefix: String = "COMMENT_LIST_REACTION_PANEL_TAG"

    /**
     * Inside this getter, emotionPanel resolves to the CommentMessage's own property. When that is
     * null, a new EmotionPanel keyed by messageUuid is built.
     */
    override val CommentMessage.emotionPanel: EmotionPanel
        get() = emotionPanel ?: EmotionPanel(messageUuid)

    /**
     * The message's rating permission is used as its reaction permission.
     */
    override val CommentMessage.reactionPermission: Permission
        get() = ratePermission
}
