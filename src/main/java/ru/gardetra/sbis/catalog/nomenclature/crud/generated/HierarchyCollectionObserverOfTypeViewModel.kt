/*
 * Binds HierarchyCollectionObserver to TypeViewModel rows and one-UUID tuple keys; it adds no
 * members and is kept from shrinking.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfTypeViewModel : HierarchyCollectionObserver<TypeViewModel, ParcelableTuple1<UUID>> {
}
