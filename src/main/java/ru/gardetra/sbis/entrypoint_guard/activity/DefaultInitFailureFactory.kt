/*
 * Builds the default failure screen: a TextView created in code that shows the error text
 * centered. The text goes into the fragment arguments, so a fragment the system recreates shows
 * the same text. The throwable is not used.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Экран ошибки инициализации по умолчанию: показывает текст ошибки.
 */
object DefaultInitFailureFactory : ActivityAssistant.InitFailureFactory {

    private const val ERROR_KEY = "INIT_FAILURE_ERROR"

    override fun createFragment(error: String, throwable: Throwable): Fragment =
        InitFailureFragment().apply { arguments = bundleOf(ERROR_KEY to error) }

    /** Экран с текстом ошибки инициализации. */
    class InitFailureFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                // requireArguments throws if the fragment was created without arguments, that is,
                // outside createFragment.
                text = requireArguments().getString(ERROR_KEY)
            }
    }
}
