// Stand-in for the VK ID SDK (com.vk.id), which no registry here serves.
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

/** Receives the outcome of a VK ID sign-in. */
interface VKIDAuthCallback {
    fun onAuth(accessToken: AccessToken)

    fun onAuthCode(data: AuthCodeData, isCompletion: Boolean)

    fun onFail(fail: VKIDAuthFail)
}
