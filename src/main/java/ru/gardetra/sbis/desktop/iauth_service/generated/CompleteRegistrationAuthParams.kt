/*
 * Mutable holder for a single resourceId string, which is empty by default.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class CompleteRegistrationAuthParams (
    /** Идентификатор ресурса. */
    var resourceId: String = ""
)
