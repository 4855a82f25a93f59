/*
 * Formats a locale as its language and country joined by a hyphen, such as "ru-RU".
 */
@file:JvmName("LanguageDataSourceKt")

package ru.gardetra.sbis.dynamic.links.impl.datasources

import java.util.Locale

internal fun Locale.toLanguageCountryTag(): String {
    return "${language}-${country}"
}
