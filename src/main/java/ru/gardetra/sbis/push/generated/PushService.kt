/*
 * Lets Kotlin code call a push-notification service that is implemented in native code.
 * PushService declares the operations, and its nested CppProxy implements each one by passing its
 * stored native handle, plus the caller's arguments, to a matching JNI method. The operations
 * cover storing, reading, listing and deleting notifications, notification settings, token and
 * supported-type registration, sync, confirmation, refresh events and the badge count. Callers get
 * an object from the static instance(), whose result comes from native code. A proxy needs a
 * nonzero handle when it is built and must not be used after destroy(), which frees the native
 * side once; finalize() calls destroy() as a fallback.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class PushService {
    /**
     * Holds one native object through nativeRef. Every override follows the same pattern: it
     * checks that the proxy is not destroyed, then forwards the handle and arguments to a private
     * external function and returns that function's result unchanged.
     */
    class CppProxy(private var nativeRef: Long) : PushService()
    {
        /**
         * Atomic, so the check-and-set in destroy() lets only one caller free the handle, even
         * when an explicit destroy() and finalize() run on different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected here, so every later native call receives the value that
            // construction accepted.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun initService(clearCache: Boolean): Boolean
        {
            // Kotlin's assert is checked only when JVM assertions are enabled, so this states the
            // rule "not after destroy" rather than enforcing it in every build.
            assert(!this.destroyed.get())
            return this.native_initService(this.nativeRef, clearCache)
        }
        /**
         * Implemented by the loaded native library through JNI, and the first argument is always
         * the handle that was checked in init.
         */
        private external fun native_initService(_nativeRef: Long, clearCache: Boolean): Boolean

        /**
         * The caller's map object is passed as-is, and the nullable return type means callers must
         * handle a missing notification.
         */
        override fun create(pushPayload: HashMap<String, String>): PushNotification?
        {
            assert(!this.destroyed.get())
            return this.native_create(this.nativeRef, pushPayload)
        }
        private external fun native_create(_nativeRef: Long, pushPayload: HashMap<String, String>): PushNotification?

        override fun update(push: PushNotification): PushNotification
        {
            assert(!this.destroyed.get())
            return this.native_update(this.nativeRef, push)
        }
        private external fun native_update(_nativeRef: Long, push: PushNotification): PushNotification

        /**
         * Returns nothing, so any change made on the native side is visible only through later
         * calls such as list or read.
         */
        override fun updateList(pushList: ArrayList<PushNotification>)
        {
            assert(!this.destroyed.get())
            this.native_updateList(this.nativeRef, pushList)
        }
        private external fun native_updateList(_nativeRef: Long, pushList: ArrayList<PushNotification>)

        /**
         * A notification is addressed here by both its guid and its type, and the matching read
         * additionally takes a subType.
         */
        override fun delete(guid: UUID, type: Int)
        {
            assert(!this.destroyed.get())
            this.native_delete(this.nativeRef, guid, type)
        }
        private external fun native_delete(_nativeRef: Long, guid: UUID, type: Int)

        override fun deleteByPush(push: PushNotification)
        {
            assert(!this.destroyed.get())
            this.native_deleteByPush(this.nativeRef, push)
        }
        private external fun native_deleteByPush(_nativeRef: Long, push: PushNotification)

        /**
         * The bulk deletes narrow by tag, by one type, by a set of types, or remove everything;
         * each passes its argument straight through.
         */
        override fun deleteByTag(tagId: String)
        {
            assert(!this.destroyed.get())
            this.native_deleteByTag(this.nativeRef, tagId)
        }
        private external fun native_deleteByTag(_nativeRef: Long, tagId: String)

        override fun deleteByType(type: Int)
        {
            assert(!this.destroyed.get())
            this.native_deleteByType(this.nativeRef, type)
        }
        private external fun native_deleteByType(_nativeRef: Long, type: Int)

        override fun deleteByTypes(types: HashSet<Int>)
        {
            assert(!this.destroyed.get())
            this.native_deleteByTypes(this.nativeRef, types)
        }
        private external fun native_deleteByTypes(_nativeRef: Long, types: HashSet<Int>)

        override fun deleteAll()
        {
            assert(!this.destroyed.get())
            this.native_deleteAll(this.nativeRef)
        }
        private external fun native_deleteAll(_nativeRef: Long)

        /**
         * Nullable result: a lookup can yield no notification.
         */
        override fun read(guid: UUID, type: Int, subType: Int): PushNotification?
        {
            assert(!this.destroyed.get())
            return this.native_read(this.nativeRef, guid, type, subType)
        }
        private external fun native_read(_nativeRef: Long, guid: UUID, type: Int, subType: Int): PushNotification?

        override fun list(types: HashSet<Int>): ArrayList<PushNotification>
        {
            assert(!this.destroyed.get())
            return this.native_list(this.nativeRef, types)
        }
        private external fun native_list(_nativeRef: Long, types: HashSet<Int>): ArrayList<PushNotification>

        override fun listByTag(tagId: String): ArrayList<PushNotification>
        {
            assert(!this.destroyed.get())
            return this.native_listByTag(this.nativeRef, tagId)
        }
        private external fun native_listByTag(_nativeRef: Long, tagId: String): ArrayList<PushNotification>

        /**
         * DaysToNotify and NotifyTime are passed as objects to native code without any Kotlin-side
         * check.
         */
        override fun setNotifyDays(daysId: DaysToNotify)
        {
            assert(!this.destroyed.get())
            this.native_setNotifyDays(this.nativeRef, daysId)
        }
        private external fun native_setNotifyDays(_nativeRef: Long, daysId: DaysToNotify)

        override fun setNotifyInterval(interval: NotifyTime)
        {
            assert(!this.destroyed.get())
            this.native_setNotifyInterval(this.nativeRef, interval)
        }
        private external fun native_setNotifyInterval(_nativeRef: Long, interval: NotifyTime)

        /**
         * The settings readers build their lists on the native side; getSettingsTypesRows returns
         * the type rows for one event value.
         */
        override fun getSettingsRows(): ArrayList<SettingRow>
        {
            assert(!this.destroyed.get())
            return this.native_getSettingsRows(this.nativeRef)
        }
        private external fun native_getSettingsRows(_nativeRef: Long): ArrayList<SettingRow>

        override fun getSettingsTypesRows(event: Int): ArrayList<TypeSettingRow>
        {
            assert(!this.destroyed.get())
            return this.native_getSettingsTypesRows(this.nativeRef, event)
        }
        private external fun native_getSettingsTypesRows(_nativeRef: Long, event: Int): ArrayList<TypeSettingRow>

        override fun getBasicSettings(): BasicSettings
        {
            assert(!this.destroyed.get())
            return this.native_getBasicSettings(this.nativeRef)
        }
        private external fun native_getBasicSettings(_nativeRef: Long): BasicSettings

        /**
         * Returns nothing; what gets persisted is decided on the native side from the earlier
         * setting calls.
         */
        override fun saveSettings()
        {
            assert(!this.destroyed.get())
            this.native_saveSettings(this.nativeRef)
        }
        private external fun native_saveSettings(_nativeRef: Long)

        override fun switchEnable(isEnabled: Boolean)
        {
            assert(!this.destroyed.get())
            this.native_switchEnable(this.nativeRef, isEnabled)
        }
        private external fun native_switchEnable(_nativeRef: Long, isEnabled: Boolean)

        override fun switchEnableRow(types: HashSet<Int>)
        {
            assert(!this.destroyed.get())
            this.native_switchEnableRow(this.nativeRef, types)
        }
        private external fun native_switchEnableRow(_nativeRef: Long, types: HashSet<Int>)

        override fun switchToGroup(isToGroup: Boolean)
        {
            assert(!this.destroyed.get())
            this.native_switchToGroup(this.nativeRef, isToGroup)
        }
        private external fun native_switchToGroup(_nativeRef: Long, isToGroup: Boolean)

        /**
         * Reads back the flag that switchToGroup sets, through a separate native call.
         */
        override fun isToGroup(): Boolean
        {
            assert(!this.destroyed.get())
            return this.native_isToGroup(this.nativeRef)
        }
        private external fun native_isToGroup(_nativeRef: Long): Boolean

        /**
         * Unlike switchEnableRow, this variant takes an event as well as the types and reports a
         * Boolean result from native code.
         */
        override fun switchEnableTypesRow(event: Int, types: HashSet<Int>): Boolean
        {
            assert(!this.destroyed.get())
            return this.native_switchEnableTypesRow(this.nativeRef, event, types)
        }
        private external fun native_switchEnableTypesRow(_nativeRef: Long, event: Int, types: HashSet<Int>): Boolean

        /**
         * token is nullable here, unlike in the deprecated setToken, which takes an appName string
         * instead of a TokenType.
         */
        override fun setAppToken(type: TokenType, token: String?, debug: Boolean, appType: String)
        {
            assert(!this.destroyed.get())
            this.native_setAppToken(this.nativeRef, type, token, debug, appType)
        }
        private external fun native_setAppToken(_nativeRef: Long, type: TokenType, token: String?, debug: Boolean, appType: String)

        /**
         * Same as setAppToken, with the OS name passed as an extra argument.
         */
        override fun setAppTokenAndOs(type: TokenType, token: String?, debug: Boolean, appType: String, osName: String)
        {
            assert(!this.destroyed.get())
            this.native_setAppTokenAndOs(this.nativeRef, type, token, debug, appType, osName)
        }
        private external fun native_setAppTokenAndOs(_nativeRef: Long, type: TokenType, token: String?, debug: Boolean, appType: String, osName: String)

        override fun setToken(appName: String, token: String, debug: Boolean, appType: String)
        {
            assert(!this.destroyed.get())
            this.native_setToken(this.nativeRef, appName, token, debug, appType)
        }
        private external fun native_setToken(_nativeRef: Long, appName: String, token: String, debug: Boolean, appType: String)

        override fun setTokenAndOs(appName: String, token: String, debug: Boolean, appType: String, osName: String)
        {
            assert(!this.destroyed.get())
            this.native_setTokenAndOs(this.nativeRef, appName, token, debug, appType, osName)
        }
        private external fun native_setTokenAndOs(_nativeRef: Long, appName: String, token: String, debug: Boolean, appType: String, osName: String)

        override fun setTimezoneName(name: String)
        {
            assert(!this.destroyed.get())
            this.native_setTimezoneName(this.nativeRef, name)
        }
        private external fun native_setTimezoneName(_nativeRef: Long, name: String)

        /**
         * setAppSupportTypes keys the supported types by TokenType, whereas the deprecated
         * setSupportTypes keys them by appName.
         */
        override fun setAppSupportTypes(type: TokenType, types: HashSet<Int>)
        {
            assert(!this.destroyed.get())
            this.native_setAppSupportTypes(this.nativeRef, type, types)
        }
        private external fun native_setAppSupportTypes(_nativeRef: Long, type: TokenType, types: HashSet<Int>)

        override fun setSupportTypes(appName: String, types: HashSet<Int>)
        {
            assert(!this.destroyed.get())
            this.native_setSupportTypes(this.nativeRef, appName, types)
        }
        private external fun native_setSupportTypes(_nativeRef: Long, appName: String, types: HashSet<Int>)

        /**
         * The Boolean argument and the PushSyncResult are passed through without interpretation on
         * the Kotlin side.
         */
        override fun sync(sync: Boolean): PushSyncResult
        {
            assert(!this.destroyed.get())
            return this.native_sync(this.nativeRef, sync)
        }
        private external fun native_sync(_nativeRef: Long, sync: Boolean): PushSyncResult

        /**
         * Confirmation can go by a UUID or by a link string; each maps to its own native call.
         */
        override fun confirmPush(confirmId: UUID)
        {
            assert(!this.destroyed.get())
            this.native_confirmPush(this.nativeRef, confirmId)
        }
        private external fun native_confirmPush(_nativeRef: Long, confirmId: UUID)

        override fun confirmPushByLink(confirmLink: String)
        {
            assert(!this.destroyed.get())
            this.native_confirmPushByLink(this.nativeRef, confirmLink)
        }
        private external fun native_confirmPushByLink(_nativeRef: Long, confirmLink: String)

        /**
         * Both refresh-event getters return objects that are created on the native side, one for
         * each call.
         */
        override fun pushDataRefreshEvent(): PushDataRefreshEventEvent
        {
            assert(!this.destroyed.get())
            return this.native_pushDataRefreshEvent(this.nativeRef)
        }
        private external fun native_pushDataRefreshEvent(_nativeRef: Long): PushDataRefreshEventEvent

        override fun pushTypesDataRefreshEvent(): PushTypesDataRefreshEventEvent
        {
            assert(!this.destroyed.get())
            return this.native_pushTypesDataRefreshEvent(this.nativeRef)
        }
        private external fun native_pushTypesDataRefreshEvent(_nativeRef: Long): PushTypesDataRefreshEventEvent

        /**
         * setBadge passes any Int count, including zero or negative values, with no check, while
         * resetBadge takes no count.
         */
        override fun setBadge(count: Int)
        {
            assert(!this.destroyed.get())
            this.native_setBadge(this.nativeRef, count)
        }
        private external fun native_setBadge(_nativeRef: Long, count: Int)

        override fun resetBadge()
        {
            assert(!this.destroyed.get())
            this.native_resetBadge(this.nativeRef)
        }
        private external fun native_resetBadge(_nativeRef: Long)

        /**
         * getAndSet returns the previous value, so only the first call sees false and frees the
         * handle. For example, an explicit destroy() followed by finalize() frees it once, because
         * the second call reads true and skips nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * The JVM calls a method with this signature before collecting the object, which frees the
         * native side if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }

    /**
     * The abstract API that CppProxy implements; adding a method here requires a matching override
     * and external function in CppProxy.
     */
    abstract fun initService(clearCache: Boolean): Boolean
    abstract fun create(pushPayload: HashMap<String, String>): PushNotification?
    abstract fun update(push: PushNotification): PushNotification
    abstract fun updateList(pushList: ArrayList<PushNotification>)
    abstract fun delete(guid: UUID, type: Int)
    abstract fun deleteByPush(push: PushNotification)
    abstract fun deleteByTag(tagId: String)
    abstract fun deleteByType(type: Int)
    abstract fun deleteByTypes(types: HashSet<Int>)
    abstract fun deleteAll()
    abstract fun read(guid: UUID, type: Int, subType: Int): PushNotification?
    abstract fun list(types: HashSet<Int>): ArrayList<PushNotification>
    abstract fun listByTag(tagId: String): ArrayList<PushNotification>
    abstract fun setNotifyDays(daysId: DaysToNotify)
    abstract fun setNotifyInterval(interval: NotifyTime)
    abstract fun getSettingsRows(): ArrayList<SettingRow>
    abstract fun getSettingsTypesRows(event: Int): ArrayList<TypeSettingRow>
    abstract fun getBasicSettings(): BasicSettings
    abstract fun saveSettings()
    abstract fun switchEnable(isEnabled: Boolean)
    abstract fun switchEnableRow(types: HashSet<Int>)
    abstract fun switchToGroup(isToGroup: Boolean)
    abstract fun isToGroup(): Boolean
    abstract fun switchEnableTypesRow(event: Int, types: HashSet<Int>): Boolean
    abstract fun setAppToken(type: TokenType, token: String?, debug: Boolean, appType: String)
    abstract fun setAppTokenAndOs(type: TokenType, token: String?, debug: Boolean, appType: String, osName: String)
    /**
     * The deprecation message names set_app_token as the replacement for this appName-based
     * variant.
     */
    @Deprecated("\u0421\u043b\u0435\u0434\u0443\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c set_app_token")
    abstract fun setToken(appName: String, token: String, debug: Boolean, appType: String)
    @Deprecated("\u0421\u043b\u0435\u0434\u0443\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c set_app_token_and_os")
    abstract fun setTokenAndOs(appName: String, token: String, debug: Boolean, appType: String, osName: String)
    abstract fun setTimezoneName(name: String)
    abstract fun setAppSupportTypes(type: TokenType, types: HashSet<Int>)
    @Deprecated("\u0421\u043b\u0435\u0434\u0443\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c set_app_support_types")
    abstract fun setSupportTypes(appName: String, types: HashSet<Int>)
    abstract fun sync(sync: Boolean): PushSyncResult
    abstract fun confirmPush(confirmId: UUID)
    abstract fun confirmPushByLink(confirmLink: String)
    abstract fun pushDataRefreshEvent(): PushDataRefreshEventEvent
    abstract fun pushTypesDataRefreshEvent(): PushTypesDataRefreshEventEvent
    abstract fun setBadge(count: Int)
    abstract fun resetBadge()

    companion object {
        @JvmStatic
        external fun instance(): PushService
    }
}
