/*
 * Drives the download screen. On the first attach it either asks for storage permission or starts
 * the download through AttachmentsLoadingManager, then follows the download's state events on the
 * main thread. Each state is stored in lastState and shown as a fresh model. A final state opens
 * the file or shows a message and closes the screen. States that arrive while no view is attached
 * wait in pendingState until the next attach.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Презентер экрана загрузки: загружает файл по [downloadRequest], показывает ход загрузки и по её
 * завершении открывает файл (или сообщает, что файл сохранён в папку загрузок).
 */
internal class DownloadPresenterImpl @Inject constructor(
    private val vmFactory: AttachmentDownloadVMFactory,
    private val resourceProvider: ResourceProvider,
    private val sbisExternalStorage: SbisExternalStorage,
    private val stateDescFactory: AttachmentDownloadStateDescFactory,
    private val loadingManager: AttachmentsLoadingManager,
    @Suppress("unused") private val fileInteractor: FileInteractor,
    private val localActionPerformer: AttachmentLocalActionPerformer,
    private val downloadRequest: DownloadRequest
) : DownloadPresenter {

    private var view: DownloadView? = null
    private val disposables = CompositeDisposable()
    /**
     * Set once the manager's Single succeeds, so a stop before that point cancels nothing.
     */
    private var downloadId: UUID? = null
    private var lastState: DownloadState? = null
    /**
     * Holds only the latest state that arrived without a view; each new one overwrites the
     * previous one.
     */
    private var pendingState: DownloadState? = null
    /**
     * Prevents a later attach from starting the download again.
     */
    private var isStarted = false

    override fun attachView(view: DownloadView) {
        this.view = view
        // Shown before anything starts, so a view that attaches again gets the last known state at
        // once.
        view.displayDownloadVM(createVM())
        if (!isStarted) {
            isStarted = true
            if (needsStoragePermission()) view.requestWriteExternalStoragePermissions() else startDownload()
        }
        // Cleared before the replay, so onStateChanged, which now has a view, handles the state
        // once; a buffered completion still opens the file and finishes.
        pendingState?.let { pendingState = null; onStateChanged(it) }
    }

    /**
     * The subscription stays alive while no view is attached; only onDestroy disposes it and so
     * stops state updates.
     */
    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onWriteExternalStoragePermissionsGranted() = startDownload()

    override fun onWriteExternalStoragePermissionsRejected(isDeniedForever: Boolean) {
        // isDeniedForever is not read: both kinds of denial show the same message and close the
        // screen.
        view?.showError(resourceProvider.getString(R.string.attachments_storage_permission_message))
        view?.finish()
    }

    override fun onStopBtnClick() {
        // While permission is still pending, downloadId is null and only the screen closes.
        downloadId?.let(loadingManager::stop)
        view?.finish()
    }

    /** Сохранение в папку загрузок внешнего хранилища требует разрешения на запись. */
    private fun needsStoragePermission(): Boolean =
        downloadRequest is DownloadByUrlRequest &&
            downloadRequest.folder.absolutePath.startsWith(sbisExternalStorage.downloadsDir.dir.absolutePath)

    private fun startDownload() {
        // The manager returns a Single carrying the id and a state stream. The id is stored first,
        // then the stream is moved to the main thread, because the handlers touch the view.
        disposables.add(
            loadingManager.download(downloadRequest)
                .doOnSuccess { downloadId = it.id }
                .flatMapObservable { it.stateChangedEvents }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onStateChanged) { error ->
                    Timber.e(error)
                    view?.showError(error.message.orEmpty())
                    view?.finish()
                }
        )
    }

    private fun onStateChanged(state: DownloadState) {
        lastState = state
        val view = view ?: run { pendingState = state; return }
        view.onDownloadStateChanged(downloadRequest, state)
        view.displayDownloadVM(createVM())
        when (state) {
            is DownloadCompleted -> {
                // URL downloads skip opening and always get the saved message; other requests show
                // it only when the saved path cannot be opened.
                if (downloadRequest is DownloadByUrlRequest || !localActionPerformer.open(state.path)) {
                    view.showMessage(resourceProvider.getString(R.string.attachments_download_completed))
                }
                view.onDownloadProcessed(downloadRequest)
                view.finish()
            }
            is DownloadFailure -> {
                view.showError(state.cause.userMessage)
                view.finish()
            }
            is DownloadCancel -> view.finish()
            else -> Unit
        }
    }

    /**
     * The status text and the model both come from lastState, so the screen matches the last state
     * received.
     */
    private fun createVM(): AttachmentDownloadVM =
        vmFactory.create(downloadRequest, lastState, stateDescFactory.create(downloadRequest, lastState))
}
