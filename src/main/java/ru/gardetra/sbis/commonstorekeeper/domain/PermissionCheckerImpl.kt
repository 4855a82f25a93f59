/*
 * Turns every authentication event into a Unit signal. For each requested scope it reads the
 * access level from the permission service.
 */
package ru.gardetra.sbis.commonstorekeeper.domain

import io.reactivex.Observable
import ru.gardetra.sbis.permission.generated.PermissionService

/**
 * Права пользователя из сервиса прав; перечитываются по событиям авторизации [authEvents].
 */
class PermissionCheckerImpl(authEvents: Observable<*>) : PermissionChecker {

    /**
     * The map drops the event's value, so subscribers only learn that rights must be reread.
     */
    override val observable: Observable<Unit> = authEvents.map { }

    override fun getPermissions(scopes: List<String>): Map<String, PermissionChecker.Mode> {
        val service = PermissionService.instance()
        // The service's mode is matched to Mode by enum name; a name with no match throws
        // IllegalArgumentException. Duplicate scopes end up as a single map key.
        return scopes.associateWith { scope ->
            PermissionChecker.Mode.valueOf(service.getAccessMode(scope).name)
        }
    }
}
