/*
 * Builds the master-calendar chain: a CalendarManager provider feeds the repository, which feeds
 * the command wrapper. All three bindings are scoped, so one component shares one of each.
 */
package ru.obnera.domain.beauty_master_date_time.di

import dagger.Module
import dagger.Provides
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeCommandWrapper
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeCommandWrapperImpl
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeRepository
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeRepositoryImpl
import ru.gardetra.electronic.queue.mobile.generated.CalendarManager
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
class BeautyMasterDateTimeModule {

    /**
     * The provider is what gets scoped; CalendarManager.instance() is passed as a lambda to
     * DependencyProvider.create rather than called here.
     */
    @BeautyMasterDateTimeScope
    @Provides
    fun provideManager(): DependencyProvider<CalendarManager> =
        DependencyProvider.create { CalendarManager.instance() }

    @BeautyMasterDateTimeScope
    @Provides
    fun provideRepository(manager: DependencyProvider<CalendarManager>): BeautyMasterDateTimeRepository =
        BeautyMasterDateTimeRepositoryImpl(manager)

    @BeautyMasterDateTimeScope
    @Provides
    fun provideWrapper(repository: BeautyMasterDateTimeRepository): BeautyMasterDateTimeCommandWrapper =
        BeautyMasterDateTimeCommandWrapperImpl(repository)
}
