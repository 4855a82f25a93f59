/*
 * Plugin singleton that publishes a LocalFeatureToggleService built from the features of all
 * optional LocalFeatureSetProvider instances. The dependency callback merges those features into
 * localFeatureSet. The service is created lazily from that set on first access, so the callback
 * has to run before the service is first requested, or the service keeps the empty set.
 */
package ru.gardetra.sbis.localfeaturetoggle

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureSetProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

/**
 * Реализация плагина локальных опций фич.
 */
object LocalFeaturePlugin : BasePlugin<Unit>() {

    private var localFeatureSet: Set<LocalFeature> = setOf()

    internal val localFeatureToggleService: ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService by lazy {
        ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService(localFeatureSet)
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LocalFeatureToggleService::class.java) { localFeatureToggleService }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(LocalFeatureSetProvider::class.java) { localFeatureSetProviderCollection ->
            localFeatureSetProviderCollection?.run {
                // Keeps features in the order the providers supply them, and the first copy of a
                // repeated id is the one kept.
                val features = LinkedHashSet<LocalFeature>()
                for (provider in this) {
                    for (feature in provider.get().features) {
                        // Фичи с одинаковым id допустимы, только если их опции совпадают.
                        val existing = features.find { it.id == feature.id }
                        if (existing != null) {
                            // For example, two providers declaring the same id with equal options
                            // leave one entry, while differing options make check throw
                            // IllegalStateException.
                            check(existing == feature) {
                                "There are 2 features with the same id, but different options: $existing and $feature"
                            }
                            continue
                        }
                        features.add(feature)
                    }
                }
                localFeatureSet = features
            }
        }.build()

    override val customizationOptions = Unit
}
