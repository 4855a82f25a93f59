/*
 * A singleton plugin that gathers providers from other features during dependency wiring and hands
 * them to the delivery-regions code. The dependency builder's callbacks store each provider in a
 * field. Plain getters call the provider's get() on every read, while lazy properties build their
 * value once and keep it. The plugin publishes its two local feature toggles through api, and
 * builds a cloud toggle from the platform feature service and the isSabyGet flag. Wiring must
 * finish before any getter or lazy property is read, or the lateinit fields throw.
 */
package ru.gardetra.showcase.delivery_regions

import io.reactivex.subjects.PublishSubject
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.city.command.CityRepository
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.utils.feature.CityChooserCityEventProvider
import ru.obnera.models.model.City
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentInteractor
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureSetProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.showcase.delivery_regions.impl.feature_toggle.DeliveryMapButtonFeatureToggleCloud
import ru.gardetra.showcase.delivery_regions.impl.interactor.DeliveryManagerRepository
import ru.gardetra.showcase.delivery_regions.impl.repository.DeliveryManagerRepositoryImpl

object DeliveryRegionsPlugin : BasePlugin<Unit>() {

    private lateinit var cityCommandProvider: FeatureProvider<CityCommandProvider>
    private lateinit var cityChooserCityEventProvider: FeatureProvider<CityChooserCityEventProvider>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    private lateinit var addressChooserComponentFeature: FeatureProvider<AddressChooserComponentFeature>
    private lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>
    /**
     * Nullable because its dependency is optional; if it stays null, isDeliveryButtonActivated and
     * isRegionsActivated both return false.
     */
    private var localFeatureToggleServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null
    internal lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>

    /**
     * The lambda defers reading localFeatureSetProvider, so the lazy set is built only when a
     * consumer asks for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LocalFeatureSetProvider::class.java) { localFeatureSetProvider }
    )

    /**
     * The callbacks only store the providers and call no get(), so nothing from other features is
     * resolved while wiring.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CityCommandProvider::class.java) {
            cityCommandProvider = it
        }
        .require(CityChooserCityEventProvider::class.java) {
            cityChooserCityEventProvider = it
        }
        .require(MainActivityProvider::class.java) {
            mainActivityProvider = it
        }
        .require(CompanyCommandProvider::class.java) {
            companyCommandProvider = it
        }
        .require(AddressChooserComponentFeature::class.java) {
            addressChooserComponentFeature = it
        }
        .require(SbisFeatureServiceProvider::class.java) {
            sbisFeatureServiceProvider = it
        }
        .require(CurrentOrderCommandProvider::class.java) {
            currentOrderCommandProvider = it
        }
        .optional(LocalFeatureToggleService::class.java) {
            localFeatureToggleServiceProvider = it
        }
        .optional(CompanyChainChooserFragmentProvider::class.java) {
            // The provider itself is ignored: the callback running is what marks the host as not
            // SabyGet. It has to run before cloudFeatureToggle is first read, because that lazy
            // property reads the flag only once.
            _isSabyGet = false
        }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Lazy caches its first result, so if this is read before the optional callback has run, the
     * null is kept for the object's lifetime.
     */
    private val localFeatureToggleService: LocalFeatureToggleService? by lazy {
        localFeatureToggleServiceProvider?.get()
    }

    private val localFeatureSetProvider: LocalFeatureSetProvider by lazy {
        LocalFeatureSetProvider(setOf(LocalFeatures.regions, LocalFeatures.mapDelivery))
    }

    /**
     * The flag is passed inverted: when the CompanyChainChooserFragmentProvider callback has set
     * _isSabyGet to false, the toggle receives true. Otherwise it receives false.
     */
    internal val cloudFeatureToggle: DeliveryMapButtonFeatureToggleCloud by lazy {
        DeliveryMapButtonFeatureToggleCloud(
            sbisFeatureService,
            !isSabyGet,
        )
    }

    /**
     * The same Id objects are passed to LocalFeatures and used in the activation checks below, so
     * the toggle being checked matches the one that was registered.
     */
    private val regionsFeatureId: LocalFeature.Id = LocalFeature.Id("DeliveryRegions")
    private val mapDeliveryButtonFeatureId: LocalFeature.Id = LocalFeature.Id("DeliveryButton")

    internal val isSabyGet: Boolean get() = _isSabyGet
    /**
     * Starts true and only the optional dependency callback changes it; nothing sets it back.
     */
    private var _isSabyGet = true

    /**
     * Lazy, so the repository is built around the single interactor that exists at first use,
     * rather than a new one on every read.
     */
    internal val deliveryManagerRepository: DeliveryManagerRepository by lazy {
        DeliveryManagerRepositoryImpl(addressChooserComponentInteractor)
    }

    internal val cityRepository: CityRepository
        get() = cityCommandProvider.get().repository

    internal val cityChooserCityEvent: PublishSubject<City>
        get() = cityChooserCityEventProvider.get().cityChooserCityEventSubject

    internal val companyCommandWrapper: CompanyCommandWrapper
        get() = companyCommandProvider.get().wrapper

    /**
     * Each read calls createAddressChooserComponentInteractor again, so code that needs one shared
     * interactor should keep the value instead of reading this again.
     */
    internal val addressChooserComponentInteractor: AddressChooserComponentInteractor
        get() = addressChooserComponentFeature.get().createAddressChooserComponentInteractor()

    internal val sbisFeatureService: SbisFeatureService
        get() = sbisFeatureServiceProvider.get().sbisFeatureService

    /**
     * When no toggle service was provided, the safe call yields null and the elvis turns that into
     * false.
     */
    internal fun isDeliveryButtonActivated(): Boolean =
        localFeatureToggleService?.isFeatureActivated(mapDeliveryButtonFeatureId) ?: false

    internal fun isRegionsActivated(): Boolean =
        localFeatureToggleService?.isFeatureActivated(regionsFeatureId) ?: false

    /**
     * A null clientId is passed through unchanged. The first call here builds cloudFeatureToggle,
     * which fixes the isSabyGet value it uses.
     */
    fun isDeliveryPickupFeatureEnabled(clientId: Int?): Boolean =
        cloudFeatureToggle.isDeliveryPickupFeatureEnabled(clientId)

    // ------------------------
    // Constants

    private const val FEATURE_SCOPE = "new_delivery_address_selection"
    private const val BRAND_FEATURE_NAME = "del_mob_new"

    // ------------------------
    // Local FeatureToggle

    internal object LocalFeatures {

        /**
         * Both local features are created with false as the fourth argument and share
         * FEATURE_SCOPE. They are listed together in localFeatureSetProvider.
         */
        val regions: LocalFeature = LocalFeature(
            DeliveryRegionsPlugin.regionsFeatureId,
            PlatformSbisString.Value("Выбор адресса. Новые пины и районы"),
            FEATURE_SCOPE,
            false,
        )

        val mapDelivery: LocalFeature = LocalFeature(
            DeliveryRegionsPlugin.mapDeliveryButtonFeatureId,
            PlatformSbisString.Value("Выбор адресса. Кнопка выбора адреса"),
            FEATURE_SCOPE,
            false,
        )
    }
}
