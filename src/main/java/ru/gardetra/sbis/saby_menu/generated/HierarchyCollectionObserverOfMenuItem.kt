package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/*
 * Базовый класс наблюдателя
 */
@Keep
interface HierarchyCollectionObserverOfMenuItem : HierarchyCollectionObserver<MenuItem, ParcelableTuple1<String>>
