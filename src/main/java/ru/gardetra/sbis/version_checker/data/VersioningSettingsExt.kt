/*
 * Derives forms of the settings' appId by stripping build suffixes, and checks it for marker
 * substrings.
 */
package ru.gardetra.sbis.version_checker.data

import ru.gardetra.sbis.version_checker_decl.VersioningSettings

const val APP_DEBUG_SUFFIX = ".debug"

const val APP_HMS_SUFFIX = ".huawei"

private const val KZ_SETTY = "kz.setty"

/**
 * Case-insensitively drops every occurrence of both suffixes, so "x.debug.huawei" becomes "x".
 */
val VersioningSettings.appsAppId: String
    get() = appId.replace(APP_DEBUG_SUFFIX, "", true)
        .replace(APP_HMS_SUFFIX, "", true)

val VersioningSettings.honestAppId: String
    get() = appId.replace(APP_DEBUG_SUFFIX, "", true)

/**
 * Case-sensitive, unlike the stripping above.
 */
val VersioningSettings.isHmsAppId: Boolean
    get() = appId.contains(APP_HMS_SUFFIX)

val VersioningSettings.isKzAppId: Boolean
    get() = appId.contains(KZ_SETTY)
