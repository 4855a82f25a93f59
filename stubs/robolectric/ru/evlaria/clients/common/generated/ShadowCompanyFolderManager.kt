// Stand-in for the native core's company folder manager (CompanyFolderManager) and the cloud's company galleries
// behind it, which can't be had here: the photos of each company's gallery (their URLs) are kept in memory, put there
// by a test's own call. The gallery carousel is read as the core has it at hand (nothing yet), and the cloud's answer
// reaches the app's callbacks (gallery carousel refreshed) a moment after, from the core's thread. Its other natives
// stay inert.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

@Implements(CompanyFolderManager::class)
class ShadowCompanyFolderManager {

    companion object {
        /** The photo URLs of each company's gallery that the cloud holds. */
        val galleries: MutableMap<UUID, List<String>> = ConcurrentHashMap()

        internal var carouselRefreshed = EventCallbacks<GalleryCarouselRefreshedCallback>()

        /** Empties the cloud's galleries and drops the callbacks that the app subscribed. */
        fun reset() {
            galleries.clear()
            carouselRefreshed = EventCallbacks()
        }

        private val manager: CompanyFolderManager by lazy { CompanyFolderManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CompanyFolderManager = manager
    }
}

@Implements(CompanyFolderManager.CppProxy::class)
class ShadowCompanyFolderManagerProxy {

    @Implementation
    protected fun native_getGalleryCarousel(_nativeRef: Long, companyUuid: UUID): GalleryCarouselResult {
        val result = GalleryCarouselResult(companyUuid, ArrayList(ShadowCompanyFolderManager.galleries[companyUuid].orEmpty()))
        val refreshed = ShadowCompanyFolderManager.carouselRefreshed
        answerLater { refreshed.fire { it.onEvent(result) } }
        return GalleryCarouselResult(companyUuid)
    }

    @Implementation
    protected fun native_galleryCarouselRefreshed(_nativeRef: Long): GalleryCarouselRefreshedEvent {
        val callbacks = ShadowCompanyFolderManager.carouselRefreshed
        return object : GalleryCarouselRefreshedEvent() {
            override fun subscribe(cb: GalleryCarouselRefreshedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: GalleryCarouselRefreshedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}
