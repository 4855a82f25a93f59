/*
 * newInstance writes the navigation flag and an optional NotificationTypeData into the arguments,
 * and the withNavigation and typeData properties read them back. onCreate assembles a
 * NotificationSettingsController before any view exists, from the singleton component, a default
 * Android store factory, an error handler and a router. The view factory only binds a View it is
 * handed. open() places a type screen in the host's child container.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentBinding
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsErrorHandler
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.FragmentListSectionHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory

/**
 * Экран настроек уведомлений: основной список настроек или, при заданном [NotificationTypeData], настройки одного типа.
 */
internal class NotificationTypeScreenFragment : BaseFragment(), FragmentListSectionHolder {

    /**
     * Read on every access. requireArguments throws IllegalStateException if no arguments were
     * set, so create the fragment through newInstance.
     */
    private val withNavigation: Boolean
        get() = requireArguments().getBoolean(ARG_WITH_NAVIGATION)

    /**
     * Uses the deprecated one-argument getParcelable, hence the suppression; a null entry gives
     * null.
     */
    @Suppress("DEPRECATION")
    private val typeData: NotificationTypeData?
        get() = requireArguments().getParcelable(ARG_TYPE_DATA)

    private var controller: NotificationSettingsController? = null

    /**
     * attachToRoot is false because the fragment manager attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_settings_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = NotificationSettingsSingletonComponentProvider.get(requireContext())
        // Read once so the lambda and the controller share the same value.
        val typeData = typeData
        // The view factory only binds NotificationSettingsFragmentBinding to a View it receives,
        // so it can be made here before onCreateView. That View must come from
        // notification_settings_fragment.
        controller = NotificationSettingsController(
            fragment = this,
            viewFactory = { view ->
                NotificationSettingsViewImpl(
                    NotificationSettingsFragmentBinding.bind(view),
                    withNavigation,
                    this,
                    typeData
                )
            },
            storeFactory = NotificationSettingsStoreFactory(
                AndroidStoreFactory.default(),
                component.getSettingsManagerProvider().newSettingsManager,
                NotificationSettingsErrorHandler()
            ),
            router = NotificationSettingsRouterImpl(true, component.getFragmentContainerIdProvider()),
            typeData = typeData
        )
    }

    override fun getFragment(): Fragment = this

    companion object {
        private const val ARG_WITH_NAVIGATION = "ARG_WITH_NAVIGATION"
        private const val ARG_TYPE_DATA = "ARG_TYPE_DATA"

        /** Создать экран настроек: основной, если [typeData] не задан, иначе экран типа уведомлений. */
        fun newInstance(withNavigation: Boolean, typeData: NotificationTypeData?): NotificationTypeScreenFragment =
            NotificationTypeScreenFragment().apply {
                // A null typeData is stored as a null entry.
                arguments = bundleOf(ARG_WITH_NAVIGATION to withNavigation, ARG_TYPE_DATA to typeData)
            }

        /** Открыть настройки типа [typeData] в контейнере хост-фрагмента [hostFragment], с возвратом назад. */
        fun open(hostFragment: Fragment, typeData: NotificationTypeData) {
            // Needs notification_settings_host_container inside the host; addToBackStack(null)
            // lets back return to the previous screen.
            hostFragment.childFragmentManager.beginTransaction()
                .replace(R.id.notification_settings_host_container, newInstance(true, typeData))
                .addToBackStack(null)
                .commit()
        }
    }
}
