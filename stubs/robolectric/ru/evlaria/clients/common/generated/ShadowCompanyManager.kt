// Stand-in for the native core's company manager (CompanyManager) and the cloud's companies behind it, which can't be
// had here: the companies that the cloud holds are kept in memory, put there by a test's own call. Reads answer from
// them (by company uuid, alias, discount owner's group, spp uuid or the brand app's system name), the list filters and
// pages them, and the core's events (details, list and bonus info refreshed) reach the app's callbacks shortly after
// the call, from the core's own thread, as the cloud's answer would. A company comes as the signed-in client sees it:
// with the client's card of it and its bonuses (discount_cards' DiscountCardsCloud), and its bonus info tells the
// company's bonus program and the client's part in it (ReferralCloud). Without the device's network (ShadowUtils) the
// reads that wait for the cloud (by system name, by spp uuid) fail with the core's network error. Its other natives stay
// inert.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.discount_cards.generated.DiscountCardsCloud
import ru.gardetra.sbis.discount_cards.generated.ReferralCloud
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

private val coreThread = Executors.newSingleThreadScheduledExecutor { Thread(it, "core").apply { isDaemon = true } }

/** Runs [answer] on the core's thread a moment after the call that asked for it, as the cloud's answer comes. */
internal fun answerLater(answer: () -> Unit) {
    coreThread.schedule(answer, 50, TimeUnit.MILLISECONDS)
}

/** The cloud's answer to a call that waits for it: computed by [answer] on the core's thread a moment after the call. */
internal fun <T> awaitAnswer(answer: () -> T): T = try {
    coreThread.schedule(java.util.concurrent.Callable(answer), 50, TimeUnit.MILLISECONDS).get()
} catch (e: java.util.concurrent.ExecutionException) {
    throw e.cause!!
}

@Implements(CompanyManager::class)
class ShadowCompanyManager {

    companion object {
        /** The companies that the cloud holds, each with its full details. */
        val companies: MutableList<Company> = CopyOnWriteArrayList()

        /** The company of each brand app's system name. */
        val systemNames: MutableMap<String, UUID> = ConcurrentHashMap()

        /** The referral bonus info of each company. */
        val bonusInfo: MutableMap<UUID, CompanyBonusInfo> = ConcurrentHashMap()

        /** The cities in which each spp uuid's chain has one price list for all its sale points. */
        val equalPriceCities: MutableMap<UUID, MutableSet<String>> = ConcurrentHashMap()

        internal var details = EventCallbacks<DetailsDataRefreshedCallback>()
        internal var listRefreshed = EventCallbacks<DataRefreshedCompanyManagerCallback>()
        internal var bonusRefreshed = EventCallbacks<CompanyBonusInfoRefreshedCallback>()

        /** Empties the cloud's companies and drops the callbacks that the app subscribed. */
        fun reset() {
            companies.clear()
            systemNames.clear()
            bonusInfo.clear()
            equalPriceCities.clear()
            details = EventCallbacks()
            listRefreshed = EventCallbacks()
            bonusRefreshed = EventCallbacks()
        }

        private val manager: CompanyManager by lazy { CompanyManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CompanyManager = manager
    }
}

@Implements(CompanyManager.CppProxy::class)
class ShadowCompanyManagerProxy {

    private val companies get() = ShadowCompanyManager.companies.map { it.seenByClient() }

    /** The company with the signed-in client's card of it and the card's bonuses, if the client holds one. */
    private fun Company.seenByClient(): Company = DiscountCardsCloud.cardOf(uuid)?.let { card ->
        copy(bonusCardId = card.id, bonusCardIds = arrayListOf(card.id), bonusesCount = card.availableBalance?.toInt() ?: 0)
    } ?: this

    /** The cloud can't be asked while the device has no network: the core answers its network error. */
    private fun cloud() {
        if (!ShadowUtils.online()) throw SbisException(CloudRespondStatusCode.NETWORK_ERROR.ordinal, "no network", "")
    }

    @Implementation
    protected fun native_infoBySystemName(_nativeRef: Long, systemName: String): BasicCompanyInfo {
        cloud()
        val company = ShadowCompanyManager.systemNames[systemName]?.let { uuid -> companies.find { it.uuid == uuid } }
            ?: throw SbisException(CloudRespondStatusCode.UNKNOWN.ordinal, "no company of $systemName", "")
        return with(company) {
            BasicCompanyInfo(uuid, uuidSpp, clientId, salePointId, type, name, legalInfo.inn, legalInfo.isBrandChain)
        }
    }

    /** The uuid of the company of [uuidSpp], or the nil uuid when the cloud holds none. */
    @Implementation
    protected fun native_uuidBySpp(_nativeRef: Long, uuidSpp: UUID): UUID =
        cloud().let { companies.find { it.uuidSpp == uuidSpp }?.uuid ?: UUID(0, 0) }

    @Implementation
    protected fun native_read(_nativeRef: Long, uuid: UUID): Company? = companies.find { it.uuid == uuid }

    @Implementation
    protected fun native_readAsyncByCompanyUuid(_nativeRef: Long, uuid: UUID): Company? =
        readAsync(uuid.toString()) { it.uuid == uuid }

    @Implementation
    protected fun native_readAsyncByAlias(_nativeRef: Long, alias: String): Company? =
        readAsync(alias) { it.alias == alias }

    @Implementation
    protected fun native_readAsyncByGroupUuid(_nativeRef: Long, groupUuid: UUID): Company? =
        readAsync(groupUuid.toString()) { it.socialGroupUuid == groupUuid }

    /**
     * The company found by [match] as the core has it at hand (without its details), and its full details from the
     * cloud reported as they come (an error when the cloud holds none).
     */
    private fun readAsync(id: String, match: (Company) -> Boolean): Company? {
        val company = companies.find(match)
        val result = if (company != null) CompanyDetailsCallbackResult(company, id)
        else CompanyDetailsCallbackResult(null, id, CompanyErrorCode.NOT_PUBLISHED)
        val details = ShadowCompanyManager.details
        answerLater { details.fire { it.onEvent(result) } }
        return company?.copy(isFullyDetailed = false)
    }

    @Implementation
    protected fun native_detailsDataRefreshed(_nativeRef: Long): DetailsDataRefreshedEvent {
        val callbacks = ShadowCompanyManager.details
        return object : DetailsDataRefreshedEvent() {
            override fun subscribe(cb: DetailsDataRefreshedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DetailsDataRefreshedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }

    /** A page of the companies that match [f], with the filter's hash; the cloud's refresh of the list is reported after. */
    @Implementation
    protected fun native_list(_nativeRef: Long, f: CompanyFilter): ListResult<Company, HashMap<String, String>> {
        val hash = f.copy(filterHash = 0).hashCode().toLong()
        val listRefreshed = ShadowCompanyManager.listRefreshed
        answerLater { listRefreshed.fire { it.onEvent(CompanyCallbackResult(filterHash = hash)) } }
        return page(f).also { it.metadata = hashMapOf("FilterHash" to hash.toString()) }
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: CompanyFilter): ListResult<Company, HashMap<String, String>> = page(f)

    private fun page(f: CompanyFilter): ListResult<Company, HashMap<String, String>> {
        val city = f.chainCityId ?: f.currentCityId.takeIf { it.isNotEmpty() }
        val found = companies.filter { company ->
            (f.companyUuids == null || company.uuid in f.companyUuids!!) &&
                (f.parentCompanyId == null || company.legalInfo.parentCompanyId == f.parentCompanyId) &&
                (city == null || company.address.cityId == city) &&
                (f.searchText.isNullOrEmpty() || company.name.contains(f.searchText!!, ignoreCase = true)) &&
                (!f.favorite || company.isFavorite) &&
                (!f.hasBonuses || company.bonusesCount != null)
        }
        val anchor = f.navigation.anchor?.uuid
        val start = found.indexOfFirst { it.uuid == anchor } + 1
        val size = f.navigation.pageSize.toInt().takeIf { it > 0 } ?: found.size
        val page = found.drop(start).take(size)
        return ListResult(ArrayList(page), start + page.size < found.size, null)
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCompanyManagerEvent {
        val callbacks = ShadowCompanyManager.listRefreshed
        return object : DataRefreshedCompanyManagerEvent() {
            override fun subscribe(cb: DataRefreshedCompanyManagerCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedCompanyManagerCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }

    /** Whether the chain of [sppUuid] has one price list for its sale points of [cityId]. */
    @Implementation
    protected fun native_isEqualPriceSettings(_nativeRef: Long, cityId: String, sppUuid: UUID, type: CompanyType): Boolean =
        ShadowCompanyManager.equalPriceCities[sppUuid]?.contains(cityId) == true

    /** The company's bonus info as cached (none yet); the cloud's answer (as held, else from its bonus program) is reported after. */
    @Implementation
    protected fun native_getCompanyBonusInfo(_nativeRef: Long, uuid: UUID, byReferee: Boolean): CompanyBonusInfo? {
        val result = CompanyBonusInfoResult(uuid, ShadowCompanyManager.bonusInfo[uuid] ?: ReferralCloud.bonusInfo(uuid))
        val bonusRefreshed = ShadowCompanyManager.bonusRefreshed
        answerLater { bonusRefreshed.fire { it.onEvent(result) } }
        return null
    }

    @Implementation
    protected fun native_companyBonusInfoRefreshed(_nativeRef: Long): CompanyBonusInfoRefreshedEvent {
        val callbacks = ShadowCompanyManager.bonusRefreshed
        return object : CompanyBonusInfoRefreshedEvent() {
            override fun subscribe(cb: CompanyBonusInfoRefreshedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: CompanyBonusInfoRefreshedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}
