package ru.gardetra.sbis.login.common.utils.web

import android.webkit.CookieManager
import javax.inject.Inject

/**
 * Удаляет cookie веб-страниц, чтобы вход через внешний сервис начинался без прежней сессии.
 */
class CookieManagerCleaner @Inject constructor() {

    /** Удалить все cookie. */
    fun clear() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }
}
