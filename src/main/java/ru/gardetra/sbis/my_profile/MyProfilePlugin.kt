/*
 * Registers the My profile module with the plugin system: it publishes MyProfileFeatureFacade as
 * both the fragment factory and the intent factory, and declares the features the module needs.
 * The dependency callbacks only store one provider per feature in the private fields. initialize
 * then reads the required ones, wraps them into one MyProfileDependency and passes it to
 * MyProfileFeatureFacade.configure, together with the configuration chosen in customizationOptions
 * and the employee_common component. So the callbacks must have run, and configurationType must be
 * set, before initialize is called; until then the facade's lateinit properties stay unset.
 */
package ru.gardetra.sbis.my_profile

import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/**
 * Плагин модуля Мой профиль.
 */
object MyProfilePlugin : BasePlugin<MyProfilePlugin.CustomizationOptions>() {

    /**
     * Required providers are lateinit: reading one before its require callback has stored it
     * throws UninitializedPropertyAccessException, so createDependency and initialize work only
     * after dependency resolution.
     */
    private lateinit var periodPickerProvider: FeatureProvider<SbisPeriodPickerFeature>
    private lateinit var verificationProvider: FeatureProvider<VerificationFragmentWithResultProvider>
    private lateinit var personCardControllerWrapperProvider: FeatureProvider<PersonCardControllerWrapper.Provider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>
    private lateinit var employeeCommonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>
    /**
     * Optional providers start as null and stay null unless their optional callback stores one;
     * the getters in createDependency turn that null into a null feature.
     */
    private var businessCardFeatureProvider: FeatureProvider<BusinessCardHostFeature>? = null
    private var motivationFeatureProvider: FeatureProvider<MotivationFeature>? = null
    private var motivationWidgetsFeatureProvider: FeatureProvider<MotivationWidgetsFeature>? = null
    private var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null
    private var citySelectorIntentFactoryProvider: FeatureProvider<CitySelectorIntentFactory>? = null

    /**
     * Read only in initialize, so a change to configurationType takes effect only if made before
     * initialization.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Both entries resolve to the same singleton facade, so the fragment factory and the intent
     * factory share the state that configure sets on it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MyProfileFragmentFactory::class.java) { MyProfileFeatureFacade },
        FeatureWrapper(MyProfileIntentFactory::class.java) { MyProfileFeatureFacade }
    )

    /**
     * Each callback only saves the provider it receives; no feature is fetched here, they are
     * obtained later in initialize and createDependency.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(SbisPeriodPickerFeature::class.java) { periodPickerProvider = it }
        .require(VerificationFragmentWithResultProvider::class.java) { verificationProvider = it }
        .require(PersonCardControllerWrapper.Provider::class.java) { personCardControllerWrapperProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
        .require(EmployeeCommonSingletonComponent::class.java) { employeeCommonComponentProvider = it }
        .optional(BusinessCardHostFeature::class.java) { businessCardFeatureProvider = it }
        .optional(MotivationFeature::class.java) { motivationFeatureProvider = it }
        .optional(MotivationWidgetsFeature::class.java) { motivationWidgetsFeatureProvider = it }
        .optional(CadresFeature::class.java) { cadresFeatureProvider = it }
        .optional(CitySelectorIntentFactory::class.java) { citySelectorIntentFactoryProvider = it }
        .build()

    /**
     * createDependency runs first and fetches every required feature; then the configuration and
     * the employee_common component are read, and all three go to the facade in one configure
     * call.
     */
    override fun initialize() {
        MyProfileFeatureFacade.configure(
            createDependency(),
            customizationOptions.configurationType.profileConfiguration,
            employeeCommonComponentProvider.get()
        )
    }

    /**
     * Each by clause evaluates its provider's get() once, when this object is created, and
     * forwards that interface's members to the returned instance; optional features are instead
     * fetched anew on every property read.
     */
    private fun createDependency(): MyProfileDependency = object : MyProfileDependency,
        SbisPeriodPickerFeature by periodPickerProvider.get(),
        VerificationFragmentWithResultProvider by verificationProvider.get(),
        PersonCardControllerWrapper.Provider by personCardControllerWrapperProvider.get(),
        LoginInterface.Provider by loginInterfaceProvider.get(),
        SbisFilesPickerFactory by filesPickerFactoryProvider.get() {
        // Null when no provider for this optional feature was stored, otherwise the provider is
        // asked on each read; the four getters below follow the same rule.
        override val businessCardFeature: BusinessCardHostFeature?
            get() = businessCardFeatureProvider?.get()
        override val motivationFeature: MotivationFeature?
            get() = motivationFeatureProvider?.get()
        override val motivationWidgetsFeature: MotivationWidgetsFeature?
            get() = motivationWidgetsFeatureProvider?.get()
        override val cadresFeature: CadresFeature?
            get() = cadresFeatureProvider?.get()
        override val citySelectorIntentFactory: CitySelectorIntentFactory?
            get() = citySelectorIntentFactoryProvider?.get()

        // No plugin offers the navigation service.
        override val navigationService: NavigationService? = null
    }

    /**
     * Настройки модуля.
     *
     * @property configurationType вариант конфигурации экрана профиля для приложения
     */
    class CustomizationOptions {
        /**
         * Used when the application leaves the option unchanged; its profileConfiguration is what
         * the facade receives in initialize.
         */
        var configurationType: ProfileConfigurationType = ProfileConfigurationType.SabyClients
    }
}
