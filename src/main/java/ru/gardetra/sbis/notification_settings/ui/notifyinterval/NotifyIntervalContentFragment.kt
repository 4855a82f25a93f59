/*
 * Provides the dialog content that edits one NotifyInterval. newInstance stores the interval in
 * the fragment arguments, and onCreate reads it back to build a Dagger component. The component
 * gets a view factory that binds the layout, and onCreate then injects the fragment. Once the view
 * exists, the fragment locks the movable panel it sits in. The nested NotifyIntervalContentCreator
 * is a Parcelable recipe that a dialog can keep and later turn back into this fragment.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.modalwindows.movable_container.Lockable
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBinding
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.di.DaggerNotifyIntervalSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.di.NotifyIntervalSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalViewImpl

class NotifyIntervalContentFragment : BaseFragment() {

    companion object {
        private const val NOTIFY_TIME_INTERVAL_KEY = "NOTIFY_TIME_INTERVAL_KEY"
        fun newInstance(interval: NotifyInterval): NotifyIntervalContentFragment {
            return NotifyIntervalContentFragment().apply {
                arguments = Bundle().apply {
                    // The cast only picks the Parcelable overload, since NotifyInterval is already
                    // Parcelable through @Parcelize. The key must match the one onCreate reads.
                    putParcelable(NOTIFY_TIME_INTERVAL_KEY, interval as Parcelable)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the fragment any way other than newInstance breaks here: requireArguments
        // throws when there are no arguments, and the `!!` fails when the key is missing.
        val factory: NotifyIntervalSettingsComponent.Factory = DaggerNotifyIntervalSettingsComponent.factory()
        val notifyTimeSettingsComponent = factory
            .create(viewFactory = { NotifyIntervalViewImpl(NotificationSettingsNotifyIntervalContentBinding.bind(it)) },
                    interval = requireArguments().getParcelableUniversally(NOTIFY_TIME_INTERVAL_KEY, NotifyInterval::class.java)!!,
                    NotificationSettingsSingletonComponentProvider.get(requireContext())
            )
        // Injection runs in onCreate, so the injected members are ready before onCreateView and
        // onViewCreated run.
        notifyTimeSettingsComponent.injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.notification_settings_notify_interval_content, container, false)
    }

    /**
     * A Lockable parent fragment takes precedence over a Lockable activity. If neither is
     * Lockable, no panel is locked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? Lockable ?: activity as? Lockable)?.lockPanel(true)
    }

    class NotifyIntervalContentCreator(tag: String?,
                                       private val interval: NotifyInterval
    ) : DialogContentCreator(tag) {
        /**
         * Fields are read in the order writeToParcel writes them: first the string the superclass
         * writes, then the interval.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readValue(NotifyInterval::class.java.classLoader) as NotifyInterval
        )

        override fun createFragment(): Fragment =
                newInstance(interval)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // writeValue records the value's type along with its content, so readValue can restore
            // it with this class's loader.
            parcel.writeValue(interval)
        }

        /**
         * The parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Android needs a static CREATOR to rebuild the creator from a parcel, for example after
         * the process is recreated.
         */
        companion object CREATOR : Parcelable.Creator<NotifyIntervalContentCreator> {
            override fun createFromParcel(parcel: Parcel): NotifyIntervalContentCreator {
                return NotifyIntervalContentCreator(parcel)
            }

            override fun newArray(size: Int): Array<NotifyIntervalContentCreator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
