package ru.gardetra.sbis.main_screen.widget

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber

/**
 * Расширение, вычленяющее в [Intent] навигационный элемент для запуска и отправки в [NavigationItemsManager].
 *
 * @constructor Создаёт экземпляр расширения для запуска экранов сервисов из навигационных элементов.
 *
 * @param context [Context] для текущей реализации.
 * @param navigationsItemsManager [NavigationItemsManager] для получения информации о навигационных элементах.
 * @param webViewFeature Интерфейс для показа WebView, если не удалось определить целевой экран по полученному [Intent].
 * @param navxNavigationProvider Компонент для создания/разбора [Intent] для навигации в NAVX.
 */
class NavxIntentHandleExtension(
    private val context: Context,
    private val navigationsItemsManager: NavigationItemsManager,
    private val webViewFeature: WebViewFeature? = MainScreenPlugin.webViewFeature,
    private val navxNavigationProvider: NavxNavigationProvider = MainScreenPlugin.navxNavigationProvider,
) : IntentHandleExtension<NavxIntentHandleExtension.Key> {

    override val key = Key

    override fun setNavigationVisibilityProvider(navigationVisibilityProvider: NavigationVisibilityProvider) {
        super.setNavigationVisibilityProvider(navigationVisibilityProvider)
    }

    override fun resolveIntent(intent: Intent): IntentHandleExtension.ResolutionResult? {
        // A missing page id means the intent is not meant for this extension, so it is left to
        // other handlers.
        val intentData = navxNavigationProvider.parse(intent) ?: return null
        val navxIdentifierValue = intentData.pageId
        val url = intentData.url

        val navxIdentifier = NavxId.of(navxIdentifierValue)
        // Sale pages have no navigation item of their own. They select their cashbox item, while
        // the content still opens the original page.
        val targetNavxIdentifier = when (navxIdentifier) {
            NavxId.CASHBOX_SALE -> NavxId.CASHBOX
            NavxId.PRESTO_CASHBOX_SALE -> NavxId.PRESTO_CASHBOX
            else -> null
        }

        // An unknown page id falls back to the URL, if there is one. Null is still returned, so no
        // item gets selected.
        if (navxIdentifier == null) {
            // ничего не смогли распарсить
            Timber.i("Не удалось сопоставить идентификатор navx по pageId = $navxIdentifierValue")
            url?.let(::openUrlInWebView)
            return null
        }

        // The item must exist and also be visible. A hidden item takes the same WebView fallback
        // as a missing one.
        val targetNavigationItem =
            navigationsItemsManager.locateRootElementWithDescendants(targetNavxIdentifier ?: navxIdentifier)
                ?.item?.takeIf(navigationsItemsManager::isItemVisible)

        return if (targetNavigationItem == null) {
            // если нет нативной реализации навигации - открываем WebView
            url?.let(::openUrlInWebView)
            return null
        } else {
            IntentHandleExtension.ResolutionResult.SelectItem(
                item = targetNavigationItem,
                contentControllerConfiguration = ContentController.NavxOpen(navxIdentifier)
            )
        }
    }

    /**
     * Открыть url в WebView.
     *
     * @param url сcылка для открытия.
     */
    private fun openUrlInWebView(url: String) {
        // Without a WebView feature the URL is silently dropped.
        webViewFeature?.showWebViewActivity(context, url)
    }

    /** Ключ расширения для доступа к нему. */
    companion object Key : IntentHandleExtension.ExtensionKey
}
