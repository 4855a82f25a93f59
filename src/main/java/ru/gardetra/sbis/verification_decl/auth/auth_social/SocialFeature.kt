package ru.gardetra.sbis.verification_decl.auth.auth_social

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вход через социальные сети.
 */
interface SocialFeature : Feature {

    /** Создать список социальных сетей для [fragment], не более [takeOnly] пунктов. */
    fun createSocnetManager(
        fragment: Fragment,
        takeOnly: Int,
        callbacks: SocnetManager.Callbacks
    ): SocnetManager
}
