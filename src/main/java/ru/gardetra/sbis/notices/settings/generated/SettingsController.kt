/*
 * Declares a notice settings API in which every operation runs in native code. The static
 * instance() returns a SettingsController, and the nested CppProxy passes each abstract method to
 * a matching external function, together with a stored native handle. Getters return settings
 * objects, type lists and interval lists, while setters, save, sync and the hierarchy saver send
 * values through the same handle. dataRefreshed returns a DataRefreshedEvent, which is itself a
 * proxy over a second native handle and is where a DataRefreshedCallback is registered. Both
 * proxies follow one lifecycle: construction requires a non-zero handle, each forwarded call
 * asserts the proxy is not destroyed, and destroy releases the handle at most once.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * The one implementation shown is CppProxy. Nullable return types mark calls whose native result
 * may be null, so callers must handle null for those.
 */
@Keep
abstract class SettingsController {

    /**
     * This does not take a callback itself; call subscribe on the returned event to register one.
     */
    abstract fun dataRefreshed() : DataRefreshedEvent

    /**
     * The sync flag goes to native code unchanged, and the result may be null.
     */
    abstract fun getAllPersonSettings(sync: Boolean) : AllPersonSettings?

    abstract fun getAvailableTypes() : ArrayList<Int>?

    abstract fun getBasicSettings() : BasicSettings?

    abstract fun getEnabledTypes() : ArrayList<Int>?

    abstract fun getGroupSettings(noticeType: UUID) : GroupSettings?

    abstract fun getNoticeTypes() : ArrayList<ComponentModel>

    /**
     * This layer never parses the String. savePersonHierarchySettings takes the same type back.
     */
    abstract fun getPersonHierarchySettings() : String?

    abstract fun isEnabledNotify(id: UUID?) : Boolean

    /**
     * This reads the value that setOffline writes.
     */
    abstract fun isOffline() : Boolean

    abstract fun notifyIntervals() : ArrayList<NotifyInterval>

    abstract fun save() : Unit

    /**
     * Callers subclass this and implement onEvent. The name defaults to empty, is fixed at
     * construction, and getName and name both return it.
     */
    @Keep
    abstract class DataRefreshedCallback(private val name: String = "") {

        /**
         * onEvent takes no arguments, so a handler that needs current data must query the
         * SettingsController itself.
         */
        abstract fun onEvent() : Unit

        fun getName(): String {
            return name
        }

        fun name(): String {
            return name
        }

    }

    /**
     * This is the event source that dataRefreshed returns. Its CppProxy uses the same handle and
     * destroy pattern as the outer proxy.
     */
    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions() : Boolean

        /**
         * The callback, which may be null, goes to native code as is. The returned Subscription is
         * the caller's handle for this registration.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?) : Subscription

        /**
         * Unlike subscribe, this returns no Subscription, so the caller keeps no handle to the
         * registration.
         */
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?) : Unit

        class CppProxy : DataRefreshedEvent {

            /**
             * This opaque native handle never changes after construction and is the first argument
             * of every native call.
             */
            private val nativeRef : Long
            /**
             * The flag starts false and only destroy sets it, to true.
             */
            private val destroyed : AtomicBoolean = AtomicBoolean(false)

            constructor(nativeRef: Long) {
                // A zero handle is rejected here, so every constructed proxy holds a non-zero
                // handle.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
            }

            /**
             * If destroy was never called, garbage collection still releases the native object
             * through this. The destroyed flag prevents a second release.
             */
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // getAndSet returns the old value atomically, so whether calls are repeated,
                // concurrent or come from finalize, only the first one sees false and reaches
                // nativeDestroy.
                val destroyed = destroyed.getAndSet(true);
                if (destroyed)
                    return;
                nativeDestroy(nativeRef)
            }

            private external fun nativeDestroy(nativeRef: Long)

            override fun hasSubscriptions() : Boolean {
                // Kotlin checks this only when JVM assertions are enabled. It marks use after
                // destroy as a broken precondition.
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long) : Boolean

            override fun subscribe(cb: DataRefreshedCallback?) : Subscription {
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedCallback?) : Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) : Unit {
                assert(!destroyed.get())
                return native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, cb: DataRefreshedCallback?) : Unit

        }

    }

    /**
     * The String is passed to native code unchanged, in the same form that
     * getPersonHierarchySettings returns.
     */
    abstract fun savePersonHierarchySettings(value: String) : Unit

    abstract fun setAllowedTypes(tokenType: String, value: ArrayList<Int>) : Unit

    /**
     * noticeType may be null, as may the id given to isEnabledNotify.
     */
    abstract fun setEnabledNotify(isOn: Boolean, noticeType: UUID?) : Unit

    abstract fun setNotifiesEnabled(value: Boolean) : Unit

    abstract fun setNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) : Unit

    abstract fun setOffline(value: Boolean) : Unit

    abstract fun setTimezoneName(value: String) : Unit

    abstract fun switchGrouping(isGrouped: Boolean) : Unit

    /**
     * Unlike save, which returns nothing, this passes native code's Boolean back to the caller.
     */
    abstract fun sync() : Boolean

    /**
     * This proxy uses the same lifecycle as DataRefreshedEvent.CppProxy but holds its own handle
     * and flag, so destroying one proxy does not affect the other.
     */
    class CppProxy : SettingsController {

        private val nativeRef : Long
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        /**
         * Any instance created outside native code must still supply a non-zero handle.
         */
        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        /**
         * After this runs, this object's handle is never passed to native code again, except by a
         * forwarded call made while assertions are disabled.
         */
        fun destroy() {
            val destroyed = destroyed.getAndSet(true);
            if (destroyed)
                return;
            nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Each call asks native code for the event object. Nothing here caches it or decides
         * whether the same instance comes back.
         */
        override fun dataRefreshed() : DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long) : DataRefreshedEvent

        /**
         * Every override below has the same shape: assert the proxy is live, then pass nativeRef
         * and the arguments unchanged to the matching external function and return its result.
         */
        override fun getAllPersonSettings(sync: Boolean) : AllPersonSettings? {
            assert(!destroyed.get())
            return native_getAllPersonSettings(this.nativeRef, sync)
        }

        private external fun native_getAllPersonSettings(nativeRef: Long, sync: Boolean) : AllPersonSettings?

        override fun getAvailableTypes() : ArrayList<Int>? {
            assert(!destroyed.get())
            return native_getAvailableTypes(this.nativeRef)
        }

        private external fun native_getAvailableTypes(nativeRef: Long) : ArrayList<Int>?

        override fun getBasicSettings() : BasicSettings? {
            assert(!destroyed.get())
            return native_getBasicSettings(this.nativeRef)
        }

        private external fun native_getBasicSettings(nativeRef: Long) : BasicSettings?

        override fun getEnabledTypes() : ArrayList<Int>? {
            assert(!destroyed.get())
            return native_getEnabledTypes(this.nativeRef)
        }

        private external fun native_getEnabledTypes(nativeRef: Long) : ArrayList<Int>?

        override fun getGroupSettings(noticeType: UUID) : GroupSettings? {
            assert(!destroyed.get())
            return native_getGroupSettings(this.nativeRef, noticeType)
        }

        private external fun native_getGroupSettings(nativeRef: Long, noticeType: UUID) : GroupSettings?

        override fun getNoticeTypes() : ArrayList<ComponentModel> {
            assert(!destroyed.get())
            return native_getNoticeTypes(this.nativeRef)
        }

        private external fun native_getNoticeTypes(nativeRef: Long) : ArrayList<ComponentModel>

        override fun getPersonHierarchySettings() : String? {
            assert(!destroyed.get())
            return native_getPersonHierarchySettings(this.nativeRef)
        }

        private external fun native_getPersonHierarchySettings(nativeRef: Long) : String?

        override fun isEnabledNotify(id: UUID?) : Boolean {
            assert(!destroyed.get())
            return native_isEnabledNotify(this.nativeRef, id)
        }

        private external fun native_isEnabledNotify(nativeRef: Long, id: UUID?) : Boolean

        override fun isOffline() : Boolean {
            assert(!destroyed.get())
            return native_isOffline(this.nativeRef)
        }

        private external fun native_isOffline(nativeRef: Long) : Boolean

        override fun notifyIntervals() : ArrayList<NotifyInterval> {
            assert(!destroyed.get())
            return native_notifyIntervals(this.nativeRef)
        }

        private external fun native_notifyIntervals(nativeRef: Long) : ArrayList<NotifyInterval>

        override fun save() : Unit {
            assert(!destroyed.get())
            return native_save(this.nativeRef)
        }

        private external fun native_save(nativeRef: Long) : Unit

        override fun savePersonHierarchySettings(value: String) : Unit {
            assert(!destroyed.get())
            return native_savePersonHierarchySettings(this.nativeRef, value)
        }

        private external fun native_savePersonHierarchySettings(nativeRef: Long, value: String) : Unit

        /**
         * tokenType and the Int list are passed across together, unchanged. The list is not
         * checked for empty or duplicate entries here.
         */
        override fun setAllowedTypes(tokenType: String, value: ArrayList<Int>) : Unit {
            assert(!destroyed.get())
            return native_setAllowedTypes(this.nativeRef, tokenType, value)
        }

        private external fun native_setAllowedTypes(nativeRef: Long, tokenType: String, value: ArrayList<Int>) : Unit

        override fun setEnabledNotify(isOn: Boolean, noticeType: UUID?) : Unit {
            assert(!destroyed.get())
            return native_setEnabledNotify(this.nativeRef, isOn, noticeType)
        }

        private external fun native_setEnabledNotify(nativeRef: Long, isOn: Boolean, noticeType: UUID?) : Unit

        override fun setNotifiesEnabled(value: Boolean) : Unit {
            assert(!destroyed.get())
            return native_setNotifiesEnabled(this.nativeRef, value)
        }

        private external fun native_setNotifiesEnabled(nativeRef: Long, value: Boolean) : Unit

        /**
         * An untouched NotifyTime sends its defaults, start 28800000 and end 64800000, to native
         * code as they are.
         */
        override fun setNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) : Unit {
            assert(!destroyed.get())
            return native_setNotifyInterval(this.nativeRef, notifyType, notifyTime)
        }

        private external fun native_setNotifyInterval(nativeRef: Long, notifyType: NotifyIntervalType, notifyTime: NotifyTime) : Unit

        override fun setOffline(value: Boolean) : Unit {
            assert(!destroyed.get())
            return native_setOffline(this.nativeRef, value)
        }

        private external fun native_setOffline(nativeRef: Long, value: Boolean) : Unit

        override fun setTimezoneName(value: String) : Unit {
            assert(!destroyed.get())
            return native_setTimezoneName(this.nativeRef, value)
        }

        private external fun native_setTimezoneName(nativeRef: Long, value: String) : Unit

        override fun switchGrouping(isGrouped: Boolean) : Unit {
            assert(!destroyed.get())
            return native_switchGrouping(this.nativeRef, isGrouped)
        }

        private external fun native_switchGrouping(nativeRef: Long, isGrouped: Boolean) : Unit

        /**
         * The Boolean comes straight from native_sync. This layer gives it no meaning.
         */
        override fun sync() : Boolean {
            assert(!destroyed.get())
            return native_sync(this.nativeRef)
        }

        private external fun native_sync(nativeRef: Long) : Boolean

    }

    /**
     * instance() is the only way shown to get a SettingsController.
     */
    companion object {

        @JvmStatic
        external fun instance() : SettingsController

    }

}
