/*
 * Assembles the code reader component from the three values it is constructed with.
 */
package ru.gardetra.sbis.showcase.codereader.di

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency

/**
 * Инициализатор компонента модуля обработки QR/Barcode
 */
class CodeReaderComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val dependency: CodeReaderDependency,
    private val codeReaderEventSubject: PublishSubject<String>
) {
    /**
     * Each call builds a new component; the same subject instance is passed every time, so all
     * components built by one initializer share it.
     */
    fun init(): CodeReaderComponent {
        return DaggerCodeReaderComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .codeReaderEventSubject(codeReaderEventSubject)
            .build()
    }
}
