/*
 * Supplies a Parcelable on demand by applying the selector to the store's state at call time, not
 * at construction.
 */
package ru.obnera.chips_menu.chips_menu.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore

private class StateSelector(
    private val select: (ChipsMenuStore.State) -> Parcelable,
    private val store: Store<*, ChipsMenuStore.State, *>
) : () -> Parcelable {

    override fun invoke(): Parcelable {
        return select.invoke(store.state)
    }
}
