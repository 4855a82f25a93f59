/*
 * Gives implementers a default getter for the master-calendar command wrapper, looked up through
 * the component held by BeautyMasterDateTimePlugin on every access.
 */
package ru.obnera.domain.beauty_master_date_time

import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд календаря мастера; обёртка берётся из компонента [BeautyMasterDateTimePlugin].
 */
interface BeautyMasterDateTimeCommandProvider : BaseCommandWrapperProvider<BeautyMasterDateTimeCommandWrapper> {

    override val wrapper: BeautyMasterDateTimeCommandWrapper
        get() = BeautyMasterDateTimePlugin.getComponent().wrapper
}
