package ru.gardetra.sbis.login.common.utils

import android.content.Intent

/**
 * Разбор ссылок входа по QR-коду для [IntentHandler].
 */
open class IntentHelper {

    /** Ссылка несёт токен сессии или приглашение. */
    fun isIntentWithSessionToken(intent: Intent?): Boolean = QrAuthIntentHelper.isIntentWithSessionToken(intent)

    /**
     * Суффикс приложения из ссылки: часть пути после "/auth/qrcode/" до параметров,
     * например "sbisRetail" для ".../auth/qrcode/sbisRetail?token=...". Без этой части — пустая строка.
     */
    fun extractAppSuffix(url: String): String =
        url.substringAfter(AUTH_SUFFIX, "")
            .substringBefore('?')
            .trim('/')

    private companion object {
        const val AUTH_SUFFIX = "/auth/qrcode/"
    }
}
