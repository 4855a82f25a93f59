// Stand-in for the VK ID SDK (com.vk.id), which no registry here serves.
package com.vk.id

/** A VK access token; nobody signs in here, so none is ever issued. */
class AccessToken private constructor()
