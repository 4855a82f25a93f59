/*
 * Registers the logging plugin's two features: a web view logger provider and the logging screen
 * provider. The logger provider is built lazily on first request and then shared. The screen
 * provider lambda creates a new instance each time it runs.
 */
package ru.gardetra.sbis.logging

import ru.gardetra.sbis.logging.controller_logger.WebViewLoggerProviderImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider

/**
 * Плагин логирования: предоставляет логгер, который доставляет логи веб-вью в контроллер, и экран логирования.
 */
object LoggingPlugin : BasePlugin<Unit>() {

    private val webViewLoggerProvider: LoggerProvider.WebViewLoggerProvider by lazy { WebViewLoggerProviderImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoggerProvider.WebViewLoggerProvider::class.java) { webViewLoggerProvider },
        FeatureWrapper(LoggingFragmentProvider::class.java) { LoggingFragmentProviderImpl() }
    )

    /**
     * An empty builder: the plugin requests no other features.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
