/*
 * Short name for a store of ACOMCIntent, ACOMCState and ACOMCLabel. ACOMCStoreFactory.create
 * returns this type.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCIntent
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCLabel
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCState

internal typealias ACOMCStore = Store<ACOMCIntent, ACOMCState, ACOMCLabel>
