/*
 * Process-wide holder of a single-delivery event that carries a social auth result, shared between
 * whoever posts and observes it.
 */
package ru.gardetra.sbis.auth_social.manager

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent

internal object RestoreHelper {
    val restoredResult = SingleLiveEvent<SocialAuthEvent>()
}
