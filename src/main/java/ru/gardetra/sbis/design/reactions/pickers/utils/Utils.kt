/*
 * Maps each ReactionEntity value to the EntityType of the same name.
 */
package ru.gardetra.sbis.design.reactions.pickers.utils

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.emotion.generated.EntityType

/**
 * Конвертировать [ReactionEntity] в [EntityType].
 */
internal fun ReactionEntity.toController(): EntityType {
    // This when has no else branch, so a new ReactionEntity value will not compile until it gets a
    // mapping here.
    return when (this) {
        ReactionEntity.NEWS -> EntityType.NEWS
        ReactionEntity.NEWS_COMMENT -> EntityType.NEWS_COMMENT
        ReactionEntity.MESSAGE -> EntityType.MESSAGE
        ReactionEntity.FORUM -> EntityType.FORUM
        ReactionEntity.FORUM_COMMENT -> EntityType.FORUM_COMMENT
    }
}
