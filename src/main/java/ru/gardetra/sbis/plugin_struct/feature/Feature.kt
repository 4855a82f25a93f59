package ru.gardetra.sbis.plugin_struct.feature

/**
 * Маркер API, которое плагин предоставляет другим плагинам.
 */
interface Feature
