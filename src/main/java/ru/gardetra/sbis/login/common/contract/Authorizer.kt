/*
 * Feature contract for login-and-password sign-in; success carries a UUID, failure a Throwable
 * inside Result.
 */
package ru.gardetra.sbis.login.common.contract

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface Authorizer : Feature {

    suspend fun authByLogin(
        login: String,
        password: String,
    ): Result<UUID>
}
