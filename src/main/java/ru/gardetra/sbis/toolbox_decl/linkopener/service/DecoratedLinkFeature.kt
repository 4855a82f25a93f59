package ru.gardetra.sbis.toolbox_decl.linkopener.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича оформления ссылок (превью ссылок в тексте).
 */
interface DecoratedLinkFeature : Feature {

    /** @SelfDocumented */
    val linkDecoratorServiceRepository: LinkDecoratorServiceRepository
}
