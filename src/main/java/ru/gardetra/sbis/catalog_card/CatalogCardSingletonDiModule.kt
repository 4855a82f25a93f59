/*
 * Supplies the bindings for CatalogCardSingletonComponent. The scope checker and the rich text
 * converter carry CatalogCardScope, so each is created once per component. NetworkUtils and
 * ScrollHelper are unscoped and are fetched from CommonSingletonComponent on every request. The
 * converter gets its Context from the bound appContext and its DecoratedLinkFeature from
 * CatalogCardModuleDependencies, whose default implementation returns null.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

/**
 * Di модуль синглтон-компонента модуля каталога карточек.
 */
@Module
internal class CatalogCardSingletonDiModule {

    /**
     * Предоставляет [CatalogScopeChecker].
     */
    @Provides
    @CatalogCardScope
    fun internalCatalogScopeChecker(): CatalogScopeChecker = CatalogScopeCheckerImpl()

    /**
     * Создаёт [JsonRichTextConverter].
     */
    @Provides
    @CatalogCardScope
    fun jsonRichTextConverter(
        appContext: Context,
        decoratedLinkFeature: DecoratedLinkFeature?
    ): JsonRichTextConverter =
        JsonRichTextConverter(
            appContext,
            Configuration.fromRenderOptions(
                RenderOptions().apply {
                    // Links are drawn as decorated only when the dependencies supply a
                    // DecoratedLinkFeature. With the interface default of null, this option is
                    // off.
                    drawLinkAsDecorated(decoratedLinkFeature != null)
                    // Wrapped images are always enabled, whatever the dependencies provide.
                    drawWrappedImages(true)
                }
            )
        )

    /**
     * Предоставляет [NetworkUtils]
     */
    @Provides
    fun networkUtils(commonSingletonComponent: CommonSingletonComponent): NetworkUtils {
        // Without a scope, Dagger calls this for each injection and hands back whatever the common
        // component returns.
        return commonSingletonComponent.getNetworkUtils()
    }

    /**
     * Предоставляет [ScrollHelper]
     */
    @Provides
    fun scrollHelper(commonSingletonComponent: CommonSingletonComponent): ScrollHelper {
        // Unscoped like networkUtils, so no ScrollHelper is cached in this component.
        return commonSingletonComponent.getScrollHelper()
    }

}
