/*
 * Fixes the generic hierarchy observer interface to MuViewModel items keyed by one-UUID tuples,
 * and adds no members.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfMuViewModel : HierarchyCollectionObserver<MuViewModel, ParcelableTuple1<java.util.UUID>>
