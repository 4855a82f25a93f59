package ru.gardetra.sbis.design.webview.util

/**
 * Хедер с токеном авторизации текущей сессии.
 */
internal const val HEADER_SBIS_ACCESS_TOKEN = "X-SBISAccessToken"
