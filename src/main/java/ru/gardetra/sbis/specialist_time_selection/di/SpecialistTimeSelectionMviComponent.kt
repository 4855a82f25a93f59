/*
 * Builds the dependency graph for the specialist time-selection screen. The fragment passes its
 * runtime inputs to Factory.create, and Dagger makes each one injectable into the module's
 * providers. From the built component, the fragment either gets field injection through inject or
 * gets the Injector, which creates the screen's controller for a given fragment.
 */
package ru.gardetra.sbis.specialist_time_selection.di

import android.view.View

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviController
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviView

@SpecialistTimeSelectionMviScope
@Component(
    modules = [
        SpecialistTimeSelectionMviModule::class
    ]
)
internal interface SpecialistTimeSelectionMviComponent {

    /**
     * Dagger assisted factory: the fragment passed to inject is the assisted argument used to
     * build the returned controller.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: SpecialistTimeSelectionMviFragment): SpecialistTimeSelectionMviController
    }

    @Component.Factory
    interface Factory {

        /**
         * The LocalDate is bound without a qualifier, so it is what the module's wrapper providers
         * receive as currentDate. The ViewModelStoreOwner becomes the store for both list view
         * models.
         */
        fun create(
            @BindsInstance fragment: SpecialistTimeSelectionMviFragment,
            @BindsInstance viewFactory: (view: View) -> SpecialistTimeSelectionMviView,
            @BindsInstance initialScrollDate: LocalDate,
            @BindsInstance screenArgs: TimeSelectionScreenArgs,
            @BindsInstance headerMode: TimeSelectionHeaderMode,
            @BindsInstance stubViewContentFactoryProvider: StubViewContentFactoryProvider,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner
        ): SpecialistTimeSelectionMviComponent
    }

    fun injector(): Injector

    fun inject(fragment: SpecialistTimeSelectionMviFragment)
}
