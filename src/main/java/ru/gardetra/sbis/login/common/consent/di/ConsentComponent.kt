/*
 * Dagger component in fragment scope: Factory.create binds the given ConsentFragment as an
 * instance, then inject fills it from ConsentModule.
 */
package ru.gardetra.sbis.login.common.consent.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * компонент фичи фрагмента ConsentFragment.
 */
@Component(modules = [ConsentModule::class])
@FragmentScope
internal interface ConsentComponent {
    /**
     * Fills the fragment's injected members; needs a component from Factory.create.
     */
    fun inject(consentFragment: ConsentFragment)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance consentFragment: ConsentFragment,
        ): ConsentComponent
    }
}
