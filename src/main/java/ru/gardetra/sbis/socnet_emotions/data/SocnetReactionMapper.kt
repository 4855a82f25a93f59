package ru.gardetra.sbis.socnet_emotions.data

import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel

/**
 * Маппер записи типа [T] в модель её панели реакций.
 */
interface SocnetReactionMapper<T> {

    operator fun invoke(item: T): ReactionPanelModel
}
