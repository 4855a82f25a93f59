/*
 * Brand-level application plugin that extends the shared clients plugin with this app's version,
 * id, name resource and list of update stores. Its api set publishes a main-activity provider and
 * an application-info provider on top of the parent's features. The info provider is stored in a
 * lateinit field that initialize fills, and that SabyGetProductProcessesSpec can also fill on
 * demand through installAppInfoProvider.
 */
package ru.evlaria.clients.brand.application

import android.content.Context
import androidx.annotation.StringRes
import ru.evlaria.clients.brand.BuildConfig
import ru.evlaria.clients.brand.R
import ru.obnera.application.application.SabyClientsAppPlugin
import ru.obnera.application.presentation.settings.brandConfigBuildConfigSppUuid
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

internal object AppPlugin : SabyClientsAppPlugin(
    BuildConfig.VERSION_NAME,
    BuildConfig.APPLICATION_ID,
) {
    /**
     * Must be assigned through installAppInfoProvider before the ApplicationInfoProvider supplier
     * in api is invoked; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var applicationInfoProvider: ApplicationInfoProvider
    private val mainActivityProvider: MainActivityProvider by lazy { createMainActivityProvider() }

    /**
     * Builds a new set on every read by adding two wrappers to the parent's set; the lambdas read
     * the providers only when invoked, so the lateinit field is not touched here.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = super.api +
            FeatureWrapper(MainActivityProvider::class.java) { mainActivityProvider } +
            FeatureWrapper(ApplicationInfoProvider::class.java) { applicationInfoProvider }

    @StringRes
    override val applicationNameId = R.string.brand_application_name

    override fun initialize() {
        super.initialize()
        installAppInfoProvider(application)
        brandConfigBuildConfigSppUuid = "YOUR_BRAND_SPP_UUID"
        installAppInfoProvider(application)
    }

    override val updateSource = listOf(
        UpdateSource.GOOGLE_PLAY_STORE,
        UpdateSource.GALAXY_STORE,
        UpdateSource.APP_GALLERY,
        UpdateSource.GET_APPS,
        UpdateSource.NASH_STORE,
        UpdateSource.RU_STORE,
        UpdateSource.SBIS_MARKET,
    )

    /**
     * Replaces any earlier provider, so repeated calls simply rebind it to the latest context.
     */
    internal fun installAppInfoProvider(context: Context) {
        applicationInfoProvider = appInfoProvider(context)
    }
}
