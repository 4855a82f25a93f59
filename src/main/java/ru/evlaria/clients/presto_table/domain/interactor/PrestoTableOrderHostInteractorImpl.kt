/*
 * Backs the host of the table ordering flow by forwarding cart, company and table-metadata calls
 * to three wrappers. Unlike PrestoTableActionsInteractorImpl it holds no table params, so company
 * and table uuids arrive with each call. initCart keeps only completion of the cart setup,
 * loadCompany reduces the company listener to its first value, and other results are returned as
 * the wrappers give them.
 */
package ru.evlaria.clients.presto_table.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.UUID

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostInteractor
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.models.model.Company
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class PrestoTableOrderHostInteractorImpl(
    private val cartCommandWrapper: CartCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val orderFromTableWrapper: OrderFromTableCommandWrapper,
) : BaseInteractor(), PrestoTableOrderHostInteractor {

    override fun cartChanges(params: InitCartParams): Observable<Cart> {
        // A new random UUID is generated on every call.
        return cartCommandWrapper.cartChanges(params, UUID.randomUUID())
    }

    override fun clearCart(params: InitCartParams): Completable {
        return cartCommandWrapper.clear(params)
    }

    override fun getTableMetadata(
        companyUuid: UUID,
        prestoTableCodeUuid: UUID
    ): Observable<TableMetadata> {
        // Passes false as the third argument, where the actions interactor passes true.
        return orderFromTableWrapper.getTableMetadata(companyUuid, prestoTableCodeUuid, false)
    }

    override fun initCart(initCartParams: InitCartParams): Completable {
        // ignoreElement drops the value initCart produces and keeps only success or error.
        return cartCommandWrapper.initCart(initCartParams).ignoreElement()
    }

    override fun loadCompany(companyUuid: UUID): Observable<Company> {
        // Keeps the first component of the first emitted pair, then completes, so later company
        // updates are not delivered.
        return companyCommandWrapper
            .getCompanyDetailsValueEventListener(
                CompanyDetailsParamBy.CompanyUuid(companyUuid)
            )
            .map { it.first }
            .take(1)
            .compose(getObservableBackgroundSchedulers())
    }

    override fun startTableMetadataSync(
        companyUuid: UUID,
        prestoTableCodeUuid: UUID
    ): Completable {
        return orderFromTableWrapper.startTableMetadataSync(companyUuid, prestoTableCodeUuid)
    }
}
