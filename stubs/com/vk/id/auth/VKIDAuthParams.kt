// Stand-in for the VK ID SDK (com.vk.id), which no registry here serves.
package com.vk.id.auth

/** The parameters of one VK ID sign-in (PKCE code challenge and state). */
class VKIDAuthParams private constructor(val codeChallenge: String?, val state: String?) {

    class Builder {
        var codeChallenge: String? = null
        var state: String? = null

        fun build(): VKIDAuthParams = VKIDAuthParams(codeChallenge, state)
    }
}

/** Builds [VKIDAuthParams] with the values that [initializer] sets. */
fun VKIDAuthParams(initializer: VKIDAuthParams.Builder.() -> Unit): VKIDAuthParams =
    VKIDAuthParams.Builder().apply(initializer).build()
