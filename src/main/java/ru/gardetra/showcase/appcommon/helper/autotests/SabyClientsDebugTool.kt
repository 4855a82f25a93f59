package ru.gardetra.showcase.appcommon.helper.autotests

/**
 * Класс для хранения данных debug фичи saby-clients.
 * Константы с ключами параметров автотестов.
 * Свойство используемое для определения запуска приложения в рамках автотестов.
 */
object SabyClientsDebugTool {
    /**
     * Each key has the same text as its constant name, used to look up an autotest parameter.
     */
    const val SBIS_AUTOTEST_LOGIN = "SBIS_AUTOTEST_LOGIN"
    const val SBIS_AUTOTEST_PASSWORD = "SBIS_AUTOTEST_PASSWORD"
    const val SBIS_AUTOTEST_HOST = "SBIS_AUTOTEST_HOST"

    /**
     * Defaults to false, so a normal launch is not treated as an autotest launch.
     */
    var isAutotestLaunch: Boolean = false
}
