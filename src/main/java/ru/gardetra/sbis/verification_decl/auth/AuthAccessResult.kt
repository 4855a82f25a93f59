package ru.gardetra.sbis.verification_decl.auth

/**
 * Результат подтверждения или отклонения действия авторизации.
 */
data class AuthAccessResult(
    val resourceId: String,
    val type: AuthAccessResultType = AuthAccessResultType.SUCCESS,
    val errorMessage: String? = null
)

/** Тип результата [AuthAccessResult]. */
enum class AuthAccessResultType {
    SUCCESS,
    FAILURE
}
