/*
 * Declares the promocode graph. It depends on CommonSingletonComponent, is built through its
 * Factory, and exposes one PromocodeScope-scoped PromocodeCommandWrapper.
 */
package ru.obnera.domain.promocode.di

import dagger.Component
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * The scope must match the one on the PromocodeModule bindings, or Dagger rejects the graph.
 */
@PromocodeScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [PromocodeModule::class]
)
internal interface PromocodeComponent {

    val wrapper: PromocodeCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): PromocodeComponent
    }
}
