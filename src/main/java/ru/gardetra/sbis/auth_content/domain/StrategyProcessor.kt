package ru.gardetra.sbis.auth_content.domain

import android.app.Application
import ru.gardetra.sbis.auth_content.account_manager.AccountManagerStorage
import ru.gardetra.sbis.auth_content.domain.wrappers.ResolverWrapper

/** выполняет чтение или запись в соответствии со [стратегией][AppSettingsStrategy] */
internal interface StrategyProcessor {

    /**
     * API главной фичи в рамках стратегии
     */
    fun get(
        key: String,
        resolverWrapper: ResolverWrapper,
        amStorage: AccountManagerStorage,
        app: Application
    ): String?

    @Throws(InterruptedException::class)
    fun getAll(
        key: String,
        resolverWrapper: ResolverWrapper,
        amStorage: AccountManagerStorage
    ): List<String>

    /**
     * The Boolean reports whether the write succeeded. NEW_WITH_FALLBACK returns false only when
     * both of its writes fail.
     */
    fun set(
        key: String,
        value: String?,
        resolverWrapper: ResolverWrapper,
        amStorage: AccountManagerStorage,
        app: Application
    ): Boolean

}
