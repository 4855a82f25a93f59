package ru.gardetra.sbis.news.data.mapper.reaction

import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider

/**
 * Базовый класс для классов, описывающих логику получения [EmotionPanel] и прав
 * для отображения и обработки эмоционального блока в виджетах новостей.
 */
internal abstract class BaseNewsReactionPanelDataProvider : SocnetReactionPanelDataProvider<Feed> {

    override val Feed.emotionPanel: EmotionPanel
        // With no panel on the feed, a new one is built keyed by counterId, or by objectId when
        // counterId is null.
        get() = emotionPanel ?: EmotionPanel(counterId ?: objectId)

    override val Feed.reactionPermission: Permission
        get() = ratePermission

}
