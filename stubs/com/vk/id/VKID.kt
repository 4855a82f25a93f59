// Stand-in for the VK ID SDK (com.vk.id), which no registry here serves.
package com.vk.id

import android.content.Context
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

/** VK ID sign-in: the service is not available here, so every sign-in fails and nobody is signed in. */
class VKID private constructor() {

    /** Answers the callback at once with a failure: VK ID is not available. */
    fun authorize(callback: VKIDAuthCallback, params: VKIDAuthParams) {
        callback.onFail(VKIDAuthFail.FailedApiCall("VK ID is not available"))
    }

    companion object {
        @Volatile
        private var vkid: VKID? = null

        /** Sets up VK ID for the application; [instance] is there only after this. */
        fun init(appContext: Context) {
            vkid = VKID()
        }

        val instance: VKID
            get() = checkNotNull(vkid) { "VKID.init was not called" }
    }
}
