/*
 * Drives the main screen of a brand client app. It works out which company to load from a server
 * stand (environment) and an spp uuid kept in SharedPreferences, loads that company by a fixed
 * system name, and for chain ("net") companies decides from price-settings equality whether to
 * load sale points or open the chain chooser. It then sets up the navigation tabs and chat, and
 * routes deep links, pushes and fragment results. The order at start is: stand detected,
 * updateIdSpp, loadCompany, showChainChooserIfNeeded, then the final action. companyModel, config
 * and basicCompanyInfo are lateinit and are set only when a load succeeds. Most choices are
 * written as preference flags and then followed by recreateActivity, so the next instance reads
 * them back through sppUuid and the flag getters.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.evlaria.clients.brand.application.AppPlugin
import ru.evlaria.clients.brand.presentation.main.contract.MainInteractor
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.evlaria.clients.brand.presentation.main.contract.MainViewContract
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.brand.presentation.main.navigation.getNavigationTabByName
import ru.evlaria.clients.brand.presentation.main.navigation.map
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.obnera.application.presentation.intent.PriceTypeFromLink
import ru.obnera.application.presentation.intent.SabyClientsIntentDataPresenter
import ru.obnera.application.presentation.intent.toCommonCatalogType
import ru.obnera.application.presentation.settings.BrandSettingsFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.company.command.TESTING_SYSTEM_NAME
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.CatalogParams
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CollapsedMenuSelectionType
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.company_config.BasicCompanyInfo
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_config.CompanyNavigationModuleType
import ru.obnera.models.model.company_config.CompanyNavigationType
import ru.obnera.models.model.company_config.CompanyWidgetSettings
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.obnera.models.model.getMetricaText
import ru.obnera.models.model.isCreatingOrderAvailable
import ru.obnera.models.model.map
import ru.obnera.models.model.toCatalogType
import ru.obnera.models.model.toOrderFlowType
import ru.obnera.models.model.toPriceType
import ru.obnera.push.subscriber.controller.model.chat.ChatTransferModel
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationOpenParams
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.news.push.NewsContentCategory
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.showcase.appcommon.helper.autotests.SabyClientsDebugTool
import timber.log.Timber

/**
 * Extends the shared intent-data presenter and passes most collaborators straight to it. It keeps
 * its own references to the subjects it publishes to: standTypeSubject gets every stand set
 * through setStand, chatCounterEvent gets chat counters, and cityChooserCityEvent delivers the
 * city picked in the chain chooser.
 */
@SuppressLint("ApplySharedPref")
class MainPresenter(
    private val appNetworkService: AppNetworkService,
    override val routerProxy: RouterProxy<MainRouter>,
    interactor: MainInteractor,
    private val resourceProvider: ResourceProvider,
    private val standTypeSubject: BehaviorSubject<CloudStandType>,
    intentChangeEvent: BehaviorSubject<Intent>,
    private val chatCounterEvent: BehaviorSubject<Int>,
    private val pushCenter: PushCenter,
    private val sharedPreferences: SharedPreferences,
    openLinkController: OpenLinkController,
    authorizer: Authorizer,
    private val hasAutotestHost: Boolean,
    private val isTablet: Boolean,
    globalInformerInterface: GlobalInformerInterface,
    private val cityChooserCityEvent: PublishSubject<City>,
    userActivityService: UserActivityService,
    sabyDynamicLinks: SabyDynamicLinks
) : SabyClientsIntentDataPresenter<MainInteractor, NavigationTab, MainRouter, MainViewContract.View>(
    interactor,
    routerProxy,
    pushCenter,
    authorizer,
    openLinkController,
    globalInformerInterface,
    resourceProvider,
    userActivityService,
    sharedPreferences,
    sabyDynamicLinks
), MainViewContract.Presenter {

    /**
     * Holds preference keys, intent extra keys and the stored price-settings states.
     */
    companion object {
        /**
         * Window in milliseconds used by throttleFirst in subscribeReviewUnavailableService.
         */
        private const val REVIEW_ERROR_THROTTLE_TIME = 300L
        /**
         * Intent extra read in processAutoTests; its value is stored as the custom spp uuid.
         */
        private const val SBIS_AUTOTEST_BRAND_CUSTOM_SPP_UUID =
            "SBIS_AUTOTEST_BRAND_CUSTOM_SPP_UUID"
        /**
         * Extras key for a serialized LinkPreview; processAnotherLink checks it before anything
         * else.
         */
        const val INTENT_PARAMS = "INTENT_PARAMS"
        /**
         * Preference flag written by chooseCompanyChain as the inverse of its isPriceSettingsEqual
         * argument. A stand change or a settings result resets it to false.
         */
        private const val IS_SALE_POINT_CHOSEN = "IS_SALE_POINT_CHOSEN"
        /**
         * Preference key for a three-state value: 1 equal, -1 not equal, 0 not yet checked (also
         * the default when the key is missing).
         */
        private const val PRICE_SETTINGS_EQUAL = "PRICE_SETTINGS_EQUAL"
        private const val PRICE_SETTINGS_IS_EQUAL = 1
        private const val PRICE_SETTINGS_IS_NOT_EQUAL = -1
        private const val PRICE_SETTINGS_NOT_CHECKED = 0
        /**
         * Preference flag set the first time showChainChooserIfNeeded opens the chooser, so later
         * loads do not reopen it; cleared on stand change and on a settings result.
         */
        private const val IS_CHAIN_CHOOSER_PANEL_SHOWN = "IS_CHAIN_CHOOSER_PANEL_SHOWN"
        const val RELOAD_MAIN_FRAGMENT = "RELOAD_MAIN_FRAGMENT"
    }

    /**
     * Tabs can be selected only after toCompanyDetails has built companyParams; reloadData sets it
     * back to null.
     */
    override val canSelectNavTab: Boolean
        get() = companyParams != null

    /**
     * Assigned only in the loadCompany success handler; reading it earlier throws.
     */
    override lateinit var basicCompanyInfo: BasicCompanyInfo

    /**
     * Menu position to open in the catalog. Only the Folder variant is passed on, as initFolder,
     * by the chips params.
     */
    override var catalogFolder: CollapsedMenuSelectionType? = null
    /**
     * Kept by toChat and cleared by reloadData.
     */
    override var chatParams: CRMConsultationParams? = null
    override lateinit var companyModel: Company
    /**
     * Built by toCompanyDetails and read by canSelectNavTab.
     */
    override var companyParams: CompanyDetailsParamBy? = null
    override lateinit var config: CompanyConfig
    /**
     * Computed in loadCompany as accordion navigation type or tablet, so tablets always get the
     * accordion.
     */
    override var hasAccordion = false

    /**
     * Starts as PROD until getStand, the stand-change callback or changeHost replaces it. It is
     * part of the key returned by getInfoBySystemNameKey, so each stand keeps its own saved uuid.
     */
    private var standType: CloudStandType = CloudStandType.PROD

    /**
     * The city last used for a price-settings check; both checkEqualPriceSettings and
     * showChainChooserIfNeeded overwrite it.
     */
    private var cityId: String = ""

    /**
     * The getter ORs the stored flag with the company's own hasChat, so setting false cannot hide
     * a chat the company reports. Reading it needs companyModel to be initialized.
     */
    override var hasChat = false
        get() = field || companyModel.hasChat
    override var initBottomNavigationAvailable = false
    /**
     * Set to true by reloadData, by the after-login event and by toCompanyDetails when the company
     * tab must be reloaded.
     */
    override var replaceTabsWhenReloadNeeded = false
    /**
     * Handle from setOnStandChangedCallback. It is enabled on attachView, disabled on detachView
     * and dropped on onDestroy.
     */
    private var standChangedSubscription: Subscription? = null

    /**
     * Each SerialDisposable holds one request of its kind. Setting a new one disposes the previous
     * one, so repeated loads or checks cancel the older result instead of running side by side.
     */
    private val chatDisposer = SerialDisposable()
    private val priceSettingsDisposer = SerialDisposable()
    private val cityChooserDisposer = SerialDisposable()
    private val nomenclatureDisposer = SerialDisposable()
    private val readCompanyDisposer = SerialDisposable()
    /**
     * Replays the last loaded company to new subscribers; processNomenclature waits on its first
     * value.
     */
    private val companySubject = BehaviorSubject.create<Company>()

    override fun getOpenByLinkAppId(): String = "com.example.examplebrand"

    /**
     * If a uuid was saved under the current stand's system-name key, it is moved into
     * COMPANY_SPP_UUID, which the sppUuid getter reads. The key is then blanked so the move
     * happens once. At this point standType is still PROD, so the PROD key is the one checked.
     */
    init {
        if (getInfoBySystemNameSppUuid() != null) {
            // commit = true writes to disk synchronously, so sppUuid reads the moved value at
            // once.
            sharedPreferences.edit(commit = true) {
                putString(
                    "COMPANY_SPP_UUID",
                    getInfoBySystemNameSppUuid()
                )
                putString(getInfoBySystemNameKey(), "")
            }
        }

        // A BehaviorSubject hands its latest intent to a new subscriber, so an intent emitted
        // before construction is forwarded right away; it is dropped if no view is attached yet.
        disposer += intentChangeEvent.subscribe {
            view?.executeOnNewIntent(it)
        }

        // Starts stand detection and the first company load; see setStandChangedCallback.
        setStandChangedCallback()
    }

    /**
     * Asks the interactor whether the chain shares price settings in city id and uses only the
     * first answer. If they are equal, it stores the equal state and then either switches to the
     * chain company uuid from the answer or loads sale points. If they are not equal, it clears
     * sale points or opens the chain chooser and stores the not-equal state. action runs after
     * every outcome, including an error.
     */
    private fun checkEqualPriceSettings(
        id: String,
        action: () -> Unit,
        isFirstCheck: Boolean = false
    ) {
        // Stored first because the callbacks below compare it with the company's city.
        cityId = id

        priceSettingsDisposer.set(
            interactor.isEqualPriceSettings(
                id, companyModel.legalInfo.parentCompanyId, sppUuid, companyModel.type
            ).take(1).subscribe({ (value, uuid) ->
                if (value) {
                    sharedPreferences.edit(commit = true) {
                        putInt(
                            PRICE_SETTINGS_EQUAL,
                            PRICE_SETTINGS_IS_EQUAL
                        )
                    }
                    // Example: the company sits in city A and the user picked B, so the company
                    // for B is chosen and the activity recreated; a null uuid in the answer
                    // switches nothing.
                    if (companyModel.address.cityId != cityId) {
                        // Passing true makes chooseCompanyChain store IS_SALE_POINT_CHOSEN as
                        // false.
                        uuid?.let { chooseCompanyChain(it.toString(), true) }
                    } else {
                        // A blank id falls back to the company's own city.
                        getSalePoints(companyModel.legalInfo.parentCompanyId, cityId.ifBlank { companyModel.address.cityId })
                    }
                } else {
                    // Example: stored state 1 from an earlier check and isFirstCheck false, so
                    // sale points are only cleared and the chooser is not reopened. With stored 0,
                    // or on a first check, a net company gets the chooser with its last flag set
                    // to true.
                    if (getPriceSettingsEqual() != PRICE_SETTINGS_NOT_CHECKED && !isFirstCheck) {
                        interactor.clearSalePointList()
                    } else if (config.isNet) {
                        val params = CompanyChainChooserParams(
                            companyModel.legalInfo.parentCompanyId,
                            cityId,
                            companyModel.uuidSpp,
                            companyModel.uuidSpp,
                            companyModel.address.cityName,
                            true
                        )
                        routerProxy.executeWithoutThrottle {
                            toCompanyChainChooser(params)
                        }
                    }
                    sharedPreferences.edit(commit = true) {
                        putInt(
                            PRICE_SETTINGS_EQUAL,
                            PRICE_SETTINGS_IS_NOT_EQUAL
                        )
                    }
                }
                // Runs whatever branch was taken, so the caller's flow goes on even when a switch
                // and recreate were just started.
                action()
            }, {
                Timber.w(it)
                // Errors are only logged; the flow still goes on through action.
                action()
            })
        )
    }

    /**
     * Stores the chosen uuid as COMPANY_SPP_UUID, which the sppUuid getter reads on the next
     * instance, and marks a sale point as chosen unless the choice came from equal price settings.
     * Both edits commit synchronously before the activity is recreated, so the new instance sees
     * them.
     */
    private fun chooseCompanyChain(
        sppUuid: String,
        isPriceSettingsEqual: Boolean = false
    ) {
        sharedPreferences.edit(commit = true) {
            putBoolean(IS_SALE_POINT_CHOSEN, !isPriceSettingsEqual)
        }

        sharedPreferences.edit(commit = true) {
            putString(
                "COMPANY_SPP_UUID",
                sppUuid
            )
        }

        recreateActivity()
    }

    /**
     * Without a loaded company, it runs the action and leaves hasChat unchanged. Otherwise it
     * looks up the chat of the company's social group: a null or nil uuid, or an error, gives
     * false, and anything else gives true. The action runs on both paths.
     */
    private fun getChatEnabledStatus(initBottomNavigationPanelAction: () -> Unit = {}) {
        if (!::companyModel.isInitialized) {
            initBottomNavigationPanelAction()
            return
        }

        chatDisposer.set(
            interactor.getChatUuidIfExist(companyModel.socialGroupUuid)
                .subscribe({
                    hasChat = !it.isNullOrNil()
                    initBottomNavigationPanelAction()
                }, {
                    Timber.w(it)
                    hasChat = false
                    initBottomNavigationPanelAction()
                })
        )
    }

    /**
     * Precedence is custom uuid from preferences, then the stand's entry in the host map, then the
     * fixed fallback string. If the chosen string does not parse, NIL_UUID is returned.
     */
    internal fun getConfigSppUuid(): UUID {
        val idSpp = getCustomIdSpp() ?: getIdSppHostMap()[standType] ?: "00000000-0000-0000-0000-000000000001"

        return idSpp.toUuid() ?: UUIDUtils.NIL_UUID
    }

    /**
     * A blank stored value counts as absent, so a cleared custom uuid falls through to the host
     * map.
     */
    private fun getCustomIdSpp(): String? =
        sharedPreferences
            .getString("COMPANY_CUSTOM_SPP_UUID_KEY", "")!!
            .takeIf { it.isNotBlank() }

    /**
     * Appends standType's string form, so each stand reads and writes its own entry.
     */
    private fun getInfoBySystemNameKey(): String = "INFO_BY_SYSTEM_NAME_SPP_UUID$standType"

    /**
     * A blank stored value counts as absent; init blanks it after moving it into COMPANY_SPP_UUID.
     */
    private fun getInfoBySystemNameSppUuid(): String? =
        sharedPreferences
            .getString(getInfoBySystemNameKey(), "")!!
            .takeIf { it.isNotBlank() }

    /**
     * Maps the stored state 0 to null, 1 to true, and any other value to false.
     */
    private fun getPreviousPriceSettingsState(): Boolean? {
        return if (getPriceSettingsEqual() == PRICE_SETTINGS_NOT_CHECKED) {
            null
        } else getPriceSettingsEqual() == PRICE_SETTINGS_IS_EQUAL
    }

    private fun getPriceSettingsEqual(): Int {
        return sharedPreferences.getInt(
            PRICE_SETTINGS_EQUAL,
            PRICE_SETTINGS_NOT_CHECKED
        )
    }

    /**
     * Starts the load and keeps no result here; the interactor holds the list. It reads
     * companyModel.uuidSpp, so the company must be loaded.
     */
    private fun getSalePoints(parentCompanyId: Int, cityId: String) {
        disposer += interactor.loadSalePointList(
            parentCompanyId,
            cityId,
            companyModel.uuidSpp
        ).subscribe()
    }

    /**
     * Example: a list of DELIVERY_MENU and SHOP_MENU gives SHOP_MENU; an empty list or one with
     * only DELIVERY_MENU gives UNKNOWN.
     */
    private fun getSectionCatalogType(): CatalogType {
        return companyModel.catalogTypeList.firstOrNull {
            it != CatalogType.DELIVERY_MENU
        } ?: CatalogType.UNKNOWN
    }

    /**
     * Falls back to FOOD_DELIVERY when the section type has no order flow, as with UNKNOWN.
     */
    private fun getSectionOrderFlowType(): OrderFlowType =
        getSectionCatalogType().toOrderFlowType()
            ?: OrderFlowType.FOOD_DELIVERY

    /**
     * Gives an empty string when the extra is missing, which hasToChooseCompanyChain reads as no
     * choice.
     */
    private fun getToChooseCompanyChainSppUuid(intent: Intent): String {
        return intent.getStringExtra("CHOOSE_CHAIN_COMPANY_KEY").orEmpty()
    }

    private fun hasIntentParams(intent: Intent): Boolean {
        return intent.hasExtra(INTENT_PARAMS)
    }

    private fun hasToChooseCompanyChain(intent: Intent): Boolean {
        return getToChooseCompanyChainSppUuid(intent).isNotEmpty()
    }

    private fun isChainChooserShown(): Boolean {
        return sharedPreferences.getBoolean(IS_CHAIN_CHOOSER_PANEL_SHOWN, false)
    }

    private fun isSalePointChosen(): Boolean {
        return sharedPreferences.getBoolean(IS_SALE_POINT_CHOSEN, false)
    }

    /**
     * Reads the company by the fixed system name. sppUuid is passed only when it differs from the
     * config uuid (null otherwise), and the config uuid is passed as well. The progress bar is
     * hidden when the request finishes, whether it succeeded or failed. On success it may save a
     * new uuid, loads sale points, fills the company fields, and then either switches chain or
     * runs the chooser check. A network-code error shows the network stub, a missing company goes
     * to the fallback logic, and any other error is only logged.
     */
    private fun loadCompany(extraAction: () -> Unit = {}) {
        readCompanyDisposer.set(
            interactor
                .readBySystemName(
                    "ExampleBrandMobile",
                    sppUuid.takeIf { it != getConfigSppUuid() },
                    getConfigSppUuid()
                )
                .doFinally {
                    mView?.setLoadingProgressVisible(false)
                }
                .subscribe({ (company, config, info) ->
                    Timber.w("auto_tests_tag loadCompany success=${company.uuidSpp}")

                    // A nil or missing uuid from the server is ignored, and so is one equal to the
                    // config uuid.
                    info.uuidSpp?.takeIf {
                        it.isNotNil()
                    }?.also { uuidSpp ->
                        if (uuidSpp != getConfigSppUuid()) {
                            // Applied without commit, so the write runs in the background. The
                            // stand key is moved into COMPANY_SPP_UUID by init on the next
                            // construction.
                            sharedPreferences.edit {
                                putString(
                                    getInfoBySystemNameKey(),
                                    uuidSpp.toString()
                                )

                                // For the testing system name or the PROD stand, the uuid also
                                // becomes the custom uuid, which takes priority in
                                // getConfigSppUuid from then on.
                                if (
                                    TESTING_SYSTEM_NAME.contains(
                                        "ExampleBrandMobile"
                                    ) || standType == CloudStandType.PROD
                                ) {
                                    putString(
                                        "COMPANY_CUSTOM_SPP_UUID_KEY",
                                        uuidSpp.toString()
                                    )
                                }
                            }
                        }
                    }

                    disposer += interactor.loadSalePointList(
                        company.legalInfo.parentCompanyId,
                        company.address.cityId,
                        company.uuidSpp
                    ).subscribe()

                    // The fields are assigned before companySubject emits only for config and
                    // companyModel; basicCompanyInfo is set after the emission.
                    this.config = config
                    hasAccordion = config.navigationType == CompanyNavigationType.ACCORDION || isTablet
                    companyModel = company
                    companySubject.onNext(company)
                    basicCompanyInfo = info

                    // Example: a net config whose company is not a brand chain switches to
                    // info.uuidSpp and recreates; since the default argument is false,
                    // IS_SALE_POINT_CHOSEN becomes true.
                    if (config.isNet && !company.legalInfo.isBrandChain) {
                        chooseCompanyChain(info.uuidSpp.toString())
                    } else {
                        showChainChooserIfNeeded(company, config, LoadCompanyAction(this, company, config, extraAction))
                    }
                }, {
                    Timber.d(it)
                    Timber.w("auto_tests_tag loadCompany error=$it")

                    when (it) {
                        is SbisException -> {
                            // The error code is compared with the enum constant's ordinal.
                            if (it.errorCode == CloudRespondStatusCode.NETWORK_ERROR.ordinal) {
                                mView?.showNetworkStub()
                            }
                        }
                        is CompanyCommandWrapper.CompanyNotFoundException -> {
                            // Either shows the not-found stub or retries once with the fallback
                            // uuid.
                            processCompanyNotPublishedError()
                        }
                    }
                })
        )
    }

    /**
     * Opens the consultation for the message and chat from the push, as a sale-point case; the
     * boolean flags are passed by position.
     */
    private fun ChatTransferModel.map(): CRMConsultationParams =
        CRMConsultationOpenParams(
            relevantMessageUuid,
            false,
            false,
            true,
            CRMConsultationCase.SalePoint(chatUuid, false, true),
            false,
            false
        )

    /**
     * Purchase tabs map to delivery and purchase pushes, the chat tab maps to chat messages, and
     * every other tab gives null, so cancelPushData does nothing for it.
     */
    private fun mapToPushType(navTab: NavigationTab): List<PushType>? {
        return when (navTab) {
            NavigationTab.RESTAURANT_PURCHASES, NavigationTab.PURCHASES, NavigationTab.SALON_PURCHASES -> listOf(
                PushType.SABYGET_ON_DELIVERY,
                PushType.SABYGET_PURCHASE
            )
            NavigationTab.CHAT -> listOf(PushType.SABYGET_CHAT_MESSAGE)
            else -> null
        }
    }

    /**
     * Uses the stand map or the fixed fallback uuid and ignores the custom one. Already on that
     * uuid (read as the sppUuid getter would read it once switched), the stub is shown; otherwise
     * the app switches to it and recreates, so the fallback is tried at most once before the stub.
     */
    private fun processCompanyNotPublishedError() {
        val idSpp = getIdSppHostMap()[standType] ?: "00000000-0000-0000-0000-000000000001"

        if (sppUuid == (idSpp.toUuid() ?: getConfigSppUuid())) {
            mView?.showCompanyNotFoundStub()
        } else {
            chooseCompanyChain(idSpp)
        }
    }

    private fun processDeepLink() {
        // A null or empty link from the base check is replaced by the activity intent's data
        // string; if both are missing, nothing opens.
        val openDeepLink: (String?) -> Unit = {
            (it?.ifEmpty { null } ?: activity?.intent?.dataString)?.let { url ->
                processOpenLink(url = url)
            }
        }

        checkDeepLinkExistence(openDeepLink)
    }

    /**
     * Every stand set here is also published to standTypeSubject.
     */
    private fun setStand(stand: CloudStandType) {
        standType = stand
        standTypeSubject.onNext(standType)
    }

    /**
     * Without an autotest host, the stand is fetched first, then the spp uuid is registered, then
     * the company is loaded. The order matters because the config uuid depends on standType. With
     * an autotest host, this step is skipped and loading is left to other callers such as
     * processIdSpp.
     */
    private fun setStandChangedCallback() {
        if (!hasAutotestHost) {
            disposer += interactor.getStand()
                .doOnSuccess {
                    setStand(it)

                    updateIdSpp {
                        loadCompany()
                    }
                }
                .subscribe()
        }

        // When the stand changes, the sale-point and chooser flags are reset so the new stand
        // starts fresh, and the activity is recreated to load its company.
        disposer += interactor.setOnStandChangedCallback {
            setStand(it)

            sharedPreferences.edit(commit = true) {
                putBoolean(IS_SALE_POINT_CHOSEN, false)
            }

            sharedPreferences.edit(commit = true) {
                putBoolean(IS_CHAIN_CHOOSER_PANEL_SHOWN, false)
            }

            if (SabyClientsDebugTool.isAutotestLaunch) {
                Timber.i("AutoTestLogs stand=$it")
            }

            recreateActivity()
        }.subscribe {
            // The subscription is enabled as soon as it arrives and kept so attach and detach can
            // toggle it.
            it.enable()
            standChangedSubscription = it
        }
    }

    /**
     * Decides what follows a company load. A non-net company runs the action and clears sale
     * points. A net company with cityIsEqual and no chosen sale point goes through
     * checkEqualPriceSettings. Any other net company is checked again for its own city, and the
     * outcome decides the branch. action runs on every path, including an error.
     */
    private fun showChainChooserIfNeeded(
        company: Company,
        config: CompanyConfig,
        action: () -> Unit
    ) {
        // The company's city becomes the current city before any branch.
        cityId = company.address.cityId

        if (!config.isNet) {
            action()
            interactor.clearSalePointList()

            return
        } else if (config.cityIsEqual && !isSalePointChosen()) {
            checkEqualPriceSettings(company.address.cityId, action, false)

            return
        }

        // cityId field was read before and here it's known if there is the same price list for several points
        priceSettingsDisposer.set(
            interactor.isEqualPriceSettings(
                cityId,
                companyModel.legalInfo.parentCompanyId,
                sppUuid,
                companyModel.type
            ).take(1).subscribe({ (value) ->
                when {
                    // The chosen sale point is kept, but the prices differ, so the sale-point list
                    // is cleared.
                    isSalePointChosen() && !value -> {
                        sharedPreferences.edit(commit = true) {
                            putInt(
                                PRICE_SETTINGS_EQUAL,
                                PRICE_SETTINGS_IS_NOT_EQUAL
                            )
                        }

                        interactor.clearSalePointList()
                        action()
                    }
                    // By this branch value must be true, because a chosen point with false was
                    // caught above. It fires when the stored state was 0 or -1; for example,
                    // stored -1 and value true resets the choice, stores 1 and loads sale points.
                    isSalePointChosen() && value != getPreviousPriceSettingsState() -> {
                        sharedPreferences.edit(commit = true) {
                            putBoolean(
                                IS_SALE_POINT_CHOSEN,
                                false
                            )
                        }

                        sharedPreferences.edit(commit = true) {
                            putInt(
                                PRICE_SETTINGS_EQUAL,
                                PRICE_SETTINGS_IS_EQUAL
                            )
                        }

                        getSalePoints(company.legalInfo.parentCompanyId, cityId)
                        action()
                    }
                    else -> {
                        interactor.clearSalePointList()
                        sharedPreferences.edit(commit = true) {
                            putInt(
                                PRICE_SETTINGS_EQUAL,
                                if (value) {
                                    PRICE_SETTINGS_IS_EQUAL
                                } else {
                                    PRICE_SETTINGS_IS_NOT_EQUAL
                                }
                            )
                        }

                        when {
                            isSalePointChosen() -> {
                                interactor.clearSalePointList()
                                action()
                            }
                            // The chooser was already shown once, so it is not reopened; sale
                            // points are loaded or cleared according to value.
                            isChainChooserShown() && value -> {
                                getSalePoints(company.legalInfo.parentCompanyId, cityId)
                                action()
                            }
                            isChainChooserShown() && !value -> {
                                interactor.clearSalePointList()
                                action()
                            }
                            else -> {
                                if (!value) {
                                    interactor.clearSalePointList()
                                } else {
                                    getSalePoints(company.legalInfo.parentCompanyId, cityId)
                                }

                                subscribeCityChooserEvent(action, true)

                                routerProxy.executeWithoutThrottle {
                                    val params = CompanyChainChooserParams(
                                        company.legalInfo.parentCompanyId,
                                        cityId,
                                        company.uuidSpp,
                                        company.uuidSpp,
                                        company.address.cityName,
                                        false
                                    )
                                    toCompanyChainChooser(params)
                                }
                                if (!isChainChooserShown()) {
                                    // Applied without commit, so the chooser is opened only once
                                    // across later loads.
                                    sharedPreferences.edit {
                                        putBoolean(
                                            IS_CHAIN_CHOOSER_PANEL_SHOWN,
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }, {
                Timber.w(it)
                action()
            })
        )
    }

    private fun subscribeAppNetworkService() {
        // Shows the informer on each false value, meaning the network is unreachable.
        disposer += appNetworkService.observer.subscribe {
            if (!it) {
                showNetworkErrorInformer()
            }
        }
    }

    /**
     * doOnSubscribe runs action at once, before any city is picked. take(1) then waits for a
     * single city. The stub city is skipped, and because take(1) has already been used up, no
     * later city is handled. A real city re-runs the price check with the same action, so action
     * runs a second time.
     */
    private fun subscribeCityChooserEvent(action: () -> Unit, isFirstCheck: Boolean = false) {
        cityChooserDisposer.set(
            cityChooserCityEvent.take(1).doOnSubscribe {
                action()
            }.subscribe { city ->
                if (city != City.stub()) {
                    checkEqualPriceSettings(city.id, action, isFirstCheck)
                }
            }
        )
    }

    private fun subscribeReviewUnavailableService() {
        disposer += interactor.getReviewServiceUnavailableErrorEvent()
            .throttleFirst(REVIEW_ERROR_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                showErrorInformer(
                    messageResId = ru.obnera.design.R.string.obnera_design_service_unavailable_error
                )
            }
    }

    /**
     * Derives the catalog type from the link's price type through the company type. It returns
     * without showing anything when that type has no order flow. Each call uses a new random cart
     * key, and the types are passed as ordinals.
     */
    private fun toCatalogDetails(
        company: Company,
        nomId: PositionId,
        linkPriceType: PriceTypeFromLink
    ) {
        val catalogType =
            linkPriceType.toCommonCatalogType(company.type).toCatalogType(company.type)
        val orderFlowType = catalogType.toOrderFlowType() ?: return
        // Order creation needs the company to offer the flow; table reserving also needs pre-order
        // to be available.
        val isCreatingOrderAvailable =
            company.availableOrderFlows.any {
                it == orderFlowType && (orderFlowType != OrderFlowType.RESTAURANT_TABLE_RESERVING || company.preOrderAvailable)
            }

        showCatalogItemDetails(
            CatalogDetailsBy.CommonCatalogId(
                id = nomId,
                catalogType = catalogType.ordinal,
                cartKeyUuid = UUID.randomUUID(),
                salePointId = company.salePointId,
                clientId = company.clientId.toLong(),
                companyUuid = company.uuid,
                orderFlowType = orderFlowType.ordinal,
                isReservationStage = false,
                createOrderAvailable = isCreatingOrderAvailable,
                initCartParams = SabyClientsInitCartParams(
                    company.uuid,
                    orderFlowType,
                    catalogType
                ),
                currencySign = UtilsPlugin.currencySign
            )
        )
    }

    /**
     * Returns when the catalog type has no order flow. Order availability comes from the section
     * flow, while the flow, type and price type come from params. Arguments are passed by
     * position.
     */
    private fun toChipsMenu(params: CatalogParams) {
        val orderFlowType = params.catalogType.toOrderFlowType() ?: return

        val chipsParams = ChipsMenuParams(
            companyModel.uuid,
            companyModel.clientId,
            companyModel.salePointId,
            companyModel.isCreatingOrderAvailable(
                getSectionOrderFlowType()
            ),
            orderFlowType,
            params.catalogType,
            params.catalogType.toPriceType(),
            null,
            "",
            (catalogFolder as? CollapsedMenuSelectionType.Folder)?.folder,
            hasAccordion,
            companyModel.preOrderAvailable,
            false,
            false,
            true,
            SabyClientsInitCartParams(
                companyModel.uuid,
                orderFlowType,
                params.catalogType
            ),
            false,
            companyMetricsText = companyModel.getMetricaText(),
        )

        routerProxy.executeWithoutThrottle {
            toCatalog(chipsParams)
        }
    }

    /**
     * doFinally runs when setFixedSource completes, fails or is disposed, so the navigation action
     * is reached on every path. When authorized, the chat status is checked first.
     */
    internal fun updateSupportChatByUuid(
        socialGroupUuid: UUID,
        initBottomNavigationAction: () -> Unit
    ) {
        disposer +=
            interactor.setFixedSource(socialGroupUuid)
                .doFinally {
                    if (isAuthorized) {
                        getChatEnabledStatus(initBottomNavigationAction)
                    } else {
                        initBottomNavigationAction()
                    }
                }
                .subscribe()
    }

    override fun getAppName(): String = resourceProvider.getString(AppPlugin.applicationNameId)

    /**
     * Built from the first non-delivery catalog type. The price type falls back to BOOKING when
     * config has none. Needs both companyModel and config to be loaded.
     */
    override val chipsCatalogParams: ChipsMenuParams
        get() {
            return ChipsMenuParams(
                companyUuid = companyModel.uuid,
                clientId = companyModel.clientId,
                salePointId = companyModel.salePointId,
                createOrderAvailable = companyModel.isCreatingOrderAvailable(
                    getSectionOrderFlowType()
                ),
                orderFlowType = getSectionOrderFlowType(),
                catalogType = getSectionCatalogType(),
                priceType = config.catalogPriceType ?: CommonCatalogType.BOOKING,
                initFolder = (catalogFolder as? CollapsedMenuSelectionType.Folder)?.folder,
                hasAccordion = hasAccordion,
                preOrderAvailable = companyModel.preOrderAvailable,
                initCartParams = SabyClientsInitCartParams(
                    companyModel.uuid,
                    getSectionOrderFlowType(),
                    getSectionCatalogType()
                ),
                companyMetricsText = companyModel.getMetricaText(),
            )
        }

    /**
     * The delivery variant fixes the flow to FOOD_DELIVERY and the type to DELIVERY_MENU, with the
     * delivery price type or BOOKING.
     */
    override val chipsDeliveryParams: ChipsMenuParams
        get() {
            return ChipsMenuParams(
                companyUuid = companyModel.uuid,
                clientId = companyModel.clientId,
                salePointId = companyModel.salePointId,
                createOrderAvailable = companyModel.isCreatingOrderAvailable(
                    OrderFlowType.FOOD_DELIVERY
                ),
                orderFlowType = OrderFlowType.FOOD_DELIVERY,
                catalogType = CatalogType.DELIVERY_MENU,
                priceType = config.deliveryPriceType ?: CommonCatalogType.BOOKING,
                initFolder = (catalogFolder as? CollapsedMenuSelectionType.Folder)?.folder,
                hasAccordion = hasAccordion,
                preOrderAvailable = companyModel.preOrderAvailable,
                initCartParams = SabyClientsInitCartParams(
                    companyModel.uuid,
                    OrderFlowType.FOOD_DELIVERY,
                    CatalogType.DELIVERY_MENU,
                ),
                companyMetricsText = companyModel.getMetricaText(),
            )
        }

    override fun isBrandApp(): Boolean = true

    /**
     * Gives an empty string until a company has loaded.
     */
    override fun getMetricaCompanyText(): String =
        if (::companyModel.isInitialized) companyModel.getMetricaText() else ""

    /**
     * Uses the stored COMPANY_SPP_UUID when it is non-blank and yields a uuid; otherwise uses
     * getConfigSppUuid. For example, after a settings result blanks the key, it gives the config
     * uuid.
     */
    override val sppUuid: UUID
        get() = sharedPreferences
            .getString("COMPANY_SPP_UUID", "")!!
            .takeIf { it.isNotBlank() }
            ?.toUuid()
            ?: getConfigSppUuid()

    /**
     * Cancels all notifications of each mapped type; unmapped tabs are left alone.
     */
    override fun cancelPushData(navTab: NavigationTab) {
        mapToPushType(navTab)?.forEach {
            pushCenter.cancelAll(it)
        }
    }

    /**
     * Returns without an activity. Unlike setStand, it sets standType directly, so
     * standTypeSubject is not told. The uuid is registered for the new stand before the host
     * change, and the host is saved only after that change completes.
     */
    override fun changeHost(hostString: String) {
        val activity = activity ?: return
        val host = Server.Host.fromName(hostString)
        standType = host.map()

        updateIdSpp {
            disposer += interactor.changeHost(host)
                .subscribe {
                    Server.saveServerHost(activity, host)
                }
        }
    }

    /**
     * Stand callbacks pause while no view is attached; attachView enables them again.
     */
    override fun detachView() {
        standChangedSubscription?.disable()
        super.detachView()
    }

    /**
     * When not authorized, the stored chat flag is set to false, but the getter can still report
     * the company's chat. When authorized, the chat lookup finishes before the panel is built.
     */
    override fun initNavPanels() {
        val function = {
            mView?.initBottomNavigation()

            requireChangeScreenAfterLoginEvent()
        }

        if (isAuthorized) {
            getChatEnabledStatus(function)
        } else {
            hasChat = false

            function()
        }
    }

    /**
     * && binds before ||, so the result is (authorized and tab PROFILE) or tab SIGN_IN or not
     * authorized. Example: authorized with the CHAT tab gives false.
     */
    override fun isAuthOrLogout(): Boolean =
        isAuthorized && tabInvokedAuth == NavigationTab.PROFILE ||
                tabInvokedAuth == NavigationTab.SIGN_IN ||
                !isAuthorized

    /**
     * Only the newest chat push is opened; the base still handles the whole list.
     */
    override fun onChatMessagePushEvent(data: List<ChatTransferModel>) {
        if (data.isNotEmpty()) {
            toChat(data.last().map())
        }
        super.onChatMessagePushEvent(data)
    }

    /**
     * Every disposable container is disposed before the base teardown, so no callback reaches a
     * destroyed view.
     */
    override fun onDestroy() {
        detachDelegateView()
        disposer.dispose()
        chatDisposer.dispose()
        priceSettingsDisposer.dispose()
        cityChooserDisposer.dispose()
        nomenclatureDisposer.dispose()
        readCompanyDisposer.dispose()
        routerProxy.onDestroy()
        appNetworkService.destroy()
        standChangedSubscription = null

        super.onDestroy()
    }

    /**
     * A settings result clears the chosen uuid and both flags, so sppUuid falls back to the config
     * uuid. It then changes host or re-registers the uuid and recreates. A company-details result
     * may select a tab, open the chips menu, start the receipt scan or pass autotest data.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            BrandSettingsFragment.SETTINGS_RESULT_KEY -> {
                bundle.getString(BrandSettingsFragment.SETTINGS_RESULT_KEY)?.let { settings ->
                    sharedPreferences.edit(commit = true) {
                        putString("COMPANY_SPP_UUID", "")
                    }

                    sharedPreferences.edit(commit = true) {
                        putBoolean(IS_CHAIN_CHOOSER_PANEL_SHOWN, false)
                    }

                    sharedPreferences.edit(commit = true) {
                        putBoolean(IS_SALE_POINT_CHOSEN, false)
                    }

                    if (isHostChanged(settings)) {
                        requestChangeHost(settings)
                    } else {
                        updateIdSpp {
                            recreateActivity()
                        }
                    }
                }
            }
            "COMPANY_DETAILS_HOST_RESULT_KEY" -> {
                // A missing or unreadable result is ignored.
                val value = bundle.getParcelableUniversally(
                    "COMPANY_DETAILS_HOST_RESULT_KEY",
                    CompanyDetailsHostResult::class.java
                ) ?: return

                // A tab is selected only when config has the module for the type: DELIVERY for the
                // delivery menu, CATALOG for any other type. Otherwise the chips menu screen
                // opens. Example: SHOP_MENU with CATALOG selects ORDER_CATALOG.
                value.catalogParams?.also { catalogParams ->
                    if (catalogParams.catalogType == CatalogType.DELIVERY_MENU && config.navigationModules.contains(
                            CompanyNavigationModuleType.DELIVERY
                        )
                        || catalogParams.catalogType != CatalogType.DELIVERY_MENU && config.navigationModules.contains(
                            CompanyNavigationModuleType.CATALOG
                        )
                    ) {
                        val tab = when (catalogParams.catalogType) {
                            CatalogType.SHOP_MENU -> NavigationTab.ORDER_CATALOG
                            CatalogType.DELIVERY_MENU -> NavigationTab.ORDER_DELIVERY
                            CatalogType.BEAUTY_SERVICES -> NavigationTab.ORDER_SERVICES
                            else -> NavigationTab.ORDER_MENU
                        }

                        // Remembered so the next chips params start in this folder.
                        catalogFolder = catalogParams.menuSelectionType

                        mView?.setSelectedNavTab(tab)
                    } else {
                        toChipsMenu(catalogParams)
                    }
                }

                // The QR button opens the receipt scanner with no manual input. Other buttons map
                // to a tab using the current purchases tab and auth state; null does nothing.
                value.buttonType?.also { buttonType ->
                    if (buttonType == CompanyWidgetSettings.QR_BUTTON) {
                        toReceiptScan(true, ManualInputStrategy.NONE)
                    } else {
                        buttonType.map(
                            view?.currentPurchasesTab,
                            isAuthorized
                        )?.also {
                            mView?.setSelectedNavTab(it)
                        }
                    }
                }

                // Autotest data reaches the view only in an autotest launch.
                value.onCompanyWidgetsLoading?.also {
                    if (SabyClientsDebugTool.isAutotestLaunch) {
                        mView?.setAutotestsData(it.name, it.uuidSpp)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent, activity: FragmentActivity) {
        super.onNewIntent(intent, activity)

        // Runs after the base has handled the intent.
        precheckIntentData(intent)
    }

    override fun onNewsPushEvent(data: NewsContentCategory) {
        // A news push without a uuid only cancels the news notifications.
        if (data.newsUuid != null) {
            super.onNewsPushEvent(data)
        } else {
            pushCenter.cancelAll(PushType.SABYGET_NEWS)
        }
    }

    override fun onReferralPushEvent(companyUuid: UUID) {
        toCompanyDetails(
            companyUuid = companyUuid,
            fromReferralPush = true,
            forceReload = true
        )
    }

    override fun onRefreshClick() {
        // Does nothing when the network is unreachable, so the stub stays visible.
        if (appNetworkService.isReachable) {
            mView?.setLoadingProgressVisible(true)
            mView?.hideStub()

            loadCompany()
        }
    }

    override fun onStartIntent(activity: FragmentActivity) {
        super.onStartIntent(activity)

        // A deep link is checked only when the intent has no data uri; the precheck runs in both
        // cases.
        if (activity.intent.data == null) processDeepLink()
        precheckIntentData(activity.intent)
    }

    /**
     * Order of precedence is serialized LinkPreview params, then a chain-choice uuid, then plain
     * link opening. On API 33 and above, the typed getSerializable is used.
     */
    override fun processAnotherLink(intent: Intent) {
        when {
            hasIntentParams(intent) -> {
                processLoadingRoutingData(intent.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            INTENT_PARAMS,
                            LinkPreview::class.java
                        )
                    } else {
                        it.getSerializable(
                            INTENT_PARAMS
                        ) as? LinkPreview
                    }
                }!!)
            }
            hasToChooseCompanyChain(intent) -> {
                chooseCompanyChain(getToChooseCompanyChainSppUuid(intent))
            }
            else -> {
                processOpenLink(intent = intent)
            }
        }
    }

    override fun processAutoTests(intent: Intent) {
        // A non-empty value becomes the custom uuid, which getConfigSppUuid prefers over the host
        // map.
        intent.getStringExtra(SBIS_AUTOTEST_BRAND_CUSTOM_SPP_UUID).orEmpty().let { idSpp ->
            if (idSpp.isNotEmpty()) {
                sharedPreferences.edit {
                    putString("COMPANY_CUSTOM_SPP_UUID_KEY", idSpp)
                }
            }
        }

        super.processAutoTests(intent)
    }

    override fun processCategory(params: HashMap<String, String>) {
        // Category type not implemented
    }

    override fun processCityType(params: HashMap<String, String>) {
        // City type not implemented
    }

    override fun processCompanyType(companyUuid: UUID, companyAlias: String) {
        toCompanyDetails(
            companyUuid = companyUuid,
            companyAlias = companyAlias,
            forceReload = true
        )
    }

    /**
     * Registers the current spp uuid and loads the company only after that succeeds.
     */
    override fun processIdSpp(intent: Intent) {
        Timber.w("auto_tests_tag processIdSpp=$intent")

        updateIdSpp {
            loadCompany()
        }
    }

    override fun processMainType() {
        // Main type not implemented
    }

    /**
     * Waits for the first company from companySubject, which may already be replayed, and resolves
     * the nomenclature id with that company's alias. A new call replaces a pending one. On error
     * it shows an informer, sends an analytics event and logs.
     */
    override fun processNomenclature(
        companyUuid: UUID,
        companyAlias: String,
        nomUuid: UUID,
        linkPriceType: PriceTypeFromLink,
        priceItemId: Long
    ) {
        nomenclatureDisposer.set(
            companySubject
                .take(1)
                .flatMapSingle { company ->
                    interactor.getNomenclatureId(
                        company.alias,
                        nomUuid,
                        linkPriceType.toCommonCatalogType(company.type),
                        priceItemId
                    ).map { Pair(company, it) }
                }
                .subscribe({
                    toCatalogDetails(it.first, it.second, linkPriceType)
                }, {
                    showErrorInformer(
                        messageResId = ru.obnera.design.R.string.obnera_design_catalog_item_error_text
                    )
                    sendAnalyticsErrorEvent(
                        it,
                        "processNomenclature",
                        UserMessage.Resource(ru.obnera.design.R.string.obnera_design_catalog_item_error_text)
                    )
                    Timber.e(it)
                })
        )
    }

    override fun processPageLinkType() {
        processDeepLink()
    }

    override fun processRefereeType(
        companyUuid: UUID,
        codeAlias: String,
        refereeUuid: UUID
    ) {
        toCompanyDetails(
            companyUuid = companyUuid,
            companyAlias = codeAlias,
            forceReload = true,
            refereeUuid = refereeUuid
        )
    }

    /**
     * Passes the current link preview and autotest intent on to the recreated activity.
     */
    override fun recreateActivity() {
        routerProxy.executeWithoutThrottle {
            recreateActivity(
                preview = linkPreview,
                intent = autotestIntent
            )
        }
    }

    /**
     * Clearing companyParams blocks tab selection until company details are built again. The
     * intent is replayed through extraAction, which is handed to the load flow.
     */
    override fun reloadData(intent: Intent, activity: FragmentActivity) {
        replaceTabsWhenReloadNeeded = true
        companyParams = null
        chatParams = null

        loadCompany {
            onNewIntent(intent, activity)
        }
    }

    /**
     * Needs companyModel to be loaded for the client id.
     */
    override fun requestAuthorizationPanel() {
        routerProxy.executeWithoutThrottle {
            requestAuthorizationPanel(companyModel.clientId)
        }
    }

    /**
     * Keeps the first tab that asked for login; later calls do not overwrite it.
     */
    override fun requireChangeScreenAfterLoginEvent() {
        if (tabInvokedAuth == null) {
            tabInvokedAuth = view?.currentSelectedNavTab
        }
        replaceTabsWhenReloadNeeded = true

        super.requireChangeScreenAfterLoginEvent()
    }

    override fun runAfterAutotestsAuthorization() {
        view?.initSettingsButton()
    }

    override fun sendChatCounterEventToBigButton(counter: Int) {
        chatCounterEvent.onNext(counter)
    }

    override fun setCityByAlias(alias: String, actionOnSuccess: () -> Unit) {
        // not implemented
    }

    override fun setMainTab() {
        view?.setSelectedNavTab(NavigationTab.COMPANY_ABOUT)
    }

    override fun setNewsTab() {}

    override fun setPurchaseTab() {
        view?.currentPurchasesTab?.also {
            view?.setSelectedNavTab(it)
        }
    }

    /**
     * Uses an empty name before the company has loaded.
     */
    override fun showDebugSettingsFragment() {
        val companyName = if (::companyModel.isInitialized) {
            companyModel.name
        } else {
            ""
        }
        routerProxy.executeWithoutThrottle {
            showDebugSettingsFragment(sppUuid, companyName)
        }
    }

    override fun showScanError() {
        showErrorInformer(
            messageResId = ru.evlaria.clients.brand.R.string.brand_url_error_text
        )
    }

    /**
     * Always shows the informer; the analytics event is sent only when a throwable is given.
     */
    override fun showScanFormatError(throwable: Throwable?, methodName: String) {
        val errorTextResourceId = ru.evlaria.clients.brand.R.string.brand_scan_error

        showErrorInformer(
            messageResId = errorTextResourceId
        )

        throwable?.also {
            sendAnalyticsErrorEvent(
                th = it,
                method = methodName,
                userMessage = UserMessage.Resource(errorTextResourceId)
            )
        }
    }

    /**
     * Stores the params, switches to the chat tab only when a company with chat exists, and routes
     * to the chat in every case.
     */
    override fun toChat(openParams: CRMConsultationParams) {
        chatParams = openParams

        if (::companyModel.isInitialized && hasChat) {
            view?.setSelectedNavTab(NavigationTab.CHAT)
        }

        routerProxy.executeWithoutThrottle {
            toChatFromPush(openParams)
        }
    }

    override fun toChatsFromPurchase(sabyGetOpenChatsParams: SabyGetOpenChatsParams) {
        routerProxy.executeWithoutThrottle {
            toChatFromPurchase(sabyGetOpenChatsParams)
        }
    }

    /**
     * Without a loaded config, the defaults are enabled buttons, empty titles, the BOOKING ordinal
     * and no color. The params type follows precedence: group uuid, then company uuid, then alias.
     * Example: a nil group uuid and a non-nil company uuid give CompanyUuid; both nil give
     * CompanyAlias. The group variant carries no referral or referee data.
     */
    override fun toCompanyDetails(
        companyUuid: UUID,
        companyAlias: String,
        companyGroupUuid: UUID,
        fromReferralPush: Boolean,
        forceReload: Boolean,
        refereeUuid: UUID
    ) {
        var qrButtonEnabled = true
        var orderButtonsEnabled = true
        var textsMap: HashMap<OrderFlowType, String> = hashMapOf()
        var priceType = CommonCatalogType.BOOKING.ordinal
        var widgetBackgroundColor: String? = null
        if (::config.isInitialized) {
            config.also {
                qrButtonEnabled = it.qrButtonEnabled
                orderButtonsEnabled = it.orderButtonsEnabled
                textsMap = it.orderButtonTitles
                priceType = it.mainPriceType?.ordinal ?: CommonCatalogType.BOOKING.ordinal
                // The background color comes from the first MENU widget, or null when there is
                // none.
                widgetBackgroundColor = it.widgets.firstOrNull { widget ->
                    widget.widgetType == CompanyWidgetType.MENU
                }?.backgroundColor
            }
        }

        val paramBy = when {
            companyGroupUuid.isNotNil() ->
                CompanyDetailsParamBy.CompanyGroupUuid(
                    uuid = companyGroupUuid,
                    qrButtonEnabled = qrButtonEnabled,
                    orderButtonsEnabled = orderButtonsEnabled,
                    orderButtonTitles = textsMap,
                    sppUuid = sppUuid,
                    configSppUuid = getConfigSppUuid(),
                    menuPriceType = priceType,
                    backgroundColor = widgetBackgroundColor,
                    isBrandChain = ::config.isInitialized && config.isNet
                )
            companyUuid.isNotNil() ->
                CompanyDetailsParamBy.CompanyUuid(
                    uuid = companyUuid,
                    fromReferralPush = fromReferralPush,
                    refereeUuid = refereeUuid,
                    qrButtonEnabled = qrButtonEnabled,
                    orderButtonsEnabled = orderButtonsEnabled,
                    orderButtonTitles = textsMap,
                    sppUuid = sppUuid,
                    configSppUuid = getConfigSppUuid(),
                    menuPriceType = priceType,
                    backgroundColor = widgetBackgroundColor,
                    isBrandChain = ::config.isInitialized && config.isNet
                )
            else -> {
                CompanyDetailsParamBy.CompanyAlias(
                    alias = companyAlias,
                    refereeUuid = refereeUuid,
                    qrButtonEnabled = qrButtonEnabled,
                    orderButtonsEnabled = orderButtonsEnabled,
                    orderButtonTitles = textsMap,
                    sppUuid = sppUuid,
                    configSppUuid = getConfigSppUuid(),
                    menuPriceType = priceType,
                    backgroundColor = widgetBackgroundColor,
                    isBrandChain = ::config.isInitialized && config.isNet
                )
            }
        }

        companyParams = paramBy

        // A reload is needed unless the company tab is already selected and no reload was forced.
        replaceTabsWhenReloadNeeded =
            view?.currentSelectedNavTab != NavigationTab.COMPANY_ABOUT || forceReload

        view?.defaultNavTab = NavigationTab.COMPANY_ABOUT

        view?.setSelectedNavTab(NavigationTab.COMPANY_ABOUT)

        routerProxy.executeWithoutThrottle(ToCompanyDetailsAction)
    }

    /**
     * actionOnSuccess runs only on completion; an error is logged and the action is skipped.
     */
    override fun updateIdSpp(actionOnSuccess: () -> Unit) {
        disposer += interactor.setSppUuidForBrand(sppUuid)
            .doOnComplete {
                Timber.w("auto_tests_tag updateIdSpp success")

                actionOnSuccess()
            }
            .subscribe({}, { Timber.w(it) })
    }

    /**
     * Each attach adds new network and review-error subscriptions to disposer.
     */
    override fun attachView(view: MainViewContract.View) {
        super.attachView(view)

        subscribeAppNetworkService()
        subscribeReviewUnavailableService()

        standChangedSubscription?.enable()
    }

    /**
     * A tab needs the after-login switch when the view lists it as requiring authorization, or
     * when it is COMPANY_ABOUT; with no view, only COMPANY_ABOUT does.
     */
    override fun changeScreenAfterLoginEventNeeded(tab: NavigationTab?): Boolean {
        return view?.tabsRequiredAuthorization?.contains(tab) == true ||
                tab == NavigationTab.COMPANY_ABOUT
    }

    /**
     * The generic PURCHASES and ORDER_CATALOG tabs resolve to the view's current variants; without
     * a view they stay unchanged.
     */
    override fun getNavTabByName(navTabName: String): NavigationTab {
        var navTab = getNavigationTabByName(navTabName)

        if (navTab == NavigationTab.PURCHASES) {
            navTab = mView?.currentPurchasesTab ?: navTab
        } else if (navTab == NavigationTab.ORDER_CATALOG) {
            navTab = mView?.currentCatalogTab ?: navTab
        }

        return navTab
    }
}
