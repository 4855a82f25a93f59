package ru.gardetra.sbis.dynamic.links.impl

import android.app.Application

import kotlinx.coroutines.CoroutineDispatcher

import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import ru.gardetra.sbis.dynamic.links.impl.datasources.AppFirstLaunchDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DefaultAppFirstLaunchDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DefaultDeviceModelDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DefaultHostDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DefaultOsVersionDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DefaultPlatformDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.LanguageDataSourceFactory
import ru.gardetra.sbis.dynamic.links.impl.datasources.ScreenResolutionDataSourceFactory
import ru.gardetra.sbis.dynamic.links.impl.datasources.TimeZoneDataSourceFactory

/**
 * Реализация фабрики для создания экземпляра данных и зависимостей класса [DynamicLinkService]
 *
 * @param application Зависимость контекста приложения.
 * @param dynamicLinkService Зависимость от сервиса работы с ссылками.
 * @param mainDomainController Зависимость от сервиса для получения хоста Saby.
 * @param dispatcher Зависимость от диспетчера стратегии.
 * @param appFirstLaunchDataSource Источник данных о том, если это первый запуск приложения.
 * @param timeoutInMillis Время ожидания дин ссылки.
 *
 * @constructor Предоставляет функцию [create] для создания экземпляра.
 */
internal class DefaultSabyLinkServiceFactory(
    private val application: Application,
    private val dynamicLinkService: Lazy<ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService>,
    private val mainDomainController: Lazy<MainDomainController>,
    private val dispatcher: CoroutineDispatcher,
    private val appFirstLaunchDataSource: AppFirstLaunchDataSource? = null,
    private val timeoutInMillis: Long
) {

    /**
     * Функция создания экземпляра.
     *
     * @return Экземпляр данных и зависимостей класса [DynamicLinkService]
     */
    fun create(): DynamicLinkService =
        DynamicLinkService(
            dynamicLinkService,
            ScreenResolutionDataSourceFactory(application).create(),
            LanguageDataSourceFactory().create(),
            TimeZoneDataSourceFactory().create(),
            DefaultPlatformDataSource(),
            appFirstLaunchDataSource ?: DefaultAppFirstLaunchDataSource(application),
            DefaultDeviceModelDataSource(),
            DefaultOsVersionDataSource(),
            DefaultHostDataSource(mainDomainController),
            timeoutInMillis,
            dispatcher
        )
}
