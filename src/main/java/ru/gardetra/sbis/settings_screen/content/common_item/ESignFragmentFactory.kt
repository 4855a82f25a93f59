package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin

/** Реестр электронных подписей из [SettingsScreenPlugin.signaturesRegistryApiProvider]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ESignFragmentFactory(context: Context, withNavigation: Boolean): Fragment {
    val registryApi = SettingsScreenPlugin.signaturesRegistryApiProvider?.get()
        ?: error("SignaturesRegistryApi is not provided to SettingsScreenPlugin")
    return registryApi.createFragment(SignaturesRegistryConfig(hasBackNavigation = withNavigation))
}
