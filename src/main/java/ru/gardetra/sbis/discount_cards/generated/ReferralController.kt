/*
 * Declares a referral controller whose work is all done in native code reached through JNI. The
 * companion's instance() gets an implementation from native code. CppProxy is the implementation
 * shown here: it holds a native handle and forwards each abstract method, plus the three
 * DataSource members, to a private external function that takes that handle as its first argument.
 * Results pass through unchanged, so null returns and SbisException throws come from the native
 * side. A proxy must not be used after destroy(), which frees the native object once.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ReferralController: DataSource<ReferralCompanyInfo, ReferralFilter, HashMap<String,String>, ReferralControllerCallbackParam, DataRefreshedReferralControllerEvent> {
    abstract fun referralCardsRefreshed(): ReferralCardsRefreshedEvent

    @Throws(SbisException::class)
    abstract fun getReferralLink(companyUuid: UUID) : String

    abstract fun getCards(f: ReferralFilter) : ReferralCards

    abstract fun getCardsAsync(f: ReferralFilter): ReferralCards

    abstract fun getReferralShareInfo(companyUuid: UUID): ReferralShareInfo?

    @Throws(SbisException::class)
    abstract fun joinBonusProgram(companyUuid: UUID, referee: UUID?, joinType: JoinType) : Boolean

    abstract fun bonusDetails(companyUuid: UUID, byReferee: Boolean) : ReferralJoinDetails?

    abstract fun copyReferralLink()

    abstract fun sendReferralLink()

    class CppProxy: ReferralController {
        // Opaque native handle given to every external function, including nativeDestroy; it is
        // fixed for the proxy's lifetime.
        private val nativeRef: Long
        // Set once by destroy, so the native object is freed at most one time even if destroy and
        // finalize both run.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (java.lang.Long.valueOf(nativeRef).equals(0))
                throw RuntimeException("nativeRef is zero")
        }
        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet reads and flips the flag atomically, so only the first caller sees false
            // and calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        // Backstop run by the garbage collector: it frees the native object if destroy was never
        // called, and does nothing otherwise because of the flag.
        fun finalize() {
            destroy()
        }

/// virtual class members
        override fun referralCardsRefreshed(): ReferralCardsRefreshedEvent {
            // Checks that the proxy is not destroyed; Kotlin's assert runs only when JVM
            // assertions are enabled, and every method repeats this check.
            assert(!this.destroyed.get())
            return native_referralCardsRefreshed(this.nativeRef)
        }
        private external fun native_referralCardsRefreshed(_nativeRef: Long): ReferralCardsRefreshedEvent

        override fun getReferralLink(companyUuid: UUID) : String {
            assert(!this.destroyed.get())
            return native_getReferralLink(this.nativeRef, companyUuid)
        }
        private external fun native_getReferralLink(_nativeRef: Long, companyUuid: UUID) : String

        override fun getCards(f: ReferralFilter) : ReferralCards {
            assert(!this.destroyed.get())
            return native_getCards(this.nativeRef, f)
        }
        private external fun native_getCards(_nativeRef: Long, f: ReferralFilter) : ReferralCards

        override fun getCardsAsync(f: ReferralFilter): ReferralCards{
            assert(!this.destroyed.get())
            return native_getCardsAsync(this.nativeRef, f)
        }
        private external fun native_getCardsAsync(_nativeRef: Long, f: ReferralFilter): ReferralCards

        override fun getReferralShareInfo(companyUuid: UUID): ReferralShareInfo? {
            assert(!this.destroyed.get())
            return native_getReferralShareInfo(this.nativeRef, companyUuid)
        }
        private external fun native_getReferralShareInfo(_nativeRef: Long, companyUuid: UUID): ReferralShareInfo?

        override fun joinBonusProgram(companyUuid: UUID, referee: UUID?, joinType: JoinType) : Boolean {
            assert(!this.destroyed.get())
            return native_joinBonusProgram(this.nativeRef, companyUuid, referee, joinType)
        }
        private external fun native_joinBonusProgram(_nativeRef: Long, companyUuid: UUID, referee: UUID?, joinType: JoinType) : Boolean

        // A null result from the native call is returned to the caller as is.
        override fun bonusDetails(companyUuid: UUID, byReferee: Boolean) : ReferralJoinDetails? {
            assert(!this.destroyed.get())
            return native_bonusDetails(this.nativeRef, companyUuid, byReferee)
        }
        private external fun native_bonusDetails(_nativeRef: Long, companyUuid: UUID, byReferee: Boolean) : ReferralJoinDetails?

        override fun copyReferralLink() {
            assert(!this.destroyed.get())
            return native_copyReferralLink(this.nativeRef)
        }
        private external fun native_copyReferralLink(_nativeRef: Long)

        override fun sendReferralLink() {
            assert(!this.destroyed.get())
            return native_sendReferralLink(this.nativeRef)
        }
        private external fun native_sendReferralLink(_nativeRef: Long)

        // These three overrides implement the DataSource members; their external declarations
        // follow after all of them.
        override fun dataRefreshed(): DataRefreshedReferralControllerEvent {
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        override fun list(f: ReferralFilter) : ListResult<ReferralCompanyInfo, HashMap<String,String>> {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, f)
        }
        override fun refresh(f: ReferralFilter) : ListResult<ReferralCompanyInfo, HashMap<String,String>> {
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_dataRefreshed(_nativeRef: Long) : DataRefreshedReferralControllerEvent
        private external fun native_list(_nativeRef: Long, f: ReferralFilter) : ListResult<ReferralCompanyInfo, HashMap<String,String>>
        private external fun native_refresh(_nativeRef: Long, f: ReferralFilter) : ListResult<ReferralCompanyInfo, HashMap<String,String>>
    }
    companion object {
        @JvmStatic
        external fun instance(): ReferralController
    }
}
