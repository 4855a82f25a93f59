package ru.gardetra.sbis.design.media_player.utils

/**
 * Канонический Uri пути: абсолютный путь к файлу получает схему file, пустой путь даёт null.
 */
fun String?.canonicalUri(): String? = when {
    isNullOrEmpty() -> null
    startsWith("/") -> "file://$this"
    else -> this
}
