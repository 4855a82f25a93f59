/*
 * Defines the roots data source: root lookup by string or UUID, sort and view-mode metadata, plus
 * list, refresh and dataRefreshed from DataSource. CppProxy holds a native handle and forwards
 * every call to a matching external function with that handle, and inst() is native and returns
 * the instance. A proxy must not be used after destroy(), and only assert checks this, when
 * assertions are on. Native memory is freed once, by destroy() or later by finalize().
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class RootsApi : DataSource<RootInfo, RootsFilter, HashMap<String, String>, Unit, DataRefreshedEvent>{

    /**
     * Получить информацию о корневой папке
     */
    abstract fun getRoot(rootId: String): RootInfo?

    abstract fun getRoot(rootUuid: UUID): RootInfo?

    @Throws(RootsException::class, SbisException::class)
    abstract fun getSortInfo(sortId: String): SortInfo

    @Throws(RootsException::class, SbisException::class)
    abstract fun getViewModeInfo(viewModeId: ViewModeTypeEnum): ViewModeInfo

    @Throws(RootsException::class, SbisException::class)
    abstract fun sortsList(rootId: UUID): ArrayList<SortInfo>

    @Throws(RootsException::class, SbisException::class)
    abstract fun viewModesList(rootId: UUID): ArrayList<ViewModeInfo>

    companion object {
        // Implemented in native code; JvmStatic also exposes it as a static method on RootsApi
        // rather than only on Companion.
        @JvmStatic
        external fun inst(): RootsApi

    }
    class CppProxy(private var nativeRef: Long): RootsApi() {

        /**
         * Set once by destroy(); getAndSet makes the native release run a single time even when
         * destroy() and finalize() both run or race.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Runs when the garbage collector reclaims the proxy, so native memory is released even if
         * no caller invoked destroy().
         */
        fun finalize() {
            destroy()
        }

        /**
         * Each override follows one pattern: assert the proxy is alive, then pass nativeRef and
         * the arguments to its external twin and return that result unchanged.
         */
        override fun getRoot(rootId: String): RootInfo? {
            assert(!destroyed.get())
            return native_getRoot(nativeRef, rootId)
        }
        override fun getSortInfo(sortId: String): SortInfo {
            assert(!destroyed.get())
            return native_getSortInfo(nativeRef, sortId)
        }
        override fun getViewModeInfo(viewModeId: ViewModeTypeEnum): ViewModeInfo {
            assert(!destroyed.get())
            return native_getViewModeInfo(nativeRef, viewModeId)
        }
        override fun sortsList(rootId: UUID): ArrayList<SortInfo> {
            assert(!destroyed.get())
            return native_sortsList(nativeRef, rootId)
        }
        override fun viewModesList(rootId: UUID): ArrayList<ViewModeInfo> {
            assert(!destroyed.get())
            return native_viewModesList(nativeRef, rootId)
        }
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        override fun list(f: RootsFilter): ListResult<RootInfo, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        override fun refresh(f: RootsFilter): ListResult<RootInfo, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        override fun getRoot(rootUuid: UUID): RootInfo? {
            assert(!destroyed.get())
            return native_getRoot(nativeRef, rootUuid)
        }
        /**
         * The external functions take nativeRef as a parameter, so the native side receives the
         * handle on each call instead of reading the field.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getRoot(nativeRef: Long, rootId: String): RootInfo?

        private external fun native_getSortInfo(nativeRef: Long, sortId: String): SortInfo

        private external fun native_getViewModeInfo(nativeRef: Long, viewModeId: ViewModeTypeEnum): ViewModeInfo

        private external fun native_sortsList(nativeRef: Long, rootId: UUID): ArrayList<SortInfo>

        private external fun native_viewModesList(nativeRef: Long, rootId: UUID): ArrayList<ViewModeInfo>

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
        private external fun native_list(nativeRef: Long, f: RootsFilter): ListResult<RootInfo, HashMap<String, String>>
        private external fun native_refresh(nativeRef: Long, f: RootsFilter): ListResult<RootInfo, HashMap<String, String>>
        private external fun native_getRoot(nativeRef: Long, rootUuid: UUID): RootInfo?
    }
}
