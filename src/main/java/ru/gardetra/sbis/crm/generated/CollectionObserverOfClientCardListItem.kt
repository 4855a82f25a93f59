/*
 * Binds the generic collection observer to ClientCardListItem models; @Keep stops shrinkers
 * removing or renaming it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfClientCardListItem : CollectionObserver<ClientCardListItem>
