package ru.gardetra.sbis.auth_social.web.apple.presentation

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient

/**
 * Вью-модель экрана входа через Apple: переходы страницы входа из [webClient] дают данные входа
 * от [appleRepository], которые уходят результатом через [router]; без них показывается ошибка.
 */
internal class AppleViewModel(
    private val appleRepository: AppleRepository,
    private val router: AppleRouter,
    private val networkUtils: NetworkUtils,
    val webClient: AuthWebClient,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    init {
        webClient.onRedirect = ::onRedirect
    }

    private fun onRedirect(url: String): Boolean {
        if (!networkUtils.isConnected) {
            router.showError(resourceProvider.getString(R.string.auth_common_network_error))
            return true
        }
        val authData = appleRepository.getAuthData(url) ?: return false
        router.setResult(authData)
        return true
    }

    override fun onCleared() {
        webClient.onRedirect = null
    }
}
