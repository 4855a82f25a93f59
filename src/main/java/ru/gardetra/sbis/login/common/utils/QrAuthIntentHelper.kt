/*
 * Reads an Intent's data string to spot a QR-auth link or an invite. Extracting the token clears
 * the Intent's data, so a second extraction on the same Intent yields null.
 */
package ru.gardetra.sbis.login.common.utils

import android.content.Intent

object QrAuthIntentHelper {

    private const val AUTH_SUFFIX = "/auth/qrcode/"
    private const val TOKEN_PARAM = "?token="
    private const val INVITE = "invite"

    /**
     * Функция для распознавания токена из соответствующего Intent
     */
    fun extractSessionToken(intent: Intent?): String? =
        intent?.dataString
            ?.takeIf { it.contains(AUTH_SUFFIX) && it.contains(TOKEN_PARAM) }
            ?.also { intent.data = null }
            ?.split(TOKEN_PARAM)
            ?.last()

    /**
     * Функция для проверки наличия токена или инвайта
     */
    fun isIntentWithSessionToken(intent: Intent?): Boolean =
        intent?.dataString?.let {
            // && binds tighter than ||, so any data string containing the invite marker counts
            // even without the auth path or token parameter.
            it.contains(AUTH_SUFFIX) && it.contains(TOKEN_PARAM) || it.contains(INVITE)
        } ?: false
}
