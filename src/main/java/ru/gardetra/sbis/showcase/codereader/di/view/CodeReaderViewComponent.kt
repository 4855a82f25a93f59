/*
 * Dagger component for one code reader screen, scoped to CodeReaderViewScope and built on
 * CodeReaderComponent together with CodeReaderViewModule. CodeReaderFragment builds it once. It
 * then reads dependency for the scan event container, router for the scanner fragment and
 * navigation, and presenter as its presenter.
 */
package ru.gardetra.sbis.showcase.codereader.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderViewContract
import ru.gardetra.sbis.showcase.codereader.di.CodeReaderComponent
import ru.gardetra.sbis.showcase.codereader.presentation.view.CodeReaderFragment

/**
 * Компонент экрана сканирования кодов.
 */
@CodeReaderViewScope
@Component(dependencies = [CodeReaderComponent::class], modules = [CodeReaderViewModule::class])
internal interface CodeReaderViewComponent {

    val dependency: CodeReaderDependency

    val router: CodeReaderRouter

    val presenter: CodeReaderViewContract.Presenter

    fun inject(fragment: CodeReaderFragment)

    @Component.Builder
    interface Builder {

        // Required before build, like androidComponent; the fragment passes
        // CodeReaderPlugin.singletonComponent here.
        fun component(component: CodeReaderComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun build(): CodeReaderViewComponent
    }
}
