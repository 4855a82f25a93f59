/*
 * Keeps the last link received in link and shows it again on each attachView, loading from the
 * interactor only while nothing has been received yet. Loading and switching both go through
 * subscribe, which observes results on the main thread, hides the progress indicator, then stores
 * and displays the new link; each caller supplies its own error handling. Switching first displays
 * a copy marked as switching and then requests the opposite public flag. If that request fails, it
 * displays the previous link again together with an error.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.ClipboardManager

/**
 * Экран ссылки на вложение [attachmentId] объекта [blObjectName]: загружает ссылку, переключает
 * общий доступ по ней и копирует её.
 */
class AttachmentLinkPresenterImpl @Inject constructor(
    private val errorHandler: AttachmentLinkErrorHandler,
    private val interactor: AttachmentLinkInteractor,
    private val clipboardManager: ClipboardManager,
    private val blObjectName: String,
    private val attachmentId: AttachmentId
) : AttachmentLinkPresenter {

    private var view: AttachmentLinkView? = null
    private var link: AttachmentLinkVM? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: AttachmentLinkView) {
        this.view = view
        val current = link
        // For example, the first attach loads the link. A later attach after a successful load
        // only redisplays it, while one after a failed load tries again because link is still
        // null.
        if (current != null) view.displayData(current) else load()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // Requests still running are dropped, so their results reach neither link nor the view.
        disposables.dispose()
    }

    override fun onPubliclyAvailableSwitcherClick() {
        val current = link ?: return
        // Clicks are ignored while the link cannot be switched or while a switch is already
        // running. The flag clears when the server result arrives, because the mapper leaves it at
        // its default value of false.
        if (!current.canSwitchPubliclyAvailable || current.onPubliclyAvailableSwitching) return
        show(current.copy(onPubliclyAvailableSwitching = true))
        // For example, a link that is public now is requested with false.
        subscribe(interactor.setPubliclyAvailable(blObjectName, attachmentId, !current.publiclyAvailable)) { error ->
            show(current)
            view?.showError(errorHandler.getMessage(error))
        }
    }

    override fun onCopyLinkBtnClick() {
        // A missing link or an empty url means nothing is copied.
        val url = link?.url?.takeIf(String::isNotEmpty) ?: return
        clipboardManager.copyToClipboard(url, R.string.attachments_link_copied)
    }

    private fun load() {
        view?.showLoadingProcess(true)
        // Clears any old error stub before the new request starts.
        view?.updateEmptyView(null)
        // On failure, the progress indicator is hidden, any shown link is cleared, and a stub and
        // a message are chosen according to whether the error is an IOException.
        subscribe(interactor.getLink(blObjectName, attachmentId)) { error ->
            view?.run {
                showLoadingProcess(false)
                clearData()
                updateEmptyView(errorHandler.getStub(error))
                showLoadingError(errorHandler.getMessage(error))
            }
        }
    }

    private fun subscribe(request: Single<AttachmentLinkVM>, onError: (Throwable) -> Unit) {
        disposables.add(
            request.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { result ->
                    view?.showLoadingProcess(false)
                    // The received link replaces the stored one, so later clicks act on it.
                    show(result)
                },
                onError
            )
        )
    }

    private fun show(data: AttachmentLinkVM) {
        link = data
        view?.displayData(data)
    }
}
