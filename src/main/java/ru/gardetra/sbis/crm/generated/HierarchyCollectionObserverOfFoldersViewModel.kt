/*
 * Binds the generic hierarchy observer to folder view models identified by a one-UUID tuple.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfFoldersViewModel : HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>
