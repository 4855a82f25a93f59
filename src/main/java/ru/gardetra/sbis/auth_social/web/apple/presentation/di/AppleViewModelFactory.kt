/*
 * Supplies AppleViewModel instances to ViewModelProvider. Each one is built from the repository,
 * router, network utilities, web client and resource provider that are injected into this factory.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient

/**
 * Фабрика для создания вью-модели
 */
internal class AppleViewModelFactory @Inject constructor(
    private val appleRepository: AppleRepository,
    private val router: AppleRouter,
    private val resourceProvider: ResourceProvider,
    private val webClient: AuthWebClient,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is not checked, so every call creates a new AppleViewModel and casts
     * it unchecked to VIEW_MODEL.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return AppleViewModel(appleRepository, router, networkUtils, webClient, resourceProvider) as VIEW_MODEL
    }
}
