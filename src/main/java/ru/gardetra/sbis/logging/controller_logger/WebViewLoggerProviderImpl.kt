/*
 * Supplies a Timber tree that sends each web view log record both to a CrashlyticsTree and to the
 * controller with LogType.WEB_VIEW, so warnings and errors reach the controller as leveled
 * messages rather than through the default calls.
 */
package ru.gardetra.sbis.logging.controller_logger

import ru.gardetra.sbis.application_tools.CrashlyticsTree
import ru.gardetra.sbis.platform.generated.LogType
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider
import timber.log.Timber

/**
 * Реализация [LoggerProvider.WebViewLoggerProvider], доставляющего логи из веб вью в контроллер
 */
internal class WebViewLoggerProviderImpl : LoggerProvider.WebViewLoggerProvider {

    /**
     * The lazy delegate means one tree per provider, built on first access.
     */
    override val logger: Timber.Tree by lazy {
        WebViewDeliveryTree()
    }

    /**
     * Тимбер дерево, доставляющее логи вебвью в контроллер
     */
    class WebViewDeliveryTree : LogDeliveryTree(ControllerLogDeliveryProvider(LogType.WEB_VIEW)) {

        private val crashlyticsTree = CrashlyticsTree()

        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            // Crashlytics gets the raw arguments, because the CancellationException rewrite
            // happens only inside super.log.
            crashlyticsTree.log(priority, tag, message, throwable)
            super.log(priority, tag, message, throwable)
        }
    }
}
