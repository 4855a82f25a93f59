/*
 * Inflates a layout holding a container. On first creation only, it adds the type-screen fragment
 * into that container through the child fragment manager, passing the back-navigation flag read
 * from the arguments. Instances should come from newInstance, because onViewCreated reads the
 * arguments with requireArguments.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeScreenFragment

/**
 * Хост экранов настроек уведомлений: в его контейнере открываются основной экран и экраны типов уведомлений.
 */
internal class NotificationSettingsHostFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_settings_fragment_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the already added child, so adding
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            // Throws if the fragment was built without arguments. If the bundle lacks the key, the
            // flag is false.
            val withNavigation = requireArguments().getBoolean(ARG_WITH_NAVIGATION)
            childFragmentManager.beginTransaction()
                .add(R.id.notification_settings_host_container, NotificationTypeScreenFragment.newInstance(withNavigation, null))
                .commit()
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onViewCreated.
         */
        private const val ARG_WITH_NAVIGATION = "ARG_WITH_NAVIGATION"

        /** @param withNavigation показывать ли кнопку «назад» на основном экране. */
        fun newInstance(withNavigation: Boolean): NotificationSettingsHostFragment =
            NotificationSettingsHostFragment().apply { arguments = bundleOf(ARG_WITH_NAVIGATION to withNavigation) }
    }
}
