/*
 * Binds the generic hierarchy observer to client view models identified by pairs of UUIDs.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfClientsViewModel : HierarchyCollectionObserver<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
