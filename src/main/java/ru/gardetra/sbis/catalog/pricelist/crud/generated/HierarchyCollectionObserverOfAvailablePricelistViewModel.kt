/*
 * Binds the generic hierarchy collection observer to available price lists keyed by
 * ParcelableTuple1<UUID>, without adding any members.
 */
package ru.gardetra.sbis.catalog.pricelist.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfAvailablePricelistViewModel: HierarchyCollectionObserver<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
{


}
