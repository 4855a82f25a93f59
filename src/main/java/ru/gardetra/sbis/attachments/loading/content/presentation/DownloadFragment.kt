/*
 * Shows the waiting and download progress for one DownloadRequest, taken from the fragment
 * arguments, and lets the user stop it. The presenter is built by a Dagger component from that
 * request. It drives the screen back through the DownloadView methods: the view model, popup
 * messages, permission requests and closing. Download state callbacks go to a listener found when
 * the fragment attaches. When the presenter asks for the write permission, the answer reaches it
 * either at once, if already granted, or later through onRequestPermissionsResult.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingFeatureFacade
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.attachments.loading.content.di.DaggerDownloadFragmentDIComponent
import ru.gardetra.sbis.attachments.loading.databinding.DownloadFragmentBinding
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.dialog.DownloadDialogFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Фрагмент ожидания подготовки и процесса загрузки файла.
 * Предоставляет возможность отменить процесс ожидания или загрузки файла.
 */
internal class DownloadFragment : BasePresenterFragment<DownloadView, DownloadPresenter>(),
    DownloadView, Content, DownloadUIBehaviour {

    /**
     * Non-null only between onCreateView and onDestroyView. displayDownloadVM dereferences it with
     * !!, so the presenter must not push a view model outside that span.
     */
    private var binding: DownloadFragmentBinding? = null
    /**
     * Non-null only between onAttach and onDetach, and stays null if no owner implements the
     * interface. In that case the two forwarding callbacks below silently drop events.
     */
    private var stateChangedListener: DownloadStateChangedListener? = null

    override fun getPresenterView(): DownloadView = this

    override fun inject() {}

    override fun createPresenter(): DownloadPresenter {
        // The arguments must hold the request under ARG_DOWNLOAD_REQ, as newInstance sets it;
        // otherwise requireNotNull throws here. The open link controller is passed as null when
        // the plugin provider or its value is absent.
        return DaggerDownloadFragmentDIComponent.builder()
            .openLinkController(AttachmentsLoadingPlugin.openLinkControllerProvider?.get()?.openLinkController)
            .loadingDIComponent(AttachmentsLoadingFeatureFacade.diComponent)
            .downloadRequest(requireNotNull(requireArguments().getParcelable(ARG_DOWNLOAD_REQ)))
            .build()
            .downloadPresenter()
    }

    override fun displayDownloadVM(downloadVM: AttachmentDownloadVM) {
        binding!!.viewModel = downloadVM
    }

    override fun finish() {
        // If the enclosing container is not Closeable, nothing is closed. The exception is only
        // reported through CommonUtils.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            ?: CommonUtils.handleException(IllegalStateException("Container should be closeable"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is the activity, then the parent fragment, then the parent's parent when
        // the parent is a DownloadDialogFragment. The first match wins.
        stateChangedListener = activity as? DownloadStateChangedListener
            ?: parentFragment as? DownloadStateChangedListener
                    ?: (parentFragment as? DownloadDialogFragment)?.parentFragment as? DownloadStateChangedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped before super so the binding and its view are not kept past the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        stateChangedListener = null
        super.onDetach()
    }

    override fun onDownloadProcessed(downloadRequest: DownloadRequest) {
        stateChangedListener?.onDownloadProcessed(downloadRequest)
    }

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        stateChangedListener?.onDownloadStateChanged(downloadRequest, state)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_PERMISSIONS) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                presenter.onWriteExternalStoragePermissionsGranted()
            } else {
                // The presenter gets the negation of shouldShowRequestPermissionRationale. So true
                // means the system advises against showing a rationale.
                val shouldShowRationale =
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                presenter.onWriteExternalStoragePermissionsRejected(shouldShowRationale)
            }
        }
    }

    override fun onStopBtnClick() {
        presenter.onStopBtnClick()
    }

    override fun requestWriteExternalStoragePermissions() {
        // An already granted permission skips the system dialog. It goes straight to the same
        // presenter callback as a granted result.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            presenter.onWriteExternalStoragePermissionsGranted()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_PERMISSIONS
            )
        }
    }

    override fun showError(errorMessage: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
    }

    override fun showMessage(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    companion object {
        private const val ARG_DOWNLOAD_REQ = "download_request_arg"
        /**
         * Matched in onRequestPermissionsResult; results with any other code are ignored there.
         */
        private const val REQUEST_WRITE_PERMISSIONS = 1

        /**
         * Stores the request under the key createPresenter reads. Creating the fragment without it
         * makes presenter creation fail.
         */
        fun newInstance(downloadRequest: DownloadRequest): Fragment {
            return DownloadFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DOWNLOAD_REQ, downloadRequest)
                }
            }
        }
    }
}
