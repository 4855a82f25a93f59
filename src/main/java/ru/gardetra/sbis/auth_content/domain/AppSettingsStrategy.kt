package ru.gardetra.sbis.auth_content.domain

import android.app.Application
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.auth_content.account_manager.AccountManagerStorage
import ru.gardetra.sbis.auth_content.domain.wrappers.ResolverWrapper
import timber.log.Timber

/**
 * стратегия работы с настройками приложения через sharedPrefs или AccountManager, with or without fallback
 */
enum class AppSettingsStrategy(internal val processor: StrategyProcessor) {

    /**
     * устанавливает [value] для [key] в настройках приложения через ContentProvider
     * получает значения для [key] из настроечных SharedPreferences приложения
     */
    LEGACY(processor = object : StrategyProcessor {

           override fun get(
               key: String,
               resolverWrapper: ResolverWrapper,
               amStorage: AccountManagerStorage,
               app: Application
           ): String? = resolverWrapper.get(key)

           // runBlocking holds the calling thread until resolverWrapper.getAll finishes, and it
           // throws InterruptedException if that thread is interrupted.
           override fun getAll(
               key: String,
               resolverWrapper: ResolverWrapper,
               amStorage: AccountManagerStorage
           ): List<String> = runBlocking {
               resolverWrapper.getAll(key)
           }.also { Timber.i("ResolverWrapper getAll($key) returned $key: $it") }

           override fun set(
               key: String,
               value: String?,
               resolverWrapper: ResolverWrapper,
               amStorage: AccountManagerStorage,
               app: Application
           ): Boolean = resolverWrapper.set(key, value)
       }),

    /**
     * New Version
     */
    NEW(processor = object : StrategyProcessor {
       override fun get(
           key: String,
           resolverWrapper: ResolverWrapper,
           amStorage: AccountManagerStorage,
           app: Application
       ) = amStorage.get(key)

       override fun getAll(
           key: String,
           resolverWrapper: ResolverWrapper,
           amStorage: AccountManagerStorage
       ): List<String> = amStorage.getAll(key).also {
              Timber.i("AccountManagerStorage getAll($key) returned $key: $it")
       }

       override fun set(
           key: String,
           value: String?,
           resolverWrapper: ResolverWrapper,
           amStorage: AccountManagerStorage,
           app: Application
       ) = amStorage.set(key, value)
    }),

    /**
     * При записи пишем только в новый. С fallback на старый
     * При чтении сначала читаем из нового, при отсутствии - из старого с fallback
     */
    NEW_WITH_FALLBACK(processor = object : StrategyProcessor {

        // Legacy storage is read only when the new storage returns null. An empty string from the
        // new storage is returned as it is.
        override fun get(
            key: String,
            resolverWrapper: ResolverWrapper,
            amStorage: AccountManagerStorage,
            app: Application
        ) = NEW.processor.get(key, resolverWrapper, amStorage, app)
                ?: LEGACY.processor.get(key, resolverWrapper, amStorage, app)

        // Both lists are joined with duplicates kept and new-storage values first. For example,
        // [a] and [a, b] give [a, a, b].
        override fun getAll(
            key: String,
            resolverWrapper: ResolverWrapper,
            amStorage: AccountManagerStorage
        ): List<String> = NEW.processor.getAll(key, resolverWrapper, amStorage) + LEGACY.processor.getAll(key, resolverWrapper, amStorage)

        override fun set(
            key: String,
            value: String?,
            resolverWrapper: ResolverWrapper,
            amStorage: AccountManagerStorage,
            app: Application
        ): Boolean {
            // Because of short-circuit evaluation, legacy storage is written only when the new
            // write returns false. False is returned only when both writes fail.
            return NEW.processor.set(key, value, resolverWrapper, amStorage, app)
            || LEGACY.processor.set(key, value, resolverWrapper, amStorage, app)
        }
    })

    }
