/*
 * Names the generic CollectionObserver for Resource elements as one annotation-kept type.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfResource : CollectionObserver<Resource>
