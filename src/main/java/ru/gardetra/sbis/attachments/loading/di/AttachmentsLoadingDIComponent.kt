/*
 * Dagger component for attachment loading, built from CommonSingletonComponent,
 * AttachmentsLoadingDependency and AttachmentsLoadingDIModule. Its provision methods expose the
 * context, resources, external storage, file interactor, loader and logger wrappers, and the
 * loading manager to code outside the graph.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependency
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Компонент модуля загрузки файлов.
 */
@Component(
    dependencies = [CommonSingletonComponent::class, AttachmentsLoadingDependency::class],
    modules = [AttachmentsLoadingDIModule::class]
)
/**
 * Has no scope annotation, so unscoped bindings such as the module's FileInteractor are built anew
 * on each call.
 */
interface AttachmentsLoadingDIComponent {

    fun context(): Context

    fun resourceProvider(): ResourceProvider

    fun sbisExternalStorage(): SbisExternalStorage

    fun fileInteractor(): FileInteractor

    /**
     * Hands out the DependencyProvider wrapper made by the module, not the loader itself.
     */
    fun getFileLoader(): DependencyProvider<FileLoaderApi>

    fun getLoaderLogger(): DependencyProvider<LoaderLogger>

    /**
     * The loading manager comes from the dependency components; the module shown here has no
     * binding for it.
     */
    fun getLoadingManager(): AttachmentsLoadingManager
}
