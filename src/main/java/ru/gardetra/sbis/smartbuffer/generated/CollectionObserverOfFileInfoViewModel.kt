/*
 * Names the CollectionObserver of FileInfoViewModel as its own interface, adding no members.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfFileInfoViewModel: CollectionObserver<FileInfoViewModel> {

}
