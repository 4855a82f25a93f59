// Stand-in for the native core's feature service (FeatureService) and the cloud's feature switches behind it, which
// can't be had here: a feature is on for the clients that the cloud has switched it on for ([FeatureCloud], kept in
// memory; only a test's own call switches one on), and off for the rest.
package ru.gardetra.sbis.feature_service.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The features that the cloud has switched on: each with its clients (null: for every client). */
object FeatureCloud {
    val switchedOn: MutableMap<String, MutableSet<Long?>> = mutableMapOf()

    fun reset() = switchedOn.clear()
}

@Implements(FeatureService::class)
class ShadowFeatureService {

    companion object {
        private val service: FeatureService by lazy { FeatureService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): FeatureService = service
    }
}

@Implements(FeatureService.CppProxy::class)
class ShadowFeatureServiceProxy {

    @Implementation
    protected fun native_get(_nativeRef: Long, feature: String, client: Long?): Specification {
        val clients = FeatureCloud.switchedOn[feature].orEmpty()
        return Specification(feature = feature, client = client, state = null in clients || client in clients, needUpdate = false)
    }
}
