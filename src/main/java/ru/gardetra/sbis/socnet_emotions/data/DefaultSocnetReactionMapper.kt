/*
 * Builds the reaction panel model for a list item of any type, reading the item's emotion panel
 * and reaction permission through the provider's extension properties and turning each emotion
 * into a reaction with its count and a collage of people.
 */
package ru.gardetra.sbis.socnet_emotions.data

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionModel
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel

/**
 * Реализация [SocnetReactionMapper]: панель эмоций записи из [dataProvider] становится моделью панели
 * реакций; реагировать можно при праве на запись, тег якоря - префикс списка и id объекта.
 */
class DefaultSocnetReactionMapper<T>(
    private val dataProvider: SocnetReactionPanelDataProvider<T>
) : SocnetReactionMapper<T> {

    /**
     * with(dataProvider) brings the provider's T.emotionPanel and T.reactionPermission into scope,
     * and the panel is read once and reused. For example, prefix "feed" and objectId "42" give the
     * anchor tag "feed42".
     */
    override fun invoke(item: T): ReactionPanelModel = with(dataProvider) {
        val panel = item.emotionPanel
        ReactionPanelModel.create(
            reactions = panel.emotions.map { emotion ->
                ReactionModel(
                    emoji = emotion.emoji,
                    count = emotion.count.toInt(),
                    collageData = emotion.collageData.map { PersonData(it.personId, it.photoUrl) }
                )
            },
            objectId = panel.objectId,
            selected = panel.selected,
            anchorViewTag = anchorTagPrefix + panel.objectId,
            canReact = item.reactionPermission == Permission.READ_WRITE
        )
    }
}
