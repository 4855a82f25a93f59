/*
 * Reuses the phone-filling screen to confirm a phone after a profile was filled from social
 * network data. The starting phone is taken from the user input held by the parent HostFragment's
 * fastEntryProcedure. The arguments carry a RequestCodeConfig with the confirmation title, the
 * filling label, a visible phone field and the AUTH_PHONE_FILLING screen.
 */
package ru.gardetra.sbis.login.obnera.auth.socnet.presentation

import androidx.core.os.bundleOf
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.login.obnera.auth.code.presentation.phonefill.SabyClientsPhoneFillingFragment
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Подтверждение телефона после заполнения профиля по данным соцсети: телефон берётся из
 * введённых данных профиля, на него запрашивается код.
 */
class SocnetConfirmFragment : SabyClientsPhoneFillingFragment() {

    /**
     * Read on each access; null when the host holds no user input or that input has no phone, and
     * throws if the parent is not a HostFragment.
     */
    override val initialPhone: String?
        get() = (requireParentFragment() as HostFragment).fastEntryProcedure.userInput?.phoneNumber

    companion object {
        /** Создать экран подтверждения телефона. */
        fun newInstance() = SocnetConfirmFragment().apply {
            // The config is stored under the key declared by SabyClientsPhoneFillingFragment, the
            // screen this one extends.
            arguments = bundleOf(
                SabyClientsPhoneFillingFragment.ARG_CONFIG to RequestCodeConfig(
                    title = ru.gardetra.sbis.login.common.R.string.auth_common_confirmation_title,
                    description = ru.gardetra.sbis.login.common.R.string.auth_common_filling_top_label,
                    phoneFieldVisible = true,
                    screen = Screen.AUTH_PHONE_FILLING
                )
            )
        }
    }
}
