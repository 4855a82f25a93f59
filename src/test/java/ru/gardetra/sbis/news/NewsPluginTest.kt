package ru.gardetra.sbis.news

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile.person.feature.PersonViewComponent
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.socnet.generated.ShadowFeedControllerProxy
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** The news plugin's job: the news feature gives the news list, which shows the news that the feed holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsPluginTest {

    private lateinit var app: Application

    /** The app's other modules, as the plugin system would hand them over; the calls that the list makes answer. */
    private inner class HostPlugin : BasePlugin<Unit>() {
        var newsListProvider: FeatureProvider<NewsListFragmentProvider>? = null
        override val customizationOptions = Unit
        override val dependency: Dependency = Dependency.Builder()
            .require(NewsListFragmentProvider::class.java) { newsListProvider = it }
            .build()
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            feature(CommonSingletonComponent::class.java) { name ->
                when (name) {
                    "getNetworkUtils" -> NetworkUtils(app)
                    "getScrollHelper" -> ScrollHelper()
                    else -> null
                }
            },
            feature(PushCenter::class.java), feature(ViewerSliderIntentFactory::class.java),
            feature(LoginInterface.Provider::class.java), feature(WebViewFeature::class.java),
            feature(MainActivityProvider::class.java), feature(OpenLinkController.Provider::class.java),
            feature(LinkOpenHandlerCreator.Provider::class.java), feature(RecipientSelectionProvider::class.java),
            feature(PersonViewComponent::class.java), feature(ComplainFragmentFeature::class.java),
            // The plugin object keeps the dependency that an earlier test's start built (with the link opener required).
            feature(LinkOpenerRegistrar.Provider::class.java)
        )
    }

    private fun <T : Feature> feature(api: Class<T>, answer: (String) -> Any? = { null }) = FeatureWrapper(api) {
        api.cast(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                String::class.java -> proxy.javaClass.name
                else -> null
            }
        })
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ShadowFeedControllerProxy.reset()
    }

    @Test
    fun `news list from the news feature shows the news of the feed`() {
        SocnetService.instance().feedController.run {
            update(create().apply { title = "Новая коллекция" })
        }
        val host = startNews()
        val fragment: Fragment = host.newsListProvider!!.get().configNewsListFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val holder = firstNews(fragment.requireView().requireViewById<NewsListView>(R.id.news_list_view).recyclerView)
        assertEquals("Новая коллекция", holder.itemView.requireViewById<TextView>(R.id.news_list_item_title).text.toString())
    }

    private fun startNews(): HostPlugin {
        NewsPlugin.customizationOptions.linkOpenerHandlerEnabled = false
        val host = HostPlugin()
        PluginManager().apply {
            registerPlugins(NewsPlugin, host)
            initializePlugins(app, SbisThemedContext(app))
            doAfterInitialize()
        }
        assertNotNull(host.newsListProvider)
        return host
    }

    /** Wait for the list to show its first news and give its bound holder. */
    private fun firstNews(list: RecyclerView): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        val deadline = System.currentTimeMillis() + 5_000
        // Negative view types are the list's progress rows; the news rows are 0 and up.
        while ((adapter.itemCount == 0 || adapter.getItemViewType(0) < 0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        return holder
    }
}
