/*
 * Builds a navigation intent with NavxNavigationProvider from a page id and an optional url, and
 * resolves it with NavxIntentHandleExtension over a NavigationItemsManager filled with test items.
 * When the page matches a visible item, the result is a SelectItem naming the top menu item and
 * the content to open. Otherwise the result is null, and a given url goes to the web view proxy,
 * which records it in openedUrls. openedUrls is shared by all calls within a test, so the second
 * test checks every fallback at the end.
 */
package ru.gardetra.sbis.main_screen.widget

import android.content.Intent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** A navigation intent of the main screen: which menu item it selects, and when it falls back to the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavxIntentHandleExtensionTest {

    /**
     * A minimal menu item: its navxId is derived from pageId, and an item with no parent counts as
     * a top-level tab.
     */
    private data class Item(
        override val itemId: String,
        override val pageId: String,
        override val isVisible: Boolean = true,
        override val parentId: String? = null,
    ) : NavigationServiceItem {
        override val navxId: NavxId? get() = NavxId.of(pageId)
        override val title: String? = pageId
        override val shortTitle: String? = null
        override val activeTitle: String? = null
        override val icon: String? = null
        override val itemType: ItemType = ItemType.PAGE
        override val pageData: NavigationPageData? = null
        override val isTopLevelTab: Boolean = parentId == null
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The provider builds navigation intents on top of the plain Intent returned by this
     * main-activity provider.
     */
    private val provider = NavxNavigationProvider(object : MainActivityProvider {
        override fun getMainActivityIntent() = Intent()
    })
    private val openedUrls = mutableListOf<String>()
    /**
     * Every WebViewFeature call returns null; showWebViewActivity also records its second
     * argument, the url, so the tests can see which urls fell back to the web view.
     */
    private val webViewFeature = Proxy.newProxyInstance(
        WebViewFeature::class.java.classLoader, arrayOf(WebViewFeature::class.java)
    ) { _, method, args ->
        if (method.name == "showWebViewActivity") openedUrls += args[1] as String
        null
    } as WebViewFeature

    /**
     * Each call builds a fresh manager over the given items, while the web view proxy and
     * openedUrls stay shared.
     */
    private fun resolve(items: List<Item>, pageId: String, url: String? = null): ResolutionResult? {
        val manager = NavigationItemsManager(object : NavigationService {
            override val availableItems: List<NavigationServiceItem> = items
        })
        val extension = NavxIntentHandleExtension(context, manager, webViewFeature, provider)
        return extension.resolveIntent(provider.create(NavxNavigationProvider.IntentData(pageId, url)))
    }

    @Test
    fun `a sale page selects the root of its cashbox item and opens the sale page itself`() {
        // cashbox is a child of retail, so retail is the root.
        val items = listOf(Item("retail", "retail"), Item("cashbox", "cashbox", parentId = "retail"))

        // cashbox_sale is a page under cashbox. The result selects the root item retail, while the
        // content opens CASHBOX_SALE itself.
        val result = resolve(items, "cashbox_sale", "https://example.test/sale") as ResolutionResult.SelectItem

        assertEquals("retail", result.item.persistentUniqueIdentifier)
        assertEquals(ContentController.NavxOpen(NavxId.CASHBOX_SALE), result.contentControllerConfiguration)
        // A resolved intent opens nothing in the web view.
        assertEquals(emptyList<String>(), openedUrls)
    }

    @Test
    fun `an unknown page or a hidden item selects nothing and opens the url in the web view`() {
        // An unknown page id and a hidden item both resolve to null, and each sends its url to the
        // web view.
        assertNull(resolve(listOf(Item("cashbox", "cashbox")), "no_such_page", "https://example.test/a"))
        assertNull(resolve(listOf(Item("cashbox", "cashbox", isVisible = false)), "cashbox", "https://example.test/b"))
        // With no url there is nothing to record.
        assertNull(resolve(emptyList(), "cashbox", null))
        // A bare Intent that was not built by the provider also resolves to null.
        assertNull(NavxIntentHandleExtension(context, NavigationItemsManager(object : NavigationService {
            override val availableItems: List<NavigationServiceItem> = emptyList()
        }), webViewFeature, provider).resolveIntent(Intent()))

        // Only the two urls passed with unresolved intents were opened, in call order.
        assertEquals(listOf("https://example.test/a", "https://example.test/b"), openedUrls)
    }
}
