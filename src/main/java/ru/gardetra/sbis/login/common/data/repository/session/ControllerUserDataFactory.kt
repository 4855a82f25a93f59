/*
 * Stores a User in account data as its userId string plus the whole record as Gson JSON, and reads
 * it back the same way. It also builds per-user keys, e.g. token_42 for userId 42.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.os.Bundle
import com.google.gson.Gson
import ru.gardetra.sbis.user_service.generated.User
import timber.log.Timber

/**
 * Данные учётной записи из записей контроллера пользователей: запись [User] хранится в JSON.
 *
 * @property gson сериализатор записей
 */
class ControllerUserDataFactory(private val gson: Gson) : UserDataFactory {

    override fun create(user: User): Bundle = Bundle().apply {
        putString(KEY_USER_ID, user.userId.toString())
        putString(KEY_USER, gson.toJson(user))
    }

    /**
     * A null input gives null, and JSON that Gson cannot parse is logged and also gives null
     * instead of throwing.
     */
    override fun readUser(userData: String?): User? = userData?.let {
        runCatching { gson.fromJson(it, User::class.java) }
            .onFailure { error -> Timber.w(error, "unreadable user data") }
            .getOrNull()
    }

    override fun tokenKey(userId: Int): String = "token_$userId"

    override fun physicalOnlyKey(userId: Int): String = "physical_only_$userId"
}
