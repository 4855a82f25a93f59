package ru.gardetra.sbis.login.common.di

import android.content.Context

import ru.gardetra.sbis.login.common.AuthCommonPlugin

/**
 * Класс, который вернет [BaseLoginSingletonComponent].
 * BaseLoginSingletonComponent предоставляет доступ к синглтон-классам
 * всех модулей авторизации.
 */
object BaseLoginSingletonComponentProvider {

    /**
     * Возвращает актуальную версию [BaseLoginSingletonComponent]
     */
    @JvmStatic
    fun get(context: Context): BaseLoginSingletonComponent =
        AuthCommonPlugin.baseLoginSingletonComponent.get()

    /**
     * Возвращает актуальную версию [BaseLoginSingletonComponent]
     */
    @JvmStatic
    fun get(): BaseLoginSingletonComponent =
        AuthCommonPlugin.baseLoginSingletonComponent.get()
}
