/*
 * Tells the user that location access was denied automatically and offers a jump to the app's
 * system settings. The launch method shows a settings-redirection panel and then reports OK on
 * resultFlow at once, without waiting for the user to act on the panel. The close method does
 * nothing.
 */
package ru.gardetra.sbis.location_permission_request.impl

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.location_permission_request.R

/**
 * Реализация приглашения пользователю о том, что нужно предоставить разрешение на чтение геолокации
 */
internal class AutoDeniedPromptFactory : PromptFactory {

    /**
     * With no replay and no buffer, an emitted result reaches only collectors already subscribed.
     * A result emitted before anyone collects is dropped, so callers must start collecting
     * resultFlow before calling launch.
     */
    private val _resultFlow = MutableSharedFlow<PromptFactory.PromptResult>()

    override fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity,
    ) {
        // The title is passed as a resource. The comment text is resolved now against activity
        // with substitutions applied, so it is fixed at show time.
        SbisSystemSettingsRedirectionPanelManager.show(
            model = SbisSystemSettingsRedirectionModel(
                message = PlatformSbisString.Res(R.string.lp_req_autodeny_title),
                comment = PlatformSbisString.Value(
                    StringResourceProvider.current.getStringWithSubstitutions(
                        activity,
                        SubstitutableStringResource(R.string.lp_req_autodeny_message)
                    )
                ),
                drawable = SbisSystemSettingsRedirectionContentType.Geolocation.image,
                style = SbisSystemSettingsRedirectionStyle.Default,
                acceptActionIntentFactory = SbisSettingsRedirectionIntentFactory.AppDefaultSettings,
            ),
            fragmentManager = fragmentManager
        )
        // Inside lifecycleScope, emit can suspend until current collectors take the result. The
        // coroutine is cancelled if lifecycleOwner is destroyed first.
        lifecycleOwner.lifecycleScope.launch {
            _resultFlow.emit(PromptFactory.PromptResult.OK)
        }
    }

    override fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        // Закрыть нечего
    }

    /**
     * Exposes the shared flow as a read-only Flow, so only this class can emit.
     */
    override val resultFlow: Flow<PromptFactory.PromptResult>
        get() = _resultFlow
}
