/*
 * Declares an interface that fixes the HierarchyCollectionObserver contract to GroupsViewModel
 * items keyed by ParcelableTuple1<UUID>.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfGroupsViewModel :
    HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>
