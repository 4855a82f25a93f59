/*
 * Builds the host screen for editing a notification channel: it inflates the layout through view
 * binding, gives the top navigation bar a small title from a string resource, and wires its back
 * button. Instances come from the companion factory.
 */
package ru.gardetra.sbis.notification_settings.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentChannelHostBinding

/**
 * Стартовый экран экрана редактирования канала
 */
class NotificationChannelSettingsHostFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = NotificationSettingsFragmentChannelHostBinding.inflate(inflater, container, false)
        val topNavigationView: SbisTopNavigationView = binding.notificationSettingsTopNavigationView
        with(topNavigationView) {
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.notification_settings_edit_channel_title))
            // When backBtn is null no listener is set; the click finishes the whole activity, and
            // does nothing once the fragment is detached and activity is null.
            backBtn?.setOnClickListener { activity?.finish() }
        }
        return binding.root
    }

    companion object {

        /**
         * Создать новый экземпляр фрагмента
         *
         * @return [NotificationChannelSettingsHostFragment]
         */
        @JvmStatic
        fun newInstance() = NotificationChannelSettingsHostFragment()
    }
}
