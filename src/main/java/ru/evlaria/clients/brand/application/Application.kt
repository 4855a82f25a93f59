/*
 * Sets up the brand client application on top of SabyClientsApplication. The constructor arguments
 * fix the icon, name, consent setup and deep-link domains, and the overrides supply the plugin
 * set, debug tools, version dispatcher and a themed context. At main-process startup it installs
 * AppPlugin's app info and registers the UI config resource, then hands over to the base class and
 * attaches the pink theme callback last. The plugin list configures shared plugin objects in place
 * before returning them, and the same two theme styles feed both the lifecycle callback and the
 * themed context.
 */
package ru.evlaria.clients.brand.application

import android.content.Context

import androidx.preference.PreferenceManager

import ru.evlaria.clients.brand.R
import ru.obnera.application.application.SabyClientsApplication
import ru.obnera.company_details_host.BaseCompanyDetailsHostPlugin
import ru.obnera.domain.consumer_tracking.ConsumerTrackingPlugin
import ru.obnera.design.DesignPlugin
import ru.obnera.domain.support_chats.SupportChatsPlugin
import ru.gardetra.brands.company_chain_chooser.CompanyChainChooserPlugin
import ru.gardetra.brands.company_details.CompanyDetailsHostPlugin
import ru.gardetra.brands.purchase.PurchaseListPlugin
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.design.change_theme.util.ChangeThemeCallback
import ru.gardetra.sbis.design.change_theme.util.createThemeAppContext
import ru.gardetra.sbis.design.change_theme.util.getPinkTheme
import ru.gardetra.sbis.design.period_picker.SbisPeriodPickerPlugin
import ru.gardetra.sbis.platform.UiConfigProviderImpl
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.showcase.companiesdetailsmap.CompaniesDetailsMapPlugin
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin

class Application : SabyClientsApplication(
    headerEnabled = false,
    isProduction = true,
    appIcon = R.mipmap.brand_ic_launcher,
    appName = R.string.brand_application_name,
    initialAuthConsentConfiguration = AppPlugin.authConsentConfig,
    creatingModelKey = "00000000-0000-0000-0000-000000000000",
    mobileDebuggerEnabled = true,
    supportedDeepLinkingDomains = R.array.link_opener_sabyget_keywords
) {

    override fun onCreateInMainProcess() {
        // The app's info (title, version) that the plugins' analytics and links read.
        AppPlugin.installAppInfoProvider(this)
        // Registers R.raw.sbis_config as a generic-application UI config before the base startup
        // runs; the trailing string matches the appBuildNumber given to DebugTools below.
        UiConfigProviderImpl.addConfig(
            context = this,
            resourceId = R.raw.sbis_config,
            type = AppTypeEnum.GENERIC_APPLICATION,
            "510000030"
        )
        // The base startup runs only after app info and UI config are registered, so whatever it
        // reads from them is already present; the theme callback comes afterwards.
        super.onCreateInMainProcess()
        setupTheme()
    }

    private fun setupTheme() {
        // The callback gets the pink theme built from the same two styles as getThemedAppContext,
        // so editing one pair and not the other lets activity themes and the themed context
        // disagree.
        registerActivityLifecycleCallbacks(
            ChangeThemeCallback(
                approvedStyleInfo = getPinkTheme(
                    appTheme = R.style.GlobalBrandAppTheme,
                    windowTheme = R.style.BrandAppTheme_Global
                )
            )
        )
    }

    /**
     * Each apply changes customizationOptions on a shared plugin object and returns that same
     * object, so the settings stay on it after this array is built. The resources lookup happens
     * when this method runs, so isBackgroundColorDark follows the bool resource for the
     * configuration in effect then. AppPlugin has its app info provider installed again here, as
     * in onCreateInMainProcess.
     */
    override fun getApplicationPlugins(): Array<Plugin<*>> = arrayOf(
        AppPlugin.apply { installAppInfoProvider(this@Application) },
        MainPlugin,
        BaseCompanyDetailsHostPlugin.apply {
            // Не светлое лого компании на белом bg
            customizationOptions.isBackgroundColorDark = resources.getBoolean(R.bool.isBackgroundColorDark)
        },
        CompanyDetailsAboutPlugin.apply {
            customizationOptions.withChainList = false
            customizationOptions.withReviews = true
            customizationOptions.withDiscountCard = true
            customizationOptions.brandStyle = true
            //Отключение шапки
            customizationOptions.headLineEnabled = false
            //Не светлое лого компании на белом bg
            customizationOptions.isBackgroundColorDark = resources.getBoolean(R.bool.isBackgroundColorDark)
        },
        CompanyDetailsHostPlugin,
        CompaniesDetailsMapPlugin.apply {
            customizationOptions.withInformer = false
            customizationOptions.withBrandIcon = true
            //Не светлое лого компании на белом bg
            customizationOptions.isBackgroundColorDark = resources.getBoolean(R.bool.isBackgroundColorDark)
        },
        CompanyChainChooserPlugin,
        DesignPlugin.apply {
           customizationOptions.callWaiterIcon = R.drawable.waiter_brand_45_45
        },
        PurchaseDetailsPlugin.apply {
            customizationOptions.enableToCompanyAction = false
            customizationOptions.withBrandIcon = true
            //Не светлое лого компании на белом bg
            customizationOptions.isBackgroundColorDark = resources.getBoolean(R.bool.isBackgroundColorDark)
        },
        PurchaseListPlugin,
        SbisPeriodPickerPlugin,
        SupportChatsPlugin,
        ConsumerTrackingPlugin
    )

    /**
     * The last argument is passed by position without a name, so its meaning depends on the
     * parameter order of DebugTools.
     */
    override fun getDebugTools(): DebugTools = DebugTools(
        application = this@Application,
        wsApiEnabled = false,
        callsEnabled = false,
        appPublicName = "ru.evlaria.clients.brand.sample",
        releaseVersion = "24.5225",
        barcodeServerUrl = "",
        appBuildNumber = 510000030,
        true
    )

    /**
     * Returns the dispatcher held by AppPlugin, so version checks go through that same object.
     */
    override fun getVersionInterceptor(): VersioningDispatcher = AppPlugin.versioningDispatcher

    override fun getThemedAppContext(): Context {
        // Default shared preferences from baseContext go to createThemeAppContext together with
        // the pink theme, which is built from the same styles the activity callback uses.
        val prefs = PreferenceManager.getDefaultSharedPreferences(baseContext)
        return this.createThemeAppContext(
            approvedStyleInfo = getPinkTheme(
                appTheme = R.style.GlobalBrandAppTheme,
                windowTheme = R.style.BrandAppTheme_Global
            ),
            sharedPreferences = prefs
        )
    }

}
