/*
 * Declares the observer type that a hierarchy collection of Message items, identified by a pair of
 * UUID and Boolean, reports to.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfMessage : HierarchyCollectionObserver<Message, ParcelableTuple2<UUID,Boolean>>
