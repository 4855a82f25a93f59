/*
 * Declares the data operations the characteristics screen needs: loading groups as an Observable
 * stream, and adding or removing an item as a Completable that signals only success or failure.
 */
package ru.gardetra.sbis.accounting_characteristics.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccounting
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingGroup

interface AccountingCharacteristicsInteractor {
    fun loadCharacteristics(readOnly: Boolean): Observable<ArrayList<CharacteristicsAccountingGroup>>

    fun addCharacteristicItem(accountingCharacteristic: CharacteristicsAccounting): Completable

    fun removeCharacteristicItem(groupUuid: UUID): Completable
}
