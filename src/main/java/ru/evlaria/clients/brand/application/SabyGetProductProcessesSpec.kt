/*
 * Describes how the brand app's processes are set up by building one SabyClientsProcessesSpec
 * lazily and forwarding every request to it. That spec receives a theme manager with a pink
 * default theme, a debug-tools factory, the controller configuration, the brand plugin list and an
 * app-info provider taken from AppPlugin. The first read of any forwarding property, or the first
 * install call, creates the shared spec. Later reads reuse that same instance.
 */
package ru.evlaria.clients.brand.application

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.theartofdev.edmodo.cropper.CropImageActivity
import ru.evlaria.clients.brand.BuildConfig
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.getBuildTypeSpecificPlugins
import ru.obnera.application.application.SabyClientsProcessesSpec
import ru.obnera.design.DesignPlugin
import ru.obnera.design_company_adapter.CompanyAdapterPlugin
import ru.obnera.domain.consumer_tracking.ConsumerTrackingPlugin
import ru.obnera.domain.support_chats.SupportChatsPlugin
import ru.gardetra.brands.company_chain_chooser.CompanyChainChooserPlugin
import ru.gardetra.brands.company_details.CompanyDetailsHostPlugin
import ru.gardetra.brands.purchase.PurchaseListPlugin
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.design.change_theme.util.getPinkTheme
import ru.gardetra.sbis.design.period_picker.SbisPeriodPickerPlugin
import ru.gardetra.sbis.localfeaturetoggle.LocalFeaturePlugin
import ru.gardetra.sbis.multiprocess.impl.api.ProcessesSpec
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.saby_map.legacy.SabyMapLegacySupportPlugin
import ru.gardetra.sbis.saby_map.plugins.SabyMapInitializerPlugin
import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.showcase.companiesdetailsmap.CompaniesDetailsMapPlugin

internal class SabyGetProductProcessesSpec : ProcessesSpec {

    @VisibleForTesting
    val controllerConfiguration: ControllerConfiguration by lazy {
        // Lazy so that the delegate spec and tests read one shared instance; the app version comes
        // from VERSION_CODE and the config from a raw resource.
        ControllerConfiguration(
            type = AppTypeEnum.GENERIC_APPLICATION,
            appVersion = BuildConfig.VERSION_CODE,
            configResId = R.raw.sbis_config,
            navxItems = emptyList()
        )
    }

    // Activities the theme manager leaves untouched
    val blackList: Set<Class<out Activity>> by lazy { setOf(CropImageActivity::class.java) }

    /**
     * Created once on first access; featureResolver, baseSabyApp, appInitializerFactory and
     * install all read this single instance.
     */
    private val presetSabyClientsProcessesSpec: SabyClientsProcessesSpec by lazy {
        SabyClientsProcessesSpec(
            themeManager = ThemeManager(
                defaultTheme = getPinkTheme(R.style.GlobalBrandAppTheme, R.style.BrandAppTheme_Global),
                isIgnoreApplyThemeOnActivity = { activity -> activity.javaClass in blackList },
            ),
            debugToolsFactory = { application ->
                DebugTools(
                    application,
                    false,
                    false,
                    BuildConfig.APPLICATION_ID,
                    BuildConfig.VERSION_NAME,
                    "",
                    BuildConfig.VERSION_CODE,
                    true
                )
            },
            controllerConfiguration = controllerConfiguration,
            false,
            true,
            "".takeIf { it.isNotEmpty() } ?: "YOUR_APP_UUID",
            extraApplicationPlugins = { application ->
                listOf<Plugin<*>>(
                    *getBuildTypeSpecificPlugins(),
                    AppPlugin,
                    MainPlugin,
                    CompanyAdapterPlugin.apply {
                        // apply changes the shared plugin object itself each time this list is
                        // built, then puts the same object in the list.
                        customizationOptions.brandStyle = true
                    },
                    CompanyDetailsHostPlugin,
                    CompaniesDetailsMapPlugin.apply {
                        customizationOptions.withInformer = false
                        customizationOptions.withBrandIcon = true
                        // Read from the resources of the application handed to this lambda; the
                        // same boolean resource is passed below as isBackgroundColorDarkRes.
                        customizationOptions.isBackgroundColorDark =
                            application.resources.getBoolean(R.bool.isBackgroundColorDark)
                    },
                    CompanyChainChooserPlugin,
                    DesignPlugin.apply {
                        // Sets the waiter icon on the shared DesignPlugin object before it is
                        // returned in the list.
                        customizationOptions.callWaiterIcon = R.drawable.waiter_brand_45_45
                    },
                    PurchaseListPlugin,
                    SbisPeriodPickerPlugin,
                    SupportChatsPlugin,
                    LocalFeaturePlugin,
                    SabyMapPlugin,
                    SabyMapInitializerPlugin,
                    SabyMapLegacySupportPlugin,
                    ConsumerTrackingPlugin,
                )
            },
            appInfoProvider = { context ->
                with(AppPlugin) {
                    // Rebinds AppPlugin's provider to the given context on every call, so the
                    // lateinit field is assigned before it is read on the next line.
                    installAppInfoProvider(context)
                    applicationInfoProvider
                }
            },
            isBackgroundColorDarkRes = R.bool.isBackgroundColorDark,
        )
    }

    /**
     * These getters read from the delegate spec, so reading them in a test also creates it if it
     * does not exist yet.
     */
    @VisibleForTesting
    val featureResolver: FeatureResolver
        get() {
            return presetSabyClientsProcessesSpec.featureResolver
        }

    @VisibleForTesting
    val baseSabyApp: CoreSabyApp
        get() {
            return presetSabyClientsProcessesSpec.baseSabyApp
        }

    @VisibleForTesting
    val appInitializerFactory: AppInitializerFactory<*>
        get() {
            return presetSabyClientsProcessesSpec.appInitializerFactory
        }

    override fun ProcessesScope.Main.install(): ProcessesScope.Side {
        // Inside with, the delegate becomes the nearest receiver, so install() calls its install
        // for this Main scope and not this override again.
        return with(presetSabyClientsProcessesSpec) { install() }
    }
}
