/*
 * Turns the dynamic link service's state stream into a single link result and runs on the injected
 * dispatcher. getDynamicLink suspends until the state leaves NotInitialized, then returns the
 * retrieved link, or a link holding null on Terminated. pullDeepLink passes straight through to
 * the service.
 */
package ru.gardetra.sbis.dynamic.links.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLink
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks

internal class DefaultSabyDynamicLinks(
    private val dynamicLinkService: DynamicLinkService,
    private val dispatcher: CoroutineDispatcher
) : SabyDynamicLinks {

    override suspend fun getDynamicLink(): SabyDynamicLink = withContext(dispatcher) {
        dynamicLinkService.flow.mapNotNull { state ->
            when (state) {
                // mapNotNull drops this state, so first() keeps waiting for a later one.
                DynamicLinkService.State.NotInitialized -> null
                is DynamicLinkService.State.Retrieved -> SabyDynamicLink(state.link)
                DynamicLinkService.State.Terminated -> SabyDynamicLink(null)
            }
        }.first()
    }

    fun pullDeepLink() = dynamicLinkService.pullDeepLink()
}
