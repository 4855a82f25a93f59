/*
 * Handles person-card requests from the reaction authors list. The fragment given by
 * FragmentRouter's execute starts the resulting activity.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import timber.log.Timber

/** Реализация роутера списка авторов. */
internal class ReactionAuthorsContentRouterImpl(
    private val personCardIntentFactory: PersonCardIntentFactory?,
) : FragmentRouter(), ReactionAuthorsContentRouter {

    override fun openPersonCard(uuid: UUID) {
        execute {
            // A null factory and a null intent both lead to the warning below rather than a crash.
            val intent = personCardIntentFactory?.createPersonCardIntent(it.requireContext(), uuid)
            if (intent != null) {
                it.startActivity(intent)
            } else {
                Timber.w("PersonCardIntentFactory is empty for openPersonCard in reaction authors")
            }
        }
    }

}
