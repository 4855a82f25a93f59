// Stand-in for the native core's feature service (FeatureService) and the cloud's feature switches behind it, which
// can't be had here: the features that the cloud turns on (for every client, or for the clients named) are kept in
// memory ([Features]), put there by a test's own call; a feature's specification tells whether it is on for the
// client asked about. Every other feature is off.
package ru.gardetra.sbis.feature_service.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The cloud's features that are on: by name, the clients they are on for (null: every client). */
object Features {
    val on = mutableMapOf<String, Set<Long>?>()

    fun reset() = on.clear()
}

@Implements(FeatureService::class)
class ShadowFeatureService {

    companion object {
        private val manager: FeatureService by lazy { FeatureService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): FeatureService = manager
    }
}

@Implements(FeatureService.CppProxy::class)
class ShadowFeatureServiceCppProxy {

    @Implementation
    protected fun native_get(_nativeRef: Long, feature: String, client: Long?): Specification {
        val clients = Features.on[feature]
        val state = feature in Features.on && (clients == null || client in clients)
        return Specification(feature = feature, client = client, state = state, needUpdate = false)
    }
}
