/*
 * Once configure has built the Dagger component, this object serves as loader initializer,
 * download manager and download-dialog factory by delegating to that component. Every member
 * except configure and createDownloadDialogFragment reads diComponent, so calling them earlier
 * throws UninitializedPropertyAccessException. Manager calls take the manager from the component
 * on each access instead of holding one.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.fragment.app.DialogFragment
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.di.DaggerAttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.dialog.DownloadDialogFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import java.util.UUID

/**
 * Фасад модуля загрузки файлов: отдаёт менеджер загрузок, подготовку загрузчика и диалог загрузки.
 * Работает после [configure], который плагин вызывает при инициализации.
 */
internal object AttachmentsLoadingFeatureFacade :
    FileLoaderInitializer,
    AttachmentsLoadingManager,
    DownloadFragmentFactory {

    lateinit var diComponent: AttachmentsLoadingDIComponent
        private set

    /**
     * A second call replaces the component, and later calls use the new one.
     */
    fun configure(dependency: AttachmentsLoadingDependency, commonSingletonComponent: CommonSingletonComponent) {
        diComponent = DaggerAttachmentsLoadingDIComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .attachmentsLoadingDependencies(dependency)
            .build()
    }

    private val loadingManager: AttachmentsLoadingManager
        get() = diComponent.getLoadingManager()

    override fun initLoader() {
        // The returned values are discarded: the call only obtains the logger and then the file
        // loader from the component, in that order.
        diComponent.getLoaderLogger().get()
        diComponent.getFileLoader().get()
    }

    override fun download(request: DownloadRequest): Single<Download> = loadingManager.download(request)

    override fun getDownloadForId(id: UUID): Download? = loadingManager.getDownloadForId(id)

    override fun stop(id: UUID) = loadingManager.stop(id)

    override fun uploadStates(): Observable<UploadState> = loadingManager.uploadStates()

    /**
     * Uses no diComponent, so it works before configure.
     */
    override fun createDownloadDialogFragment(request: DownloadRequest): DialogFragment =
        DownloadDialogFragment.newInstance(request)
}
