@file:JvmName("SabyClientsProcessesSpecKt")

package ru.obnera.application.application

import android.app.Application
import android.content.Context
import androidx.annotation.ArrayRes
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Фабрика для создания спецификации процессов приложения.
 *
 * @param themeManager управляет темизацией пользовательского интерфейса.
 * @param debugToolsFactory создает утилиты для тестирования и дебага.
 * @param controllerConfiguration конфигурация контроллера.
 * @param isDebug дебаг режим сборки.
 * @param isBrand признак брендированности сборки.
 * @param yandexAppMetrica ключ Яндекс.Метрики для сбора статистики.
 * @param linkOpenerSabygetKeywords ресурс массива ключевых слов для открытия ссылок.
 * @param extraApplicationPlugins функция, возвращающая список плагинов, которые необходимо инициализировать.
 * @param appInfoProvider функция создания провайдера информации об установленном приложении
 * @param isBackgroundColorDarkRes ид цвета фона в тёмной теме.
 * @param ignoreAppMetricaErrorEvents флаг игнорирования отправки события AppMetrica.
 */
fun SabyClientsProcessesSpec(
    themeManager: ThemeManager,
    debugToolsFactory: (Application) -> DebugTools,
    controllerConfiguration: ControllerConfiguration,
    isDebug: Boolean,
    isBrand: Boolean,
    yandexAppMetrica: String,
    @ArrayRes linkOpenerSabygetKeywords: Int = R.array.link_opener_sabyget_keywords,
    extraApplicationPlugins: (Application) -> List<Plugin<*>> = { emptyList() },
    appInfoProvider: (Context) -> ApplicationInfoProvider = { it.applicationContext as ApplicationInfoProvider },
    isBackgroundColorDarkRes: Int? = null,
    ignoreAppMetricaErrorEvents: Boolean = false,
): SabyClientsProcessesSpec {
    // Defaults: the keyword array comes from the link_opener resources, extra plugins are an empty
    // list, and the info provider casts applicationContext. That cast throws ClassCastException if
    // the Application does not implement ApplicationInfoProvider.
    return DefaultSabyClientsProcessesSpec(
        themeManager = themeManager,
        debugToolsFactory = debugToolsFactory,
        controllerConfiguration = controllerConfiguration,
        isDebug = isDebug,
        yandexAppMetrica = yandexAppMetrica,
        linkOpenerSabygetKeywords = linkOpenerSabygetKeywords,
        isBrand = isBrand,
        extraApplicationPlugins = extraApplicationPlugins,
        appInfoProvider = appInfoProvider,
        isBackgroundColorDarkRes = isBackgroundColorDarkRes,
        ignoreAppMetricaErrorEvents = ignoreAppMetricaErrorEvents,
    )
}
