/*
 * Starts the receipt plugin in a real PluginManager beside a host plugin that supplies its
 * dependencies. It then asks the host's injected ReceiptFeature for the receipt fragment and hosts
 * it in an activity. The host answers the common component's calls by method name and stands in
 * for other interfaces with reflective proxies, while its ReceiptSource records each request and
 * emits the current receipt. idleUntil pumps the main looper until the list fills, and shownTexts
 * binds every adapter position to read its text, so the assertions see every cell whether laid out
 * or not.
 */
package ru.gardetra.sbis.business.receipt

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptSource
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * The receipt plugin's job: its feature gives the receipt screen, which shows the receipt's positions and total from
 * the host's data source; a tap on a position opens the position's panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptPluginTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each request the source gets, as receipt id then sale id; the first test expects exactly
     * one.
     */
    private val requests = mutableListOf<List<String>>()

    /** The module that hands the receipt plugin its data source, as the plugin system joins them. */
    private inner class HostPlugin : BasePlugin<Unit>() {
        // Set by the require callback when the plugin manager resolves ReceiptFeature; null until
        // then.
        var receiptFeature: FeatureProvider<ReceiptFeature>? = null
        override val customizationOptions = Unit
        override val dependency: Dependency = Dependency.Builder()
            .require(ReceiptFeature::class.java) { receiptFeature = it }
            .build()
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            feature(CommonSingletonComponent::class.java) { name ->
                when (name) {
                    "getContext" -> app
                    "getRxBus" -> RxBus()
                    "getResourceProvider" -> ResourceProvider(app)
                    "getScrollHelper" -> ScrollHelper()
                    "getNetworkUtils" -> NetworkUtils(app)
                    else -> null
                }
            },
            feature(PermissionFeature::class.java),
            FeatureWrapper(ReceiptFeatureConfiguration::class.java) {
                object : ReceiptFeatureConfiguration {
                    override val supportTabletPanel = false
                }
            },
            FeatureWrapper(ReceiptSource::class.java) {
                object : ReceiptSource {
                    /**
                     * Reads receipt at call time, so the second test's reassignment, made before
                     * the plugins start, is what the source emits.
                     */
                    override fun requestData(receiptId: String, saleId: String, amount: Double?): Flow<Result<ReceiptData>> {
                        requests.add(listOf(receiptId, saleId))
                        return flowOf(Result.success(receipt))
                    }
                }
            }
        )
    }

    /**
     * Mutable so a test can swap in another receipt; JUnit makes a new instance for each test, so
     * a change doesn't carry over.
     */
    private var receipt = ReceiptData(
        documentName = "Receipt",
        paymentType = ReceiptData.PaymentType.CASH,
        amount = 150.0,
        receiptPositions = listOf(
            PurchaseData(positionId = "1", title = "Tea", quantity = 2.0, unitPrice = 50.0, totalPrice = 100.0),
            PurchaseData(positionId = "2", title = "Cake", quantity = 1.0, unitPrice = 50.0, totalPrice = 50.0)
        )
    )

    private fun <T : Feature> feature(api: Class<T>, answer: (String) -> Any? = { null }) =
        FeatureWrapper(api) { proxy(api, answer) }

    /** An implementation whose calls answer [answer]'s value, else nothing: false, an empty list or another such. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(api: Class<T>, answer: (String) -> Any? = { null }): T =
        api.cast(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, _ ->
            answer(method.name) ?: when {
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == String::class.java -> api.name
                method.returnType == List::class.java -> emptyList<Any>()
                // Interface return types get a nested proxy with the default answer only, so the
                // outer answer doesn't reach deeper calls.
                method.returnType.isInterface -> proxy(method.returnType as Class<Any>)
                else -> null
            }
        })

    /**
     * Polls every 20 ms for up to 5 seconds, running the main looper's pending tasks between
     * checks. On timeout it returns quietly, and the caller's assertions report the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; other leaf views
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownTexts(list: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a fresh holder for each position instead of reading attached children,
        // so items off screen are read too.
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView)
        }
    }

    @After
    fun end() = JobStart.end()

    @Test
    fun `receipt screen from the receipt feature shows the receipt's positions and total, a position opens its panel`() {
        val host = HostPlugin()
        PluginManager().apply {
            // Set on the shared plugin object before registration, so the setting is in place when
            // initializePlugins runs.
            FrescoBinContentPlugin.customizationOptions.nativeCodeEnabled = false
            registerPlugins(ReceiptPlugin, host, FrescoBinContentPlugin)
            initializePlugins(app, SbisThemedContext(app))
            doAfterInitialize()
        }
        // ReceiptFeature is only available after initialisation has filled receiptFeature.
        val fragment: Fragment = host.receiptFeature!!.get().createReceiptFragment("pay-1", "sale-1")
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.receipt_list)
        // Three items means both positions and at least one more cell have arrived from the
        // source's flow.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }

        assertEquals(listOf(listOf("pay-1", "sale-1")), requests)
        val shown = shownTexts(list)
        assertTrue(shown.toString(), "Tea" in shown && "Cake" in shown)
        // The 150.0 total is expected in its formatted form, with a decimal comma.
        assertTrue(shown.toString(), shown.any { it.contains("150,00") })

        // Taps the Cake view model directly, not a bound view.
        val cake = (fragment as ReceiptFragment).viewModel.list.get()!!.filterIsInstance<PurchaseVM>()
            .single { it.productName == "Cake" }
        cake.onClick()
        // The panel is looked up by its class's canonical name as tag, and opening it may take
        // several looper passes.
        idleUntil { fragment.childFragmentManager.findFragmentByTag(ProductPanelFragment::class.java.canonicalName) != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag(ProductPanelFragment::class.java.canonicalName))
    }

    @Test
    fun `a receipt whose seller details open by default shows them with its positions`() {
        // The seller detail is set to open by default, so its text is expected in the list without
        // any tap.
        receipt = receipt.copy(additionalList = listOf(ReceiptAdditional("ООО Ромашка")), expandedByDefault = true)
        val host = HostPlugin()
        PluginManager().apply {
            FrescoBinContentPlugin.customizationOptions.nativeCodeEnabled = false
            registerPlugins(ReceiptPlugin, host, FrescoBinContentPlugin)
            initializePlugins(app, SbisThemedContext(app))
            doAfterInitialize()
        }
        val fragment: Fragment = host.receiptFeature!!.get().createReceiptFragment("pay-1", "sale-1")
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.receipt_list)
        // Same wait as in the first test; the seller detail must then show among the bound cells'
        // texts.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }

        val shown = shownTexts(list)
        assertTrue(shown.toString(), "Tea" in shown && "ООО Ромашка" in shown)
    }
}
