/*
 * Builds a ViewPinHelper from an inflate lambda and a typed bind lambda; the reified VB and VI let
 * it check at runtime that a binding and item match before calling bind.
 */
package ru.gardetra.sbis.saby_maps.api.model.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinHelper
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinItem

/** Фабрика для построения [ViewPinHelper] для конкретных типов данных и конкретного представления. */
inline fun <reified VI: ViewPinItem, reified VB: ViewBinding> createViewPinHelper(
    crossinline inflate: (inflater: LayoutInflater, parent: ViewGroup) -> VB,
    crossinline bind: (viewBinding: VB, item: VI) -> Unit
): ViewPinHelper =
    object : ViewPinHelper {
        override fun createView(parent: ViewGroup): ViewBinding =
            inflate(LayoutInflater.from(parent.context), parent)

        override fun bind(viewBinding: ViewBinding, data: ViewPinItem) {
            // A mismatch throws IllegalArgumentException, so the casts below cannot fail; callers
            // can check isSuitableFor first.
            require(isSuitableFor(viewBinding, data)) { "ViewBinding или тип данных не подходят" }
            viewBinding as VB
            data as VI
            bind(viewBinding, data)
        }

        // Reification makes these real runtime type checks despite generic erasure.
        override fun isSuitableFor(viewBinding: ViewBinding, data: ViewPinItem): Boolean =
            viewBinding is VB && data is VI
    }
