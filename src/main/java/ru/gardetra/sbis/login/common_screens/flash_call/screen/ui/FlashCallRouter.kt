package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject

/**
 * Навигация экрана ожидания звонка.
 */
internal class FlashCallRouter @Inject constructor() {

    /** Сообщить родителю о переходе к прежнему способу подтверждения и закрыть экран. */
    fun switchToLegacyWay(fragment: Fragment) {
        fragment.setFragmentResult(FlashCallFragment.SWITCH_TO_LEGACY_REQUEST_KEY, Bundle.EMPTY)
        fragment.parentFragmentManager.popBackStack()
    }
}
