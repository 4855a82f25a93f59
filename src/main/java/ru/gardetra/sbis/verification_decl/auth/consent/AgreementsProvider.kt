/*
 * Declares a Feature that supplies agreement links asynchronously, reporting failure through
 * Result.
 */
package ru.gardetra.sbis.verification_decl.auth.consent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Provider for [Agreements]
 * */
interface AgreementsProvider : Feature {
    suspend fun getAgreements(): Result<Agreements>
}
