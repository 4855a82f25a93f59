package ru.gardetra.sbis.link_opener.di

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.domain.router.producer.DirectlyPageLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * DI модуль открытия ссылок. Производители обработчиков собираются в карту по их классам:
 * [InAppLinkOpenHandlerProducer], [OtherInAppLinkOpenHandlerProducer], [OurLinkOpenHandlerProducer],
 * [TabsLinkOpenHandlerProducer], [ForeignLinkOpenHandlerProducer], [DirectlyPageLinkOpenHandlerProducer].
 */
@Module
class LinkOpenerSingletonModule {

    /** @SelfDocumented */
    @Provides
    @Singleton
    fun provideServiceRepository(dependency: LinkOpenerDependency): LinkDecoratorServiceRepository =
        dependency.linkDecoratorServiceRepository

    /** Хосты, ссылки на которые считаются ссылками приложения. */
    @Provides
    fun provideHost(context: Context, configuration: LinkOpenerFeatureConfiguration): List<String> =
        context.resources.getStringArray(configuration.sabygetKeywords).toList()

    /** @SelfDocumented */
    @Provides
    fun provideNetworkUtils(dependency: LinkOpenerDependency): NetworkUtils = dependency.networkUtils

    /** @SelfDocumented */
    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /** Цвет панели вкладки браузера. */
    @Provides
    fun provideIsCustomTabsColor(context: Context, configuration: LinkOpenerFeatureConfiguration): Int =
        ContextCompat.getColor(context, configuration.customTabsColor)

    /** @SelfDocumented */
    @Provides
    fun provideNavxIntentProvider(dependency: LinkOpenerDependency): NavxIntentProvider? =
        dependency.navxIntentProvider

    /** @SelfDocumented */
    @Provides
    @Singleton
    fun provideLinkOpenerProgressDispatcher(impl: LinkOpenerProgressDispatcherImpl): LinkOpenerProgressDispatcher = impl
}
