/*
 * Supplies the section's scoped objects: a list view model built over a service wrapper and an
 * item mapper, plus a settings manager, a store factory and a router. The wrapper and the mapper
 * are held in kotlin Lazy holders, so neither is built until its value is first read. Because
 * every provider carries the section scope, each component instance builds each object at most
 * once.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di

import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.NoticeSettingsCollectionProvider
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeItemMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapperImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouterImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

@Module
internal class NotificationSettingsTypeSectionModule {

    /**
     * The filter initializer is itself lazy and reads serviceWrapper.value, so the first request
     * for the empty filter also creates the wrapper. Both Lazy arguments are the single scoped
     * holders provided below.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideComponentViewModel(
        owner: ViewModelStoreOwner,
        serviceWrapper: Lazy<NotificationSettingsTypeServiceWrapper>,
        mapper: Lazy<ItemMapper<ViewModel, UniversalBindingItem>>
    ): ComponentViewModel<UniversalBindingItem, Filter, ViewModel>
        = createComponentViewModel(
        owner = owner,
        serviceWrapper = serviceWrapper,
        mapper = mapper,
        initializer = lazy { serviceWrapper.value.createEmptyFilter() },
        modelName = "NotificationSettingsTypeSectionModel",
    )

    /**
     * With LazyThreadSafetyMode.NONE the initializer runs without locking. The scope annotation
     * keeps one holder, and so one mapper, per component.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideMapper(): Lazy<ItemMapper<ViewModel, UniversalBindingItem>>
        = lazy(LazyThreadSafetyMode.NONE) { NotificationSettingsTypeItemMapper() }

    /**
     * A null typeData gives a null uuid to the wrapper, so this provider also works when no type
     * is selected.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideServiceWrapper(
        typeData: NotificationTypeData?
    ): Lazy<NotificationSettingsTypeServiceWrapper>
        = lazy(LazyThreadSafetyMode.NONE) {
            // The collection provider is passed as a lambda through DependencyProvider.create
            // rather than resolved here.
            NotificationSettingsTypeServiceWrapperImpl(
                typeData?.uuid,
                DependencyProvider.create { NoticeSettingsCollectionProvider.instance() }
            )
        }

    /**
     * newSettingsManager is read from the shared provider only once per component, because the
     * scope caches the result.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideSettingsManager(
        managerProvider: NotificationSettingsManagerProvider
    ): NotificationSettingsManager = managerProvider.newSettingsManager

    /**
     * Each section component gets its own cached default store factory.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The router is built with false as its first argument and with the container id provider
     * taken from the graph.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
            NotificationSettingsRouterImpl(false, containerIdProvider)
}
