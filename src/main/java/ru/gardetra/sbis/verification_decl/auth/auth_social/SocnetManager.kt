package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.view.ViewGroup
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Список входа через социальные сети.
 */
interface SocnetManager {

    /** Построить список в [container]. */
    fun create(container: ViewGroup)

    /** Сменить режим и перестроить список. */
    fun setModeAndRebuild(newMode: Mode)

    /** Режим списка. */
    enum class Mode {
        ENTER,
        REG
    }

    /** Обратные вызовы списка. */
    interface Callbacks {

        fun onMoreClicked()

        fun onSocialResult(data: SocialAuthData)

        fun onNoContent()
    }
}
