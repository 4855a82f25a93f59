package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/**
 * Наблюдатель иерархической коллекции
 */
@Keep
interface HierarchyCollectionObserverOfHViewEmployee : HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>
