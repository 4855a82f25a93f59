/*
 * Fixes CollectionObserver to ChipsMenuItem, giving a named observer type for chip menu items.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfChipsMenuItem : CollectionObserver<ChipsMenuItem>
