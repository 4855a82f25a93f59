/*
 * Declares a client-folder manager as an abstract data source that lists CompanyFolder items
 * through a CompanyFolderFilter, and adds folder counters per channel and a gallery carousel per
 * company UUID. The nested CppProxy implements each abstract member by passing its stored native
 * handle, plus the call's arguments, to a matching external function, so the real work runs in
 * native code. The companion's instance() is the entry point that hands out a manager from native
 * code. A proxy's handle is released at most once, by destroy or by finalize, and calls after
 * release are not allowed.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**Менеджер клиентских папок.*/
@Keep
abstract class CompanyFolderManager : DataSource<CompanyFolder, CompanyFolderFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedCompanyFolderManagerEvent> {

    abstract fun folderCountersDataRefreshed(): FolderCountersDataRefreshedEvent
    abstract fun galleryCarouselRefreshed(): GalleryCarouselRefreshedEvent
    /**
     * The result is nullable, so callers must handle a missing counters object for the given
     * channel.
     */
    abstract fun getFolderCounters(channel: String): CompanyFolderCounters?
    abstract fun getGalleryCarousel(companyUuid: UUID): GalleryCarouselResult

    /**
     * The proxy owns nativeRef and is the only holder that releases it.
     */
    class CppProxy(private var nativeRef: Long) : CompanyFolderManager() {

        init { if(nativeRef.equals(0)) throw RuntimeException("nativeRef is zero") }

        /**
         * Shared by destroy and every forwarding method to mark the handle as released.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets only the first caller release the handle, even if destroy runs
            // explicitly, later from finalize, or from two threads at once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * Releases the handle at garbage collection when the owner never called destroy.
         */
        fun finalize() {
            destroy()
        }

        override fun folderCountersDataRefreshed(): FolderCountersDataRefreshedEvent {
            // Every forwarding method follows this pattern: assert the proxy is not destroyed,
            // then pass nativeRef and the arguments to the external function of the same name.
            assert(!destroyed.get())
            return native_folderCountersDataRefreshed(this.nativeRef)
        }
        private external fun native_folderCountersDataRefreshed(_nativeRef: Long): FolderCountersDataRefreshedEvent

        override fun galleryCarouselRefreshed(): GalleryCarouselRefreshedEvent {
            assert(!destroyed.get())
            return native_galleryCarouselRefreshed(this.nativeRef)
        }
        private external fun native_galleryCarouselRefreshed(_nativeRef: Long): GalleryCarouselRefreshedEvent

        override fun getFolderCounters(channel: String): CompanyFolderCounters? {
            assert(!destroyed.get())
            return native_getFolderCounters(this.nativeRef,channel)
        }
        private external fun native_getFolderCounters(_nativeRef: Long,channel: String): CompanyFolderCounters?

        override fun getGalleryCarousel(companyUuid: UUID): GalleryCarouselResult {
            assert(!destroyed.get())
            return native_getGalleryCarousel(this.nativeRef,companyUuid)
        }
        private external fun native_getGalleryCarousel(_nativeRef: Long,companyUuid: UUID): GalleryCarouselResult

        private external fun nativeDestroy(nativeRef: Long)

        override fun dataRefreshed(): DataRefreshedCompanyFolderManagerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCompanyFolderManagerEvent

        override fun list(f: CompanyFolderFilter): ListResult<CompanyFolder, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef,f)
        }
        private external fun native_list(_nativeRef: Long,f: CompanyFolderFilter): ListResult<CompanyFolder, HashMap<String, String>>

        override fun refresh(f: CompanyFolderFilter): ListResult<CompanyFolder, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef,f)
        }
        private external fun native_refresh(_nativeRef: Long,f: CompanyFolderFilter): ListResult<CompanyFolder, HashMap<String, String>>
    }

    companion object {

        /**
         * JvmStatic makes instance a static method on CompanyFolderManager itself, not only on the
         * companion object.
         */
        @JvmStatic
        external fun instance(): CompanyFolderManager
    }
}
