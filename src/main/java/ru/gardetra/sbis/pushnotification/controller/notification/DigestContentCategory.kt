/*
 * Marks digest news content as a PushContentCategory; it holds no state, only a fixed
 * serialVersionUID.
 */
package ru.gardetra.sbis.pushnotification.controller.notification

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Содержимое пуш-уведомления с дайджестом новостей.
 */
class DigestContentCategory : PushContentCategory {

    private companion object {
        private const val serialVersionUID = 1L
    }
}
