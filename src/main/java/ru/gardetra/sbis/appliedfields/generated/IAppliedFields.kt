/*
 * Defines a data source of VMListItem entries filtered by VMListFilter, and adds a check for and
 * removal of old database records older than a number of days. The companion's instance() returns
 * an implementation obtained from native code. CppProxy holds a native handle and forwards each
 * call, passing the handle to a matching private external function. A proxy's handle must be
 * non-zero at construction and is passed to nativeDestroy at most once, through destroy() or
 * finalization.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IAppliedFields : DataSource<VMListItem, VMListFilter, HashMap<String, String>, EventPayload, DataRefreshedEvent> {

    abstract fun hasOldDBRecords(days: Int): Boolean

    abstract fun removeOldDBRecords(days: Int): Unit

    companion object {
        /**
         * get the instance of AppliedFields.
         */
        @JvmStatic
        external fun instance(): IAppliedFields
    }

    class CppProxy(
        private var nativeRef: Long
    ) : IAppliedFields() {
        /**
         * Flipped once by destroy; getAndSet means repeated or concurrent destroy calls release
         * the handle only once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /** Waring: when call constructor from outside - provide valid handle! **/
        init {
            // A zero handle is rejected in the constructor, so no proxy exists that holds one.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        /** Requires native address from specific constructor call **/
        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Runs destroy when the garbage collector finalizes the proxy, so a handle not destroyed
         * explicitly may still be released; after an earlier destroy this does nothing.
         */
        fun finalize() {
            this.destroy()
        }

        override fun hasOldDBRecords(days: Int): Boolean {
            // Calling after destroy would pass a destroyed handle to native code; this check
            // catches that only when JVM assertions are enabled.
            assert(this.destroyed.get() == false)
            return this.native_hasOldDBRecords(this.nativeRef, days)
        }

        private external fun native_hasOldDBRecords(nativeRef: Long, days: Int): Boolean

        override fun removeOldDBRecords(days: Int): Unit {
            assert(this.destroyed.get() == false)
            return this.native_removeOldDBRecords(this.nativeRef, days)
        }

        private external fun native_removeOldDBRecords(nativeRef: Long, days: Int)

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(this.destroyed.get() == false)
            return this.native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent

        override fun list(f: VMListFilter): ListResult<VMListItem, HashMap<String, String>> {
            assert(this.destroyed.get() == false)
            return this.native_list(this.nativeRef, f)
        }

        private external fun native_list(nativeRef: Long, f: VMListFilter): ListResult<VMListItem, HashMap<String, String>>

        override fun refresh(f: VMListFilter): ListResult<VMListItem, HashMap<String, String>> {
            assert(this.destroyed.get() == false)
            return this.native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(nativeRef: Long, f: VMListFilter): ListResult<VMListItem, HashMap<String, String>>
    }
}
