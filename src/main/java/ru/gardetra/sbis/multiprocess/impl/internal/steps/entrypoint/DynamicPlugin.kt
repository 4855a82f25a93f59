/*
 * A plugin that publishes a fixed list of features and optionally depends on a
 * TransmittedTreeFactory. After initialization, it builds a log tree from that factory and passes
 * the tree, or null, to the disposer callback.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.TransmittedTreeFactory

import timber.log.Timber

/**
 * Плагин, предоставляющий переданные фичи и получающий построитель дерева для логирования
 */
class DynamicPlugin(
    featuresList: List<FeatureWrapper<out Feature>>,
    private val disposer: (transmittedTree: Timber.Tree?) -> Unit
): BasePlugin<Unit>() {

    /**
     * Поставщик основного построителя дерева логов
     */
    private var transmittedFactory: FeatureProvider<TransmittedTreeFactory>? = null

    /**
     * Запасной построитель дерева логов
     */
    private val fallbackTransmitterFactory: TransmittedTreeFactory? = null

    /**
     * Lazy, so the factory is read on first access in doAfterInitialize, after the dependency
     * setter may have assigned transmittedFactory; with no factory the result is null.
     */
    private val transmittedTree: Timber.Tree? by lazy {
        (transmittedFactory?.get() ?: fallbackTransmitterFactory)?.create()
    }

    /**
     * Duplicates in featuresList collapse into one set entry.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(*featuresList.toTypedArray())

    override val dependency: Dependency by lazy {
        // Optional dependency: when no provider exists, transmittedFactory stays null.
        Dependency.Builder()
            .optional(TransmittedTreeFactory::class.java) { transmittedFactory = it }
            .build()
    }

    override val customizationOptions: Unit = Unit

    private fun defaultFallbackTree(): Timber.Tree = Timber.DebugTree()

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Called after the base initialization completes; the disposer gets the tree or null.
        disposer(transmittedTree)
    }
}
