/*
 * Serves user records and related account data as a DataSource filtered by UserExtFilter, with
 * native code doing the work. CppProxy is the implementation backed by a native handle. Each of
 * its methods checks the proxy is not destroyed, then passes the handle and its arguments to a
 * matching external function and returns that result unchanged. The handle is released once, by
 * destroy() or the finalizer, and no call may follow.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class UserExtController : DataSource<UserExt, UserExtFilter, HashMap<String,String>, Unit, DataRefreshedEvent> {

    companion object {
        @JvmStatic
        external fun instance(): UserExtController
    }

    abstract fun getCurrentUser(): UserAuthData?

    abstract fun getLinkedSocnetList(userId: UUID): ArrayList<SocnetInfo>

    abstract fun hasCompanyAccount(personUuid: UUID): Boolean

    abstract fun lastUsersForDevice(startDate: Date?): ArrayList<UserAuthData>

    @Throws(SbisException::class)
    abstract override fun list(f: UserExtFilter): ListResult<UserExt, HashMap<String,String>>

    abstract fun read(userId: Int): UserExt?

    @Throws(SbisException::class)
    abstract override fun refresh(f: UserExtFilter): ListResult<UserExt, HashMap<String,String>>

    abstract fun socnetUpdate(): SocnetUpdateEvent

    class CppProxy(nativeRef: Long) : UserExtController() {
        private val nativeRef: Long
        /**
         * Flips to true on the first destroy and never back, so nativeDestroy gets the handle at
         * most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected up front, so every live proxy forwards a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet swaps atomically: the first caller sees false and frees the handle, while
            // any later or concurrent caller sees true and skips it.
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(nativeRef)
        }

        /**
         * Declared without override, Kotlin still lets the JVM use this as the finalizer, freeing
         * a proxy that was dropped without destroy.
         */
        fun finalize() {
            destroy()
        }

        override fun getCurrentUser(): UserAuthData? {
            // This check runs only when JVM assertions are enabled; every method below opens with
            // the same guard.
            assert(!destroyed.get())
            return native_getCurrentUser(nativeRef)
        }

        override fun getLinkedSocnetList(userId: UUID): ArrayList<SocnetInfo> {
            assert(!destroyed.get())
            return native_getLinkedSocnetList(nativeRef, userId)
        }

        override fun hasCompanyAccount(personUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_hasCompanyAccount(nativeRef, personUuid)
        }

        override fun lastUsersForDevice(startDate: Date?): ArrayList<UserAuthData> {
            assert(!destroyed.get())
            return native_lastUsersForDevice(nativeRef, startDate)
        }

        override fun read(userId: Int): UserExt? {
            assert(!destroyed.get())
            return native_read(nativeRef, userId)
        }

        override fun socnetUpdate(): SocnetUpdateEvent {
            assert(!destroyed.get())
            return native_socnetUpdate(nativeRef)
        }

        /**
         * dataRefreshed is required by DataSource, not declared above, but it is forwarded the
         * same way.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: UserExtFilter): ListResult<UserExt, HashMap<String,String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun refresh(f: UserExtFilter): ListResult<UserExt, HashMap<String,String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        private external fun native_getCurrentUser(_nativeRef: Long): UserAuthData?

        private external fun native_getLinkedSocnetList(_nativeRef: Long, userId: UUID): ArrayList<SocnetInfo>

        private external fun native_hasCompanyAccount(_nativeRef: Long, personUuid: UUID): Boolean

        private external fun native_lastUsersForDevice(_nativeRef: Long, startDate: Date?): ArrayList<UserAuthData>

        private external fun native_read(_nativeRef: Long, userId: Int): UserExt?

        private external fun native_socnetUpdate(_nativeRef: Long): SocnetUpdateEvent

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        private external fun native_list(_nativeRef: Long, f: UserExtFilter): ListResult<UserExt, HashMap<String,String>>

        private external fun native_refresh(_nativeRef: Long, f: UserExtFilter): ListResult<UserExt, HashMap<String,String>>

        /**
         * Only destroy calls this, behind the flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
