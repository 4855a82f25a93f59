/*
 * Supplies the image bindings: a DependencyProvider that obtains ImageManager.instance(), and the
 * wrapper built on that provider.
 */
package ru.obnera.domain.image.di

import dagger.Module
import dagger.Provides
import ru.gardetra.electronic.queue.mobile.generated.ImageManager
import ru.obnera.domain.image.command.ImageCommandWrapper
import ru.obnera.domain.image.command.ImageCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class ImageModule {

    /**
     * Scoped, so the wrapper and any later consumer share one DependencyProvider per component.
     */
    @ImageScope
    @Provides
    internal fun provideManager(): DependencyProvider<ImageManager> =
        DependencyProvider.create { ImageManager.instance() }

    @ImageScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<ImageManager>): ImageCommandWrapper =
        ImageCommandWrapperImpl(manager)
}
