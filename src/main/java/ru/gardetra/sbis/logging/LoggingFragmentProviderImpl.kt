/*
 * Supplies the logging screen: a fragment whose whole view is one centered TextView showing a
 * fixed string resource.
 */
package ru.gardetra.sbis.logging

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/**
 * Поставщик экрана логирования: логи доставляются в контроллер, настраивать на экране нечего.
 */
internal class LoggingFragmentProviderImpl : LoggingFragmentProvider {

    /**
     * withNavigation is ignored, and each call returns a new fragment.
     */
    override fun getLoggingFragment(withNavigation: Boolean): Fragment = LoggingFragment()

    /** Экран логирования: сообщает, куда доставляются логи. */
    class LoggingFragment : Fragment() {

        // No layout is inflated; the view is built in code from the inflater's context.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                setText(R.string.logging_screen_delivery_info)
            }
    }
}
