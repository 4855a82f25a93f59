/*
 * Kotlin side of a data source for company categories that lives in native code. instance() gets
 * the manager from native code, and the nested CppProxy forwards each read, list, refresh and
 * dataRefreshed call to a matching external function, together with its nativeRef handle.
 * destroy() releases the handle, and finalize() calls it as well. An atomic flag lets the native
 * release run only once. Assertions report use after destroy when JVM assertions are enabled.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/** Менеджер категорий ресурса типа Company*/
@Keep
public abstract class CompanyCategoryManager() : DataSource<CompanyCategory, CompanyCategoryFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
    /**
     * Reads one category by its service-side id. The return type allows null.
     */
    public abstract fun read(id: Int): CompanyCategory?

    public abstract fun readAsync(id: Int): CompanyCategory?

    public companion object {
        @JvmStatic
        public external fun instance(): CompanyCategoryManager
    }

    /**
     * Holds the native handle that every forwarded call passes to the external functions.
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : CompanyCategoryManager() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        public fun finalize(): Unit = destroy()

        public fun destroy(): Unit {
            // getAndSet reads and sets the flag in one atomic step. If destroy() and finalize()
            // race, only the first caller sees false and calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef)
        }

        public override fun read(id: Int): CompanyCategory? {
            // Kotlin assert is evaluated only when JVM assertions are enabled, so this check may
            // not run in every build.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        public override fun readAsync(id: Int): CompanyCategory? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readAsync(this.nativeRef, id)
        }

        public override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * list and refresh take the same filter and return a ListResult with a string-to-string
         * map. Each is a direct native call with no caching on this side.
         */
        public override fun list(f: CompanyCategoryFilter): ListResult<CompanyCategory, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        public override fun refresh(f: CompanyCategoryFilter): ListResult<CompanyCategory, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        /**
         * Every external function takes the handle as its first argument, so the native code acts
         * on the object this proxy wraps.
         */
        private external fun nativeDestroy(nativeRef: Long): Unit

        private external fun native_read(nativeRef: Long, id: Int): CompanyCategory?

        private external fun native_readAsync(nativeRef: Long, id: Int): CompanyCategory?

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent

        private external fun native_list(nativeRef: Long, f: CompanyCategoryFilter): ListResult<CompanyCategory, HashMap<String, String>>

        private external fun native_refresh(nativeRef: Long, f: CompanyCategoryFilter):
                ListResult<CompanyCategory, HashMap<String, String>>
    }
}
