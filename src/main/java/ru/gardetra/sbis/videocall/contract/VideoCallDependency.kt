package ru.gardetra.sbis.videocall.contract

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости видеозвонков.
 */
interface VideoCallDependency {

    /** Вход и текущий аккаунт (звонить самому себе нельзя). */
    fun getLoginInterface(): LoginInterface
}
