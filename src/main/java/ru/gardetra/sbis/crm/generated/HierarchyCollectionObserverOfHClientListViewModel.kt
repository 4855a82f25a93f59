/*
 * Declares an interface that fixes the HierarchyCollectionObserver contract to
 * HClientListViewModel items keyed by ParcelableTuple2<UUID, UUID>.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfHClientListViewModel :
    HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
