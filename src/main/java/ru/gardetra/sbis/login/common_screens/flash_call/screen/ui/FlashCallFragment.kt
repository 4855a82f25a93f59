/*
 * Call-waiting screen that shows the phone number from its arguments, a countdown and a button to
 * switch to the legacy confirmation way. Fields are injected in onAttach. onViewCreated reads the
 * arguments, builds a FlashCallController for the wait time and wires the button to it. The
 * controller then calls showTimeLeft with each state, which writes into timerView; that view is
 * held only between onViewCreated and onDestroyView.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.DaggerFlashCallComponent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallAssistedFactory

/**
 * Экран ожидания звонка: номер [ARG_PHONE], таймер ожидания и переход к прежнему способу подтверждения.
 */
internal class FlashCallFragment : Fragment(R.layout.auth_common_screens_flash_call_fragment) {

    @Inject
    internal lateinit var controllerFactory: FlashCallAssistedFactory

    private var timerView: TextView? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so controllerFactory is set before any later
        // lifecycle callback reads it.
        DaggerFlashCallComponent.factory().create(this).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.auth_call_back_phone).text =
            requireArguments().getString(ARG_PHONE)
        timerView = ViewCompat.requireViewById(view, R.id.auth_timer_text)
        // Only the click listener's closure holds the controller. getInt returns 0 when
        // ARG_WAIT_TIME is absent, but newInstance always sets it.
        val controller = controllerFactory.create(this, requireArguments().getInt(ARG_WAIT_TIME))
        ViewCompat.requireViewById<View>(view, R.id.auth_common_screens_switch_to_legacy)
            .setOnClickListener { controller.onSwitchToLegacyWayClick() }
    }

    override fun onDestroyView() {
        timerView = null
        super.onDestroyView()
    }

    /** Показать оставшееся время [seconds] или сообщение о его истечении. */
    fun showTimeLeft(seconds: Int) {
        // For example, 125 seconds is formatted with 2 and 5 (minutes and seconds), while 0 or a
        // negative value shows the time-over text. After onDestroyView, timerView is null and the
        // call does nothing.
        timerView?.text = if (seconds > 0) {
            getString(R.string.auth_common_screens_min_sec, seconds / 60, seconds % 60)
        } else {
            getString(R.string.auth_common_screens_time_over)
        }
    }

    companion object {
        /** Ключ результата перехода к прежнему способу подтверждения. */
        const val SWITCH_TO_LEGACY_REQUEST_KEY = "FLASH_CALL_SWITCH_TO_LEGACY"

        private const val ARG_PHONE = "PHONE"
        private const val ARG_WAIT_TIME = "WAIT_TIME"

        /** Экран ожидания звонка с номера [phone] в течение [waitTime] секунд. */
        fun newInstance(phone: String, waitTime: Int) = FlashCallFragment().apply {
            // Arguments survive fragment recreation, so the phone and wait time are read back from
            // them in onViewCreated.
            arguments = bundleOf(ARG_PHONE to phone, ARG_WAIT_TIME to waitTime)
        }
    }
}
