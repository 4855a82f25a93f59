package ru.gardetra.sbis.design.webview.util

/**
 * The value of the default text scaling factor.
 */
internal const val WEB_VIEW_TEXT_ZOOM = 100
