/*
 * Dagger generates this factory. Each call passes the fragment and the view-building lambda, and
 * the graph supplies the controller's other constructor arguments.
 */
package ru.gardetra.obnera.gifts.di.view

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.obnera.gifts.presentation.controller.GiftsController
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragmentView

@AssistedFactory
interface GiftsInjector {
    fun inject(
        fragment: GiftsFragment, viewFactory: (View) -> GiftsFragmentView
    ): GiftsController
}
