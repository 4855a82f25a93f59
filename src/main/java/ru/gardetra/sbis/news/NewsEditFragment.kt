/*
 * Shows a web page for creating or editing a news item and closes the host screen according to
 * what the page reports back. onViewCreated subscribes to results sent from JavaScript and loads
 * either the create URL or the edit URL, depending on whether a news uuid is in the arguments. It
 * also installs a WebChromeClient that answers the page's camera and microphone requests. If the
 * app lacks those permissions, the web request is stored and the system permission dialog is
 * launched, and the dialog's callback then grants or denies the stored request. onDestroyView
 * denies any request still pending and unsubscribes from the JavaScript results.
 */
package ru.gardetra.sbis.news

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.DocumentWebView
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine

/**
 * Экран редактирования новости
 *
 * @property permissionRequest объект запроса разрешений от webView, к которому нужно будет дать ответ, если запрашиваемые разрешения дадут или не дадут
 * @property webResultSubscription подписка на результат взаимодействия с web экраном
 * @property permissionsLauncher [ActivityResultLauncher] для запуска запроса на разрешения
 */
@SuppressLint("JavascriptInterface")
class NewsEditFragment :
    DocumentViewerFragment<DocumentWebView>() {
    /**
     * Holds at most one web request that is waiting for the system dialog's answer; it is cleared
     * after answering, on cancellation and when the view is destroyed.
     */
    private var permissionRequest: PermissionRequest? = null
    private var webResultSubscription: WebJsSubscription? = null
    /**
     * Registered as a property initializer, which places the registration before the fragment is
     * created, as the Activity Result API requires.
     */
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // An empty result, as when the permission request is interrupted, leaves the pending web
        // request unanswered.
        if (it.isNullOrEmpty()) return@registerForActivityResult

        // Every required permission must be granted: for example, CAMERA granted but RECORD_AUDIO
        // denied gives false, and the whole web request is denied.
        val areGrantedAll = REQUIRE_PERMISSIONS.all { permission ->
            it.getOrDefault(permission, false)
        }
        permissionRequest?.apply {
            if (areGrantedAll) {
                grant(resources)
            } else {
                deny()
            }
            // PermissionRequest has no such member, so this assignment clears the fragment's
            // property, and a later result cannot answer the same request twice.
            permissionRequest = null
        }
    }

    companion object {
        /**
         * Action name the page sends after a successful save; any other action is treated as
         * cancellation.
         */
        private const val WEB_CALL_ACTION_APPLY = "webViewApply"
        private val REQUIRE_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        )

        @JvmStatic
        fun newInstance(args: Bundle?): NewsEditFragment {
            return NewsEditFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Вызов очистки и установки результата редактирования новости(с возможным обновлением данных)
     */
    private fun closeAndUpdate() {
        // Reports RESULT_OK with an empty Intent, then pops this fragment if the fragment manager
        // allows it, and otherwise finishes the activity.
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent())
            if (!popBackStackFragmentIfNeed(supportFragmentManager)) {
                finish()
            }
        }
    }

    /**
     * Вызов очистки и установки отмены редактирования новости
     */
    private fun close() {
        requireActivity().apply {
            // Same closing path as closeAndUpdate, but reports RESULT_CANCELED with no data.
            setResult(Activity.RESULT_CANCELED)
            if (!popBackStackFragmentIfNeed(supportFragmentManager)) {
                finish()
            }
        }
    }

    /**
     * Вернуть uuid новости для ее редактирования
     */
    private fun getNewsUuid(): String? {
        return arguments?.getString(NewsEditorActivity.EDIT_NEWS_ID_KEY)
    }

    /**
     * True only if every permission in the array is already granted; an empty array yields true.
     */
    private fun checkPermissions(context: Context, permissionArr: Array<String>): Boolean =
        permissionArr.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Returns whether popping was allowed; popBackStack is asynchronous, so the fragment is still
     * present when this returns.
     */
    private fun popBackStackFragmentIfNeed(fragmentManager: FragmentManager): Boolean =
        fragmentManager.allowPopBackStack().also { allowPopBackStack ->
            if (allowPopBackStack) fragmentManager.popBackStack()
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Denies a request still waiting on the dialog so the page is not left without an answer
        // once the view is gone.
        permissionRequest?.deny()
        permissionRequest = null

        webResultSubscription?.let {
            mWebView?.javaScriptEngine?.unsubscribeWebSendingResult(it)
            webResultSubscription = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mWebView?.let {
            webResultSubscription =
                it.javaScriptEngine.subscribeWebSendingResult(
                    dataHandler = WebViewJsEngine.getActionAndValueJsResultHandler { action, _ ->
                        if (action == WEB_CALL_ACTION_APPLY) {
                            closeAndUpdate()
                        } else {
                            close()
                        }
                    }
                )

            // A null uuid means create mode; for example, uuid "abc" loads the main service URL
            // followed by /news/abc?mode=edit.
            val uuid = getNewsUuid()
            if (uuid == null) {
                it.loadUrl("${UrlUtils.getMainServiceUrl()}/news/?mode=create")
            } else {
                it.loadUrl("${UrlUtils.getMainServiceUrl()}/news/${uuid}?mode=edit")
            }
        }

        // Поддержка в сервисе разрешений на камеру/микрофон
        mWebView?.webChromeClient = object : WebChromeClient() {
            // If both permissions are already held, the request is granted at once. Otherwise it
            // is stored and the user is asked, and the permissionsLauncher callback gives the
            // answer. A request arriving before that callback replaces the stored one.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (checkPermissions(requireContext(), REQUIRE_PERMISSIONS)) {
                    request.grant(request.resources)
                } else {
                    permissionRequest = request
                    permissionsLauncher.launch(REQUIRE_PERMISSIONS)
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                // Forgets the canceled request so the dialog's later result does not try to answer
                // it.
                permissionRequest = null
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
