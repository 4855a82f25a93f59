package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

/**
 * Класс, описывающий "вживление" фрагмента в хост с помощью фабрики [DashboardFragmentFactory].
 *
 */
interface DashboardFragmentComponentInflater : Parcelable {

    /**
     * cоздает неинициализированный [DashboardFragmentFactory] для дашборда.
     * @property host - для связи провайдера и потребителя.
     * @property request - для идентификации плагина.
     * @property service - для доступа к состоянию плагина.
     */
    fun inflate(
        host: DashboardHost,
        request: DashboardRequest,
        service: DashboardService
    ): DashboardFragmentFactory

}
