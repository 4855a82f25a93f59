/*
 * Fixes the generic HierarchyCollectionObserver to warehouse view models keyed by single-UUID
 * tuples.
 */
package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfWarehouseViewModel : HierarchyCollectionObserver<WarehouseViewModel, ParcelableTuple1<UUID>>
