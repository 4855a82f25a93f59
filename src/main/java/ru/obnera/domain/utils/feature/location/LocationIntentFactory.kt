/*
 * Parcelable singleton factory that builds an intent opening the system location source settings
 * screen, for use with settings redirection.
 */
package ru.obnera.domain.utils.feature.location

import android.content.Context
import android.content.Intent
import android.provider.Settings

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory

@Parcelize
data object LocationIntentFactory : SbisSettingsRedirectionIntentFactory {

    override fun create(context: Context): Intent =
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
}
