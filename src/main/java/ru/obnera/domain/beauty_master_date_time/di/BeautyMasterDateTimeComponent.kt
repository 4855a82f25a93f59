/*
 * Dagger component for the master-calendar feature: it depends on CommonSingletonComponent, takes
 * its bindings from BeautyMasterDateTimeModule, exposes only the command wrapper and is created
 * through its Factory.
 */
package ru.obnera.domain.beauty_master_date_time.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeCommandWrapper

@BeautyMasterDateTimeScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [BeautyMasterDateTimeModule::class]
)
interface BeautyMasterDateTimeComponent {

    val wrapper: BeautyMasterDateTimeCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): BeautyMasterDateTimeComponent
    }
}
