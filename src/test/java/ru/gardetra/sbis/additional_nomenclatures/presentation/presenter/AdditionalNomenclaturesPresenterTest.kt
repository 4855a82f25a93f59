/*
 * Drives the analogs-list presenter through its click wrapper and checks which interactor call a
 * drop in a chosen product's quantity leads to. The interactor is an inline fake whose add and
 * remove calls append text entries to a list. The test asserts on that list after a single click
 * event, and nothing else is called on the presenter after it is built.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesType
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams

/** The quantity buttons of a chosen product in the analogs list change its quantity in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdditionalNomenclaturesPresenterTest {

    @Test
    fun `the minus button of a chosen product takes one of it out of the cart`() {
        val company = UUID.randomUUID()
        val cart = mutableListOf<String>()
        val interactor = object : AdditionalNomenclaturesInteractor {
            // Completable.fromAction runs its block only on subscription, so an entry lands in the
            // list only if the presenter subscribes to the Completable it gets back.
            override fun addItem(id: PositionId, cartId: UUID, actionOnDone: (FrameAddItemResult) -> Unit, actionOnError: (ErrorInfo) -> Unit) =
                Completable.fromAction { cart += "add ${id.catalogId}" }
            override fun removeItem(id: PositionId, cartId: UUID, actionOnError: (ErrorInfo) -> Unit) =
                Completable.fromAction { cart += "remove ${id.catalogId}" }
            override fun createMenuController(clientId: Int) = Unit
            // A Single that never emits: no cart id ever comes from here, so the assertion rests
            // on add and remove alone.
            override fun initCart(initCartParams: InitCartParams, clientId: Int): Single<UUID> = Single.never()
        }
        val clicks = ClicksWrapper()
        // Nothing is called on the presenter after it is built, so it has to take up the wrapper's
        // click streams during construction for the later click to reach it.
        AdditionalNomenclaturesPresenter(
            AdditionalNomenclaturesParams(
                type = AdditionalNomenclaturesType.ANALOGS, catalogType = null, cartKeyUuid = UUID.randomUUID(),
                companyUuid = company, clientId = 1, salePointId = 1, orderFlowType = null, isReservationStage = false,
                createOrderAvailable = true, initCartParams = SabyClientsInitCartParams(company, OrderFlowType.FOOD_DELIVERY, null),
                currencySign = "₽", cartId = UUID.randomUUID(), instanceUuid = "analogs"
            ),
            RouterProxy(), interactor, ResourceProvider(RuntimeEnvironment.getApplication()), clicks
        )

        // Quantity 2 going to newQuantity 1 is a drop of one, expected as one remove of catalog id
        // 3.
        clicks.changeCountClicks.onNext(MenuListClickModel(PositionId(3), quantity = 2, newQuantity = 1, itemName = "Морс"))

        assertEquals(listOf("remove 3"), cart)
    }
}
