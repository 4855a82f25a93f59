/*
 * Builds CutleryDelegateImpl around a presenter object that logs each call it receives as a short
 * tag, and an interactor object whose availability and cutlery-id answers are Singles chosen by
 * each test. tapCart makes a fresh delegate and presses the delivery cart button once. Each test
 * then compares the whole log, so any dialog, error, network or details call besides the cart
 * fails it. The interactor's feature observable never emits and addItem completes at once, so only
 * the two Singles can steer the delegate.
 */
package ru.obnera.design.helper.cutlery_delegate

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo

/** A tap on the delivery cart button opens the cart even when a cutlery query fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CutleryDelegateImplTest {

    /**
     * JUnit creates a new instance of the test class for each test, so every test starts with an
     * empty log.
     */
    private val calls = mutableListOf<String>()

    private val presenter = object : CutleryDelegateContract.Presenter {
        override fun showCutleryAddingDialog() { calls += "dialog" }
        override fun showErrorMessageInformer(message: String) { calls += "error" }
        override fun toDeliveryCart() { calls += "cart" }
        override fun showNetworkErrorInformer() { calls += "network" }
        override fun toCutleryItemDetails(paramBy: CatalogDetailsBy) { calls += "details" }
    }

    private fun interactor(available: Single<Boolean>, cutleryId: Single<PositionId>) =
        object : CutleryDelegateContract.Interactor {
            // Both queries return the given Single whatever client or company is passed, so each
            // test picks success or failure for each query.
            override fun isNewCutleryFeatureAvailable(clientId: Int) = available
            override fun getCutleryId(companyUuid: UUID) = cutleryId
            override fun subscrbeNewCutleryFeatureAvailable() = Observable.never<SbisFeatureInfo>()
            override fun addItem(
                id: PositionId,
                cartId: UUID,
                actionOnDone: (FrameAddItemResult) -> Unit,
                actionOnError: (ErrorInfo) -> Unit
            ) = Completable.complete()
            override fun createMenuController(clientId: Int, companyUuid: UUID) = Unit
        }

    private fun tapCart(available: Single<Boolean>, cutleryId: Single<PositionId>) {
        // The client id 1 and the random company UUID only need to exist, because the interactor
        // here ignores its arguments.
        val delegate = CutleryDelegateImpl(
            "result", UUID.randomUUID(), interactor(available, cutleryId), presenter, 1,
            ResourceProvider(RuntimeEnvironment.getApplication())
        )
        delegate.onDeliveryCartButtonCLick()
    }

    @Test
    fun `cart opens when the cutlery id fails to load`() {
        // Availability succeeds but the id query fails with an IOException. The log must still
        // hold only the cart, with no network or error informer.
        tapCart(Single.just(true), Single.error(IOException("network")))
        assertEquals(listOf("cart"), calls)
    }

    @Test
    fun `cart opens when the availability query fails`() {
        // Here the availability query itself fails while the id would load. Again only the cart
        // may appear in the log.
        tapCart(Single.error(IOException("network")), Single.just(PositionId(5)))
        assertEquals(listOf("cart"), calls)
    }
}
