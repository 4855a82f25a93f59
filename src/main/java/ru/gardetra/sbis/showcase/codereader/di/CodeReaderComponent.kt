/*
 * Dagger component for the QR and barcode reader module, under CodeReaderScope; it draws on
 * CommonSingletonComponent and exposes the bound dependency and event subject.
 */
package ru.gardetra.sbis.showcase.codereader.di

import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency

/**
 * Компонент модуля обработки QR/Barcode
 */
@CodeReaderScope
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ]
)
interface CodeReaderComponent {

    val dependency: CodeReaderDependency

    val codeReaderEventSubject: PublishSubject<String>

    @Component.Builder
    interface Builder {

        // Dagger's build throws IllegalStateException if the common component or either bound
        // instance is left unset.
        fun build(): CodeReaderComponent

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: CodeReaderDependency): Builder

        @BindsInstance
        fun codeReaderEventSubject(codeReaderEventSubject: PublishSubject<String>): Builder
    }
}
