/*
 * Provides no ESIA authorizer: the factory always returns null, so callers must handle its
 * absence.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.manager.SocNetContract

fun SocNetContract.Companion.esiaAuthorizer(host: Fragment, callbacks: SocNetContract.Callbacks) : SocNetContract? {
    return  null
}
