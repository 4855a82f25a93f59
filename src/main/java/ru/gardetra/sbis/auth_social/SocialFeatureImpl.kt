/*
 * Creates social network list managers for the SocialFeature interface.
 */
package ru.gardetra.sbis.auth_social

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocnetManager

/**
 * Реализация [SocialFeature]: создаёт менеджер списка социальных сетей.
 */
class SocialFeatureImpl : SocialFeature {

    /**
     * Each call builds a new SocnetManagerImpl and passes fragment, takeOnly and callbacks through
     * unchanged.
     */
    override fun createSocnetManager(
        fragment: Fragment,
        takeOnly: Int,
        callbacks: SocnetManager.Callbacks
    ): SocnetManager = SocnetManagerImpl(fragment, takeOnly, callbacks)
}
