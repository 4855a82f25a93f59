package ru.gardetra.sbis.auth_social.manager

import android.content.Context
import androidx.core.content.edit
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Хранилище последнего провайдера, через который выполнен вход.
 */
internal class SocialAuthPrefs(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Провайдер последнего успешного входа через соцсеть, null если входа не было. */
    var currentSocialProvider: SocialProvider?
        get() = prefs.getString(KEY_PROVIDER, null)
            ?.let { name -> SocialProvider.entries.firstOrNull { it.name == name } }
        set(value) = prefs.edit { putString(KEY_PROVIDER, value?.name) }

    private companion object {
        const val PREFS_NAME = "auth_social_prefs"
        const val KEY_PROVIDER = "current_social_provider"
    }
}
