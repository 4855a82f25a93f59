package ru.gardetra.sbis.design.webview.util

/**
 * Строкове значение для установки cookie на веб for android
 */
internal const val IS_WEB_VIEW_COOKIE = "isWebView=true"

/**
 * Строкове значение для установки cookie на веб for is_multitouch touches
 */
internal const val IS_MULTITOUCH_COOKIE = "is_multitouch=true"

/**
 * Строкове значение для установки cookie на веб with info about window dimensions to deal with wide content
 */
internal const val S3DS_COOKIE =
    "s3ds=width|height|width|height|width|height"

/**
 * This cookie is written once per host and is not overwritten by later setUiCookies calls.
 */
internal const val TZ_COOKIE = "tz=0"

/**
 * The current theme's onlineName is appended to this prefix.
 */
internal const val APP_THEME_COOKIE_PREFIX = "s3online-theme="
