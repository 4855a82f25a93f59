// Stand-in for the VK ID SDK (com.vk.id), which no registry here serves.
package com.vk.id

/** Why a VK ID sign-in failed. */
sealed class VKIDAuthFail(val description: String) {
    /** The user cancelled the sign-in. */
    class Canceled(description: String) : VKIDAuthFail(description)

    /** The service could not be reached. */
    class FailedApiCall(description: String) : VKIDAuthFail(description)

    override fun toString(): String = "${javaClass.simpleName}($description)"
}
