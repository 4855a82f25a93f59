/*
 * Drives ReceiptInteractor with a stub ReceiptDependency whose source emits one fixed Result, then
 * reads the first state that fetchData emits. A success becomes a content provider whose toVmList
 * builds purchase cells and a closing summary, with folder items hidden until their folder cell is
 * clicked. A failure leaves content null and sets the error stub. The filter must be set before
 * fetchData, since the stub source checks the ids it receives against it.
 */
package ru.gardetra.sbis.business.receipt

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptSource
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.common.ui.base.Error
import ru.gardetra.sbis.business.common.ui.base.state_vm.DisplayedErrors
import ru.gardetra.sbis.business.receipt.domain.ReceiptFilter
import ru.gardetra.sbis.business.receipt.domain.ReceiptInteractor
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringFeature

/** The receipt card's loading: the source's data becomes the list of cells, a source error a stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptInteractorTest {

    /**
     * Builds an interactor whose source answers every request with result; the video monitoring
     * and feature toggle services are absent.
     */
    private fun interactor(result: Result<ReceiptData>) = ReceiptInteractor(
        object : ReceiptDependency {
            override fun getReceiptSource() = object : ReceiptSource {
                override fun requestData(receiptId: String, saleId: String, amount: Double?): Flow<Result<ReceiptData>> {
                    // Fails the request if the interactor passes ids other than those of the
                    // filter set below, in the order receipt id, then sale id.
                    assertEquals(listOf("pay-1", "sale-1"), listOf(receiptId, saleId))
                    return flowOf(result)
                }
            }
            override fun getFeatureConfiguration() = object : ReceiptFeatureConfiguration {
                override val supportTabletPanel = false
            }
            override fun getVideoMonitoringFeature(): VideoMonitoringFeature? = null
            override fun getLocalFeatureToggleService(): LocalFeatureToggleService? = null
        },
        Dispatchers.Unconfined
    ).apply { setFilter(ReceiptFilter("pay-1", "sale-1")) }

    @Test
    fun `positions become cells with their folder closed until it is clicked, then the summary`() = runBlocking {
        val data = ReceiptData(
            documentName = "Receipt",
            paymentType = ReceiptData.PaymentType.CASH,
            amount = 150.0,
            receiptPositions = listOf(
                PurchaseData(
                    positionId = "F", title = "Drinks", quantity = 1.0, unitPrice = 100.0, totalPrice = 100.0,
                    displayType = PurchaseData.DisplayType.FOLDER_ROOT
                ),
                PurchaseData(
                    positionId = "1", title = "Tea", quantity = 1.0, unitPrice = 100.0, totalPrice = 100.0,
                    displayType = PurchaseData.DisplayType.FOLDER_ITEM, folder = "F"
                ),
                PurchaseData(positionId = "2", title = "Cake", quantity = 1.0, unitPrice = 50.0, totalPrice = 50.0)
            )
        )
        val result = interactor(Result.success(data)).fetchData().first()
        assertNull(result.error)
        val provider = result.content!!
        // Records the set of opened folders that a folder cell's click reports.
        var expanded: Set<String>? = null
        provider.expandFolderAction = { expanded = it }

        val cells = provider.toVmList()
        // Tea belongs to folder F, which starts closed, so only the folder row Drinks and the
        // loose Cake are listed.
        assertEquals(listOf("Drinks", "Cake"), cells.filterIsInstance<PurchaseVM>().map { it.productName })
        assertEquals(SummaryVM::class.java, cells.last().javaClass)

        (cells.first() as PurchaseVM).onClick()
        // The click reports folder F as opened, and the provider keeps that state itself: the next
        // toVmList puts Tea right after its folder.
        assertEquals(setOf("F"), expanded)
        assertEquals(
            listOf("Drinks", "Tea", "Cake"),
            provider.toVmList().filterIsInstance<PurchaseVM>().map { it.productName }
        )
    }

    @Test
    fun `a network failure of the source gives the network stub and no content`() = runBlocking {
        val result = interactor(Result.failure(Error.NetworkError())).fetchData().first()

        assertNull(result.content)
        // An empty anonymous DisplayedErrors gives the interface's default networkError, which is
        // the expected stub.
        assertEquals(object : DisplayedErrors {}.networkError, result.error)
    }
}
