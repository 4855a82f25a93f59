/*
 * Declares the image object graph: it depends on CommonSingletonComponent, uses ImageModule and
 * exposes one scoped ImageCommandWrapper.
 */
package ru.obnera.domain.image.di

import dagger.Component
import ru.obnera.domain.image.command.ImageCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@ImageScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ImageModule::class]
)
internal interface ImageComponent {

    val wrapper: ImageCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): ImageComponent
    }
}
