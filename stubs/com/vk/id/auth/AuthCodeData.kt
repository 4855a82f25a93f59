// Stand-in for the VK ID SDK (com.vk.id), which no registry here serves.
package com.vk.id.auth

/** The authorization code of a finished VK ID sign-in and the device it came from. */
class AuthCodeData(val code: String, val deviceId: String)
