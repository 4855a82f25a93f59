/*
 * Holds the account type and name constants that keep the global account apart from the app-local
 * account.
 */
package ru.gardetra.sbis.auth_content

/**
 * Внутреннее хранилище [AccountManager] идентификаторов для многопроцессорности.
 */

object AuthResources {
    const val GLOBAL_ACCOUNT_TYPE = "SabyGlobalType"
    const val LOCAL_ACCOUNT_TYPE = "ru.evlaria.clients.brand.obuvrossii.LocalType"
    const val LOCAL_ACCOUNT_NAME = "BrandLocalType"
}
