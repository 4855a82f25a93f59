/*
 * Fixes the generic HierarchyCollectionObserver to CategoryViewModel rows keyed by a one-UUID
 * tuple, adding no members of its own.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfCategoryViewModel : HierarchyCollectionObserver<CategoryViewModel, ParcelableTuple1<UUID>> {
}
