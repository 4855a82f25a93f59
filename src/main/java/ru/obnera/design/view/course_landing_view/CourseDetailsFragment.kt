/*
 * Shows a course page in a full-screen WebView and turns a JavaScript call from that page into a
 * fragment result. Parameters come from the arguments bundle that newInstance fills. The page
 * calls chooseGroup on the bridge, which parses both ids and posts to the main thread. There
 * onGroupChosen publishes a CourseDetailsResult under resultKey on the activity's fragment manager
 * and pops the back stack. On recreation the saved WebView state is restored instead of loading
 * the URL again.
 */
package ru.obnera.design.view.course_landing_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import java.util.UUID

/**
 * Экран описания курса: страница курса [CourseDetailsParams.url]. Выбор группы на странице
 * возвращает [CourseDetailsResult] по ключу [CourseDetailsParams.resultKey] в менеджер фрагментов
 * активности и закрывает экран.
 */
class CourseDetailsFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them. A missing or
     * unreadable value fails in requireNotNull with IllegalArgumentException, and requireArguments
     * throws if the fragment has no arguments at all.
     */
    private val params: CourseDetailsParams by lazy {
        requireNotNull(requireArguments().getParcelableUniversally(ARG_PARAMS, CourseDetailsParams::class.java))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A clickable view consumes touch events, so taps on empty page areas do not fall
            // through to views beneath the fragment.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            // The page reaches the bridge as a global JavaScript object named by BRIDGE_NAME, so
            // page scripts must call it under that exact name.
            addJavascriptInterface(CourseDetailsBridge(), BRIDGE_NAME)
            // A fresh start loads the URL. After recreation, the saved state brings back the page
            // and its navigation instead.
            if (savedInstanceState == null) loadUrl(params.url) else restoreState(savedInstanceState)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (view as? WebView)?.saveState(outState)
    }

    /** Выбор курса [courseId] и группы [groupId] на странице. */
    private fun onGroupChosen(courseId: UUID, groupId: UUID) {
        // This runs from a posted message, so the fragment may already be detached by then, and
        // requireActivity would throw in that case.
        if (!isAdded) return
        // The result goes to the activity's fragment manager, so the listener must be registered
        // there under the same resultKey. The bundle key reuses that key.
        requireActivity().supportFragmentManager.setFragmentResult(
            params.resultKey,
            bundleOf(params.resultKey to CourseDetailsResult(courseId, groupId))
        )
        parentFragmentManager.popBackStack()
    }

    /** Мост страницы курса. */
    private inner class CourseDetailsBridge {

        /**
         * WebView calls JavaScript interface methods on a background thread, not on the main
         * thread.
         */
        @JavascriptInterface
        fun chooseGroup(courseId: String, groupId: String) {
            // An id that is not a valid UUID string ends the call silently, and no result is sent.
            val course = runCatching { UUID.fromString(courseId) }.getOrNull() ?: return
            val group = runCatching { UUID.fromString(groupId) }.getOrNull() ?: return
            // Fragment managers and back-stack changes must be used on the main thread, so the
            // work is posted to the main looper.
            Handler(Looper.getMainLooper()).post { onGroupChosen(course, group) }
        }
    }

    companion object {
        private const val ARG_PARAMS = "COURSE_DETAILS_PARAMS"
        private const val BRIDGE_NAME = "CourseDetails"

        /** Экран описания курса по [params]. */
        @JvmStatic
        fun newInstance(params: CourseDetailsParams): CourseDetailsFragment =
            CourseDetailsFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
