/*
 * Dagger component for one chips menu view scope; it depends on the chips menu component and is
 * configured by the view module. Its builder binds the Android component, the params, a nested
 * container id and a tablet flag, the last two under named qualifiers. It can inject a
 * ChipsMenuView directly or hand out an assisted injector that builds a controller from a fragment
 * and a view factory.
 */
package ru.obnera.chips_menu.chips_menu.di.view

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import javax.inject.Named
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuComponent
import ru.obnera.chips_menu.chips_menu.presentation.controller.ChipsMenuContoller
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

@Component(
    dependencies = [
        ChipsMenuComponent::class
    ],
    modules = [
        ChipsMenuViewModule::class
    ]
)
@ChipsMenuViewScope
internal interface ChipsMenuViewComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun params(params: ChipsMenuParams): Builder

        fun build(): ChipsMenuViewComponent
        fun component(component: ChipsMenuComponent): Builder

        /**
         * The qualifier strings come from the companion constants, which the module also uses to
         * request these values, so both sides must keep the same name.
         */
        @BindsInstance
        fun nestedContainerId(@Named(NESTED_CONTAINER_ID) nestedContainerId: Int): Builder

        @BindsInstance
        fun isTablet(@Named(IS_TABLET) isTablet: Boolean): Builder
    }

    fun inject(queueListView: ChipsMenuView)

    fun injector(): Injector

    /**
     * Generated as an assisted factory: the fragment and view factory are supplied per call, and
     * the rest of the controller's inputs come from this component's graph.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: ChipsMenuFragment, viewFactory: (View) -> ChipsMenuView): ChipsMenuContoller
    }

    companion object {
        const val NESTED_CONTAINER_ID: String = "nested_container_id"
        const val IS_TABLET: String = "is_tablet"
    }
}
