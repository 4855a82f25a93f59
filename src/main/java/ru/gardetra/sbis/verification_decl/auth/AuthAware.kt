package ru.gardetra.sbis.verification_decl.auth

/**
 * Экран, для которого проверяется авторизация при показе.
 */
interface AuthAware {

    /** Способ проверки авторизации. */
    val checkAuthStrategy: CheckAuthStrategy

    /** Способы проверки авторизации. */
    sealed class CheckAuthStrategy {

        /** Не проверять. */
        object Skip : CheckAuthStrategy()

        /** Без авторизации сразу перейти на экран входа. */
        object CheckWithForceJumpToLogin : CheckAuthStrategy()

        /** Своя обработка: (onUiInitializing, isAuthorized). */
        class CheckCustom(val onAuthCheck: (Boolean, Boolean) -> Unit) : CheckAuthStrategy()
    }
}
