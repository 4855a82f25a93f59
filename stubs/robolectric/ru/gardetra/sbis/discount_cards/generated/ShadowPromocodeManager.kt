// Stand-in for the native core's promocode manager (PromocodeManager) and the cloud behind it, which can't be had
// here: the promocodes issued to the signed-in client are kept in memory ([PromocodesCloud]); a test's own call puts
// them there (and the cloud issues one when the client joins a bonus program that gives one). With nobody signed in
// there are none. Lists are filtered by the company's client and sale point; a promocode is read by its uuid. What each
// gives on an order (its percent) is kept too; the current order's stand-in (OrderShadows.kt) applies it.
package ru.gardetra.sbis.discount_cards.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The promocodes that the cloud holds for the signed-in client. */
object PromocodesCloud {
    val promocodes: MutableList<Promocode> = mutableListOf()

    /** The discount that each promocode gives on an order, in percent of its sum, by the promocode's uuid. */
    val percents: MutableMap<UUID, Int> = mutableMapOf()

    /** The client's promocodes: none while nobody is signed in. */
    fun clientPromocodes(): List<Promocode> = if (SignedInUser.user == null) emptyList() else promocodes.toList()

    fun promocode(uuid: UUID): Promocode? = clientPromocodes().firstOrNull { it.uuid == uuid }

    fun reset() {
        promocodes.clear()
        percents.clear()
    }
}

@Implements(PromocodeManager::class)
class ShadowPromocodeManager {

    companion object {
        private val manager: PromocodeManager by lazy { PromocodeManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PromocodeManager = manager
    }
}

@Implements(PromocodeManager.CppProxy::class)
class ShadowPromocodeManagerProxy {

    /** The client's promocodes of the filter's client that apply at its sale point (those with no sale points apply at all). */
    @Implementation
    protected fun native_list(_nativeRef: Long, filter: PromocodeFilter): ArrayList<Promocode> =
        ArrayList(PromocodesCloud.clientPromocodes().filter { promocode ->
            (filter.clientId == null || promocode.clientId == filter.clientId) &&
                (filter.salePointId == null || promocode.salePoints.isEmpty() ||
                    filter.salePointId!!.toLong() in promocode.salePoints)
        })

    @Implementation
    protected fun native_refresh(_nativeRef: Long, filter: PromocodeFilter): ArrayList<Promocode> = native_list(_nativeRef, filter)

    @Implementation
    protected fun native_read(_nativeRef: Long, uuid: UUID): Promocode? = PromocodesCloud.promocode(uuid)

    @Implementation
    protected fun native_update(_nativeRef: Long, uuid: UUID): Promocode? = PromocodesCloud.promocode(uuid)

    @Implementation
    protected fun native_getApplyableCompanies(_nativeRef: Long, uuid: UUID): ArrayList<ApplyableCompany> =
        ArrayList(PromocodesCloud.promocode(uuid)?.applyableCompanies.orEmpty())
}
