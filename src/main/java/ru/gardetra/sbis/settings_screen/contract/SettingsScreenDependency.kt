package ru.gardetra.sbis.settings_screen.contract

import io.reactivex.Completable
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/** Что экран настроек берёт у приложения: текущий аккаунт, выход и вход по QR-коду. */
interface SettingsScreenDependency : CurrentAccount, SettingsScreenExitDependency {

    /** Подключить к сессии вход по отсканированному QR-коду [qrContent]. */
    fun connectQrToSession(qrContent: String): Completable
}
