package ru.gardetra.sbis.login.common.data.repository.session

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Репозиторий сессии авторизованного пользователя: токен, учётная запись, профили и выход.
 */
interface SessionRepository {

    /** Сменить пароль текущего пользователя; выполняется при подписке. */
    fun changePassword(currentPassword: String, newPassword: String): Completable

    /** Подтвердить вход с другого устройства. */
    fun confirmLogin(resourceId: String)

    /** Удалить сохранённые данные учётных записей. */
    fun deleteAccountsCacheData()

    /** Профиль выбранного пользователя или профиль по умолчанию. */
    fun getCurrentPersonalAccount(): PersonalAccount

    /** Сохранённые профили пользователя. */
    fun getPersonalAccounts(): List<PersonalAccount>

    /** Сохранённые профили пользователя, кроме профилей физ. лица. */
    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount>

    /** Токен текущего пользователя или null. */
    fun getToken(): String?

    /** Учётная запись текущего пользователя или null. */
    fun getUserAccount(): UserAccount?

    /** Авторизован ли пользователь. */
    fun isAuthenticated(): Boolean

    /** Связать внешний (PUSH) токен с текущим пользователем; выполняется при подписке. */
    fun linkExternalTokenWithUser(token: String): Completable

    /** Выйти из сессии пользователя [userId], а если он не задан, из текущей. */
    fun logout(userId: UUID? = null)

    /** Отказать во входе с другого устройства. */
    fun rejectLogin(resourceId: String)

    /** Выбрать пользователя [userId]. */
    fun saveUserId(userId: Int)

    /** Сохранить признак авторизации. */
    fun setAuthenticated(isAuthenticated: Boolean)

    /** Переключиться на пользователя [newUserUUID]. */
    fun switchAccount(newUserUUID: UUID)

    /** Профили пользователя: текущий список, затем каждый обновлённый с сервера. */
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>>

    /** Получить токен у сервиса сессии и сохранить его для выбранного пользователя. */
    fun syncToken(): String?

    /**
     * Загрузить данные пользователя [userUuid] (а если он не задан, текущего) и сохранить их.
     *
     * @return true, если авторизован не гость и не тот пользователь, что был авторизован последним.
     */
    @Throws(Exception::class)
    fun syncUserAccount(userUuid: UUID? = null): Boolean

    /** Попытаться восстановить сессию. */
    fun tryRestoreSession()
}
