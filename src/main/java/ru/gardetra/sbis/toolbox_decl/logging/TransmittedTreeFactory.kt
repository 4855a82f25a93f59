package ru.gardetra.sbis.toolbox_decl.logging

import ru.gardetra.sbis.plugin_struct.feature.Feature
import timber.log.Timber

/**
 * Фабрика дерева логов, передающего записи из дополнительных процессов.
 */
interface TransmittedTreeFactory : Feature {

    /** @SelfDocumented */
    fun create(): Timber.Tree
}
