/*
 * Shows an attachment as a PDF inside a child viewer fragment. If a local PDF path is already
 * known, it opens that file; otherwise it downloads the file through the loading manager, taking
 * the original when it is already a PDF and a PDF conversion for any other type. onResume and
 * onArgsUpdated both go through manageFileState. downloadFile hands each Download to
 * listenDownloadStates, which reacts to completion, failure and waiting for network by placing the
 * viewer or showing an error stub. The download id is the shared state: it is saved with the
 * instance state, reattached after recreation, and stopped when the view is destroyed outside a
 * configuration change.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizePx
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsPdfViewerHostFragmentBinding
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerArgs
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerArgsUpdatable
import timber.log.Timber

/**
 * Класс контейнера [PdfViewerFragment].
 *
 * Он проверяет наличие скачанного PDF файла, скачивает PDF/оригинал, и отображает необходимый экран.
 * Скрывает [PdfViewerFragment] во время загрузки и ошибок.
 */
internal class PdfViewerHostFragment : AttachmentPreviewerFragment<PdfViewerHostArgs>() {

    /**
     * Resolved from the plugin on first use, so the manager is fetched only when a download is
     * started, stopped or looked up.
     */
    private val loadingManager: AttachmentsLoadingManager by lazy {
        AttachmentsPlugin.attachmentsLoadingManager.get()
    }
    private var binding: AttachmentsPdfViewerHostFragmentBinding? = null
    /**
     * Id of the download being followed. Null makes manageFileState either open a local PDF or
     * start a new download.
     */
    private var downloadId: UUID? = null
    /**
     * Subscription to the manager's download call. It is disposed before being replaced, so only
     * one call delivers a Download at a time.
     */
    private var downloadDisposable: Disposable? = null
    /**
     * Subscription to the state events of one Download. It is replaced on each
     * listenDownloadStates call and disposed once the download completes or fails.
     */
    private var listenDownloadDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate, savedInstanceState - $savedInstanceState")
        // Turns on immersive mode support in the enclosing container, if there is one. onError
        // later switches the immersive state off.
        ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)?.changeImmersiveModeSupport(true)
        // The id is restored only after recreation. API 33 and later use the typed getSerializable
        // overload; older versions cast, so a stored non-UUID value becomes null.
        downloadId = if (savedInstanceState == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable(
                DOWNLOAD_ID_KEY,
                UUID::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getSerializable(DOWNLOAD_ID_KEY) as? UUID
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AttachmentsPdfViewerHostFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated, savedInstanceState - $savedInstanceState")
        // Слушатель ошибки при проверке файла
        childFragmentManager.setFragmentResultListener("pdf_viewer_fragment_result_key", this) { _, bundle ->
            val errorMessage = bundle.getString("pdf_viewer_incorrect_file_error_key")
            if (errorMessage != null) {
                onIncorrectFileError()
            }
        }
        binding?.run {
            // Starts in the loading state: the stub is hidden and progress is shown until
            // onLocalPathReceived or onError changes them.
            attachmentsPdfStubView.visibility = View.GONE
            attachmentsPdfProgressBar.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        log("onResume, downloadId - $downloadId")
        // Passing false keeps a download that was carried across recreation, so the fragment
        // reattaches to it instead of restarting it.
        manageFileState(false)
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()
        log("onArgsUpdated, downloadId - $downloadId")
        // New args may point to another file, so any running download is stopped and cleared
        // before the state is decided again.
        manageFileState(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        log("onSaveInstanceState")
        // Saved so that a recreated instance can look the download up again through
        // getDownloadForId.
        outState.putSerializable(DOWNLOAD_ID_KEY, downloadId)
    }

    override fun onDestroyView() {
        val isChangingConfigurations = activity?.isChangingConfigurations
        val id = downloadId
        // The download is stopped unless the activity is changing configuration. A null activity
        // gives null, which also counts as not changing, so the download is stopped. During
        // rotation the id survives to be saved.
        if (id != null && isChangingConfigurations != true) {
            loadingManager.stop(id)
            downloadId = null
        }
        log("onDestroyView, downloadId - $downloadId, isChangingConfigurations - $isChangingConfigurations")
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions are disposed only here, so they outlive a view destroyed by a
        // configuration change. Callbacks arriving without a view are absorbed by the null binding
        // checks and the isAdded check.
        downloadDisposable?.dispose()
        listenDownloadDisposable?.dispose()
        log("onDestroy")
        super.onDestroy()
    }

    /**
     * Определяет поведение при старте скачивания файла.
     *
     * @param args аргументы для скачивания файла.
     */
    private fun downloadFile(args: PdfViewerHostArgs) = args.run {
        // Cleared so that no stale id remains until the manager emits the new Download, which sets
        // the id again.
        downloadId = null

        // A file of PDF type is fetched as is from originalUrl. Any other type is requested as a
        // PDF conversion by blObjectName. Both requests use the same download model.
        val request = if (fileType == FileUtil.FileType.PDF) {
            log("download original PDF")
            DownloadOriginalRequest(
                download = AttachmentDownloadModel(
                    id = attachmentId,
                    localId = attachmentId.safeRequireLocalUuid(),
                    displayName = title,
                    serverFileName = fileNameWithExt.formatFileName(),
                ),
                relativeUrl = originalUrl,
            )
        } else {
            log("download as PDF")
            DownloadAsPdfRequest(
                download = AttachmentDownloadModel(
                    id = attachmentId,
                    localId = attachmentId.safeRequireLocalUuid(),
                    displayName = title,
                    serverFileName = fileNameWithExt.formatFileName(),
                ),
                blObjectName = blObjectName,
            )
        }

        // Disposing the earlier call first keeps a repeated downloadFile from delivering two
        // Downloads.
        downloadDisposable?.dispose()
        // Errors from the manager are only logged, so the screen stays in its loading state.
        downloadDisposable = loadingManager.download(request)
            .subscribe(::listenDownloadStates, Timber::e)
    }

    /**
     * Replaces characters in the server file name; for example, "a=b&c.docx" becomes "a-b c.docx".
     */
    private fun String.formatFileName() = this.replace('=', '-').replace('&', ' ')

    /**
     * Слушает события скачивания файла и делает соответствующие действия.
     *
     * @param download - скачиваемый файл.
     */
    private fun listenDownloadStates(download: Download) {
        log("listen download - $download")
        // Remembered so that it can be saved, stopped or reattached later.
        downloadId = download.id
        listenDownloadDisposable?.dispose()
        listenDownloadDisposable = download.stateChangedEvents.subscribe {
            when (it) {
                is DownloadCompleted -> {
                    log("download completed")
                    // The path is stored in args before the viewer is shown, so later code reading
                    // args.localUri sees the downloaded file.
                    updateArgs(args.copy(localUri = it.path))
                    onLocalPathReceived(it.path)
                    // Completion and failure end listening. Waiting for network keeps the
                    // subscription open, so a later completion still replaces the no-connection
                    // stub.
                    listenDownloadDisposable?.dispose()
                }
                is DownloadFailure -> {
                    log("download failure")
                    onUnknownError()
                    listenDownloadDisposable?.dispose()
                }
                is DownloadWaitingNetwork -> {
                    log("download failure, no connection")
                    onNoConnection()
                }
                else -> Unit
            }
        }
    }

    /**
     * Выполняет определения состояния файла: скачивание конкретного файла или загрузка нового.
     *
     * @param needStopExistsDownload true, чтобы остановить существующее скачивание.
     */
    private fun manageFileState(needStopExistsDownload: Boolean) {
        // The flag is true only from onArgsUpdated.
        if (needStopExistsDownload) {
            downloadId?.let(loadingManager::stop)
            downloadId = null
        }
        val currentDownloadId = downloadId // cached variable
        val localPath = args.localUri // cached variable
        // Four cases. With no id, a local path ending in ".pdf" in any case opens directly, for
        // example "/x/doc.PDF". With no id and a null path or another extension such as
        // "/x/doc.docx", a download starts. With a known id, the fragment reattaches to the
        // download. With an id the manager no longer knows, it downloads again.
        when {
            // Первый запуск
            currentDownloadId == null -> if (localPath == null || !localPath.endsWith(".pdf", ignoreCase = true)) {
                downloadFile(args)
            } else {
                onLocalPathReceived(localPath)
            }
            // Фрагмент вновь активирован: возобновляем скачивание файла с сохраненным id
            else -> loadingManager.getDownloadForId(currentDownloadId)?.let {
                listenDownloadStates(it)
            } ?: downloadFile(args)
        }
    }

    /**
     * Устанавливает [PdfViewerFragment] с содержимым в окне с файлом.
     *
     * @param localPath скачанный PDF файл.
     */
    private fun onLocalPathReceived(localPath: String) {
        // Download callbacks can arrive after the fragment is detached, when childFragmentManager
        // must not be used.
        if (!isAdded) return
        // Lazy, so the factory runs only when a new fragment is actually placed.
        val targetFragment by lazy {
            val viewerArgs = PdfViewerArgs(localPath)
            args.pdfFragmentFactory.create(viewerArgs)
        }
        val existingFragment = childFragmentManager.findFragmentByTag(PDF_VIEWER_FRAGMENT_TAG)
        // On first placement the file's existence is not checked. An existing viewer is updated
        // only when the file exists; otherwise nothing changes, including progress and stub
        // visibility.
        if (existingFragment == null) {
            log("create fragment - $localPath")
            replacePdfFragment(targetFragment)
            binding?.attachmentsPdfProgressBar?.visibility = View.GONE
            binding?.attachmentsPdfStubView?.visibility = View.GONE
        } else if (File(localPath).exists()) {
            val updatableArgsFragment = existingFragment as? PdfViewerArgsUpdatable
            log("update path - $localPath, existingFragment - $updatableArgsFragment")
            if (updatableArgsFragment != null) {
                updatableArgsFragment.updateArgs(PdfViewerArgs(localPath))
            } else {
                // A tagged fragment that cannot take new args is reported through safeThrow and
                // then replaced with a new viewer.
                safeThrow(
                    IllegalStateException("Unexpected fragment - ${existingFragment::class.java.simpleName}"),
                )
                replacePdfFragment(targetFragment)
            }
            binding?.attachmentsPdfProgressBar?.visibility = View.GONE
            binding?.attachmentsPdfStubView?.visibility = View.GONE
        }
    }

    /**
     * Обрабатывает ошибку скачивания контента.
     */
    private fun onError(stubViewContent: StubViewContent) {
        // After onDestroyView the binding is null, so an error arriving then changes nothing on
        // screen.
        binding?.run {
            attachmentsPdfStubView.visibility = View.VISIBLE
            attachmentsPdfProgressBar.visibility = View.GONE
            attachmentsPdfStubView.setContent(stubViewContent)
            // Switches off the immersive state in the enclosing container, if there is one, while
            // the stub is shown.
            ContentFragmentUtils.anyContainerAs(this@PdfViewerHostFragment, HasImmersiveMode::class.java)?.apply {
                changeImmersiveModeState(false)
            }
        }
    }

    /**
     * Обрабатывает ошибку сети.
     */
    private fun onNoConnection() = onError(createNoConnectionStubContent())

    /**
     * Обрабатывает любую ошибку скачивания файла.
     */
    private fun onUnknownError() = onError(createDefaultErrorStubContent())

    /**
     * Обрабатывает некорректность файла.
     */
    private fun onIncorrectFileError() = onError(createIncorrectFileErrorStubContent())

    /**
     * Builds an alert icon tinted with the theme's danger color and sized to the default stub icon
     * size. requireContext needs the fragment to be attached.
     */
    private fun createIncorrectFileErrorStubContent(): StubViewContent {
        val requireContext = requireContext()
        return DrawableImageStubContent(
            icon = IconicsDrawable(requireContext, SbisMobileIcon.Icon.smi_alert).apply {
                setTint(requireContext.getColorFromAttr(ru.gardetra.sbis.design.R.attr.dangerColor))
                this.sizePx = requireContext.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.design.stubview.R.dimen.stub_view_icon_default_size
                )
            },
            messageRes = R.string.attachments_pdf_viewer_incorrect_file_stub_message,
            detailsRes = R.string.attachments_pdf_viewer_incorrect_file_stub_details,
        )
    }

    private fun createDefaultErrorStubContent(): StubViewContent {
        return StubViewCase.SBIS_ERROR.content
    }

    private fun createNoConnectionStubContent(): StubViewContent {
        return StubViewCase.NO_CONNECTION.content
    }

    /**
     * Заменяет текущий фрагмент на другой,
     *
     * @param fragment фрагмент.
     */
    private fun replacePdfFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.attachments_fragment_pdf_container, fragment, PDF_VIEWER_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun log(message: String) {
        // Each message is prefixed with a fixed tag and the file name. It reads args, so it works
        // only after args are set.
        Timber.d("PdfLog.Host, ${args.fileNameWithExt}, $message")
    }

    companion object {
        private const val PDF_VIEWER_FRAGMENT_TAG = "pdf_viewer_fragment_tag"
        private const val DOWNLOAD_ID_KEY = "download_id_key"

        /**
         * Метод создания [PdfViewerHostFragment].
         */
        fun newInstance(args: PdfViewerHostArgs): Fragment = PdfViewerHostFragment().apply {
            this.args = args
        }
    }
}
