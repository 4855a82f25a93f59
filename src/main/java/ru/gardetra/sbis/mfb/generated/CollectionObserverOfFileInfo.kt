/*
 * Binds the shared collection observer interface to FileInfo elements.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfFileInfo : CollectionObserver<FileInfo>
