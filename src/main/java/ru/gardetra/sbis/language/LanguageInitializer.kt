package ru.gardetra.sbis.language

/**
 * Готовит модуль языка к открытию экрана выбора языка: создаёт компонент модуля, если его ещё нет.
 */
class LanguageInitializer : () -> Unit {

    override fun invoke() {
        LanguagePlugin.languageComponent
    }
}
