/*
 * Fixes the generic hierarchy-collection observer to CourseModel items identified by a one-element
 * tuple holding a UUID.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfCourseModel : HierarchyCollectionObserver<CourseModel, ParcelableTuple1<UUID>> {
}
