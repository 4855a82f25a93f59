package ru.gardetra.sbis.auth_social.manager.autorizers

import android.content.Context
import androidx.fragment.app.Fragment
import com.vk.id.VKID
import ru.gardetra.sbis.auth_social.manager.SocNetContract
import ru.gardetra.sbis.auth_social.manager.SocNetContract.Callbacks

/** @SelfDocumented */
fun SocNetContract.Companion.initializeVk(
    appCtx: Context,
) = VKID.init(appContext = appCtx)

/** @SelfDocumented */
fun SocNetContract.Companion.vkAuthorizer(
    host: Fragment,
    callbacks: Callbacks,
): SocNetContract? =
    VkAuthorizer(
        host = host,
        callbacks = callbacks,
    )
