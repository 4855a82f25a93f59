/*
 * Binds the generic CollectionObserver to ChannelHierarchyViewModel as a named, non-generic
 * observer type.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfChannelHierarchyViewModel : CollectionObserver<ChannelHierarchyViewModel>
