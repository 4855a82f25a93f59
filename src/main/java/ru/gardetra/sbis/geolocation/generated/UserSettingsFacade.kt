/*
 * Declares the user settings data source, which offers only the DataSource calls list, refresh and
 * dataRefreshed. Native code answers each call through CppProxy. CppProxy keeps a native handle,
 * passes it first to every external call, and frees it in destroy, which is reached by a direct
 * call or by finalize.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class UserSettingsFacade : DataSource<UserSettings, UserSettingsFilter, HashMap<String,String>, Unit, DataRefreshedUserSettingsFacadeEvent> {

    /**
     * Follows the same handle lifecycle as the movement proxy but has no create, read, update or
     * delete calls, only listing and the refresh event.
     */
    class CppProxy(nativeRef: Long) : UserSettingsFacade() {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean

        init {
            destroyed = AtomicBoolean(false)
            this.nativeRef = nativeRef
            if (java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic swap lets only the first caller free the handle, whether it calls
            // directly or through finalize. Later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        /**
         * Frees the native handle during garbage collection if destroy was never called directly.
         */
        fun finalize() { destroy() }
        private external fun nativeDestroy(nativeRef: Long)
        override fun dataRefreshed(): DataRefreshedUserSettingsFacadeEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedUserSettingsFacadeEvent
        override fun list(f: UserSettingsFilter): ListResult<UserSettings, HashMap<String,String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: UserSettingsFilter): ListResult<UserSettings, HashMap<String,String>>
        override fun refresh(f: UserSettingsFilter): ListResult<UserSettings, HashMap<String,String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: UserSettingsFilter): ListResult<UserSettings, HashMap<String,String>>
    }
}
