/*
 * Declares the host-level data operations for ordering from a table. Table calls are keyed by
 * company UUID and table code UUID: a Completable that starts the sync and an Observable of
 * metadata. Cart calls take InitCartParams to init, clear or stream changes, and the company is
 * loaded by its UUID.
 */
package ru.evlaria.clients.presto_table.contract.internal.host

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.UUID

import ru.obnera.models.model.Company
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart

interface PrestoTableOrderHostInteractor {
    fun startTableMetadataSync(companyUuid: UUID, prestoTableCodeUuid: UUID): Completable

    fun getTableMetadata(companyUuid: UUID, prestoTableCodeUuid: UUID): Observable<TableMetadata>

    fun cartChanges(kassaFromIdoCodeInitParams: InitCartParams): Observable<Cart>
    fun initCart(kassaFromIdoCodeInitParams: InitCartParams): Completable
    fun clearCart(kassaFromIdoCodeInitParams: InitCartParams): Completable
    fun loadCompany(companyUuid: UUID): Observable<Company>
}
