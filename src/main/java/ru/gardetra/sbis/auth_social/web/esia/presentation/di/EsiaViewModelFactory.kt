/*
 * Creates EsiaViewModel instances for ViewModelProvider from six injected dependencies: the
 * router, repository, network utilities, cookie manager cleaner, web client and resource provider.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner

/**
 * Фабрика для создания [EsiaViewModel].
 */
internal class EsiaViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val repository: EsiaRepository,
    private val networkUtils: NetworkUtils,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val router: EsiaRouter,
    private val webClient: AuthWebClient
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so each call builds a fresh EsiaViewModel from the same
     * injected instances and casts it unchecked to the requested type.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            EsiaViewModel(
                router,
                repository,
                networkUtils,
                cookieManagerCleaner,
                webClient,
                resourceProvider
            ) as VIEW_MODEL
}
