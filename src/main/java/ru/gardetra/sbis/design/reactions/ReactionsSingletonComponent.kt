/*
 * Holds one event manager and one action handler, each created on first access and then reused for
 * the life of this component, which ReactionsPlugin creates lazily once.
 */
package ru.gardetra.sbis.design.reactions

import ru.gardetra.sbis.design.reactions.pickers.common.ReactionActionHandler
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager

/** @SelfDocumented */
internal class ReactionsSingletonComponent {

    val reactionDataSourceEventManager: ReactionDataSourceEventManager by lazy {
        ReactionDataSourceEventManager()
    }

    val actionHandler: ReactionActionHandler by lazy {
        ReactionActionHandler()
    }
}
