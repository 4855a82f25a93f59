/*
 * Drives the ESIA login page. On creation it clears stored cookies and hooks onRedirect into the
 * shared web client. Each redirect then shows a network error, is left alone, or yields login data
 * that goes out through the router. onCleared unhooks the callback.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner

/**
 * Вью-модель экрана входа через ЕСИА: вход начинается без прежних cookie, переходы страницы входа
 * из [webClient] дают данные входа от [repository], которые уходят результатом через [router].
 */
internal class EsiaViewModel(
    private val router: EsiaRouter,
    private val repository: EsiaRepository,
    private val networkUtils: NetworkUtils,
    cookieManagerCleaner: CookieManagerCleaner,
    val webClient: AuthWebClient,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    init {
        cookieManagerCleaner.clear()
        webClient.onRedirect = ::onRedirect
    }

    /**
     * Returns true when it handles the redirect itself, either by showing the offline error or by
     * passing on login data. Returns false only when getAuthData finds nothing in the URL.
     */
    private fun onRedirect(url: String): Boolean {
        if (!networkUtils.isConnected) {
            router.showError(resourceProvider.getString(R.string.auth_common_network_error))
            return true
        }
        val authData = repository.getAuthData(url) ?: return false
        router.setResult(authData)
        return true
    }

    /**
     * Drops the reference so later redirects no longer reach this cleared view model.
     */
    override fun onCleared() {
        webClient.onRedirect = null
    }
}
