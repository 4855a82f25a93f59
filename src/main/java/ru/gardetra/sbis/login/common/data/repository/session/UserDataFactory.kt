package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.Account
import android.os.Bundle
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.verification_decl.BuildConfig

/**
 * Данные пользователя в учётной записи [android.accounts.AccountManager]: запись пользователя и значения,
 * сохранённые для его идентификаторов (токен, признак "только физ. лицо").
 */
interface UserDataFactory {

    /** Данные учётной записи пользователя [user]. */
    fun create(user: User): Bundle

    /** Пользователь из данных [userData], сохранённых под ключом [KEY_USER], или null. */
    fun readUser(userData: String?): User?

    /** Ключ токена пользователя [userId]. */
    fun tokenKey(userId: Int): String

    /** Ключ признака "только физ. лицо" профиля [userId]. */
    fun physicalOnlyKey(userId: Int): String
}

/** Тип учётных записей приложения. */
internal const val ACCOUNT_TYPE = BuildConfig.ACCOUNT_TYPE

/** Ключ идентификатора пользователя учётной записи. */
internal const val KEY_USER_ID = "user_id"

/** Ключ записи пользователя учётной записи. */
internal const val KEY_USER = "user"

/** Учётная запись пользователя: по логину, а без него по идентификатору. */
internal fun userAccountOf(login: String, userId: Int) = Account(login.ifEmpty { userId.toString() }, ACCOUNT_TYPE)
