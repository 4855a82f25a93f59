package ru.gardetra.sbis.language.domain

/**
 * Нужен ли рестарт при переходе с локали [oldLocale] на [newLocale]: да, если у них разные языки.
 * "ru-RU" и "ru" - один язык, "en-US" и "ru-RU" - разные.
 */
internal fun compareLocaleForRestart(newLocale: String, oldLocale: String): Boolean =
    newLocale.language() != oldLocale.language()

private fun String.language(): String = split("-").first().lowercase()
