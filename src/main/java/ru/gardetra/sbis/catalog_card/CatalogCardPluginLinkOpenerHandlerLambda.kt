/*
 * Supplies a LinkOpenHandlerCreator on each call by fetching the provider from the wrapped
 * FeatureProvider and returning its linkOpenerHandlerCreator.
 */
package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

internal class CatalogCardPluginLinkOpenerHandlerLambda(
    private val linkOpenerHandlerProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
) : () -> LinkOpenHandlerCreator {
    override fun invoke(): LinkOpenHandlerCreator = linkOpenerHandlerProvider.get().linkOpenerHandlerCreator
}
