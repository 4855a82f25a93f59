package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Описывает как инфлейтит (вживляет) содержимое своего футера [DashboardFooter].
 *
 */
sealed interface DashboardFooterOptions : Parcelable {

    /**
     * Футер без содержимого [DashboardFragmentFactory.DashboardFooterContent].
     */
    @Parcelize
    data object NoFooter : DashboardFooterOptions

    /**
     * Футер с фрагментом. Фрагменту передается [inflater].
     *
     * @property inflater инфлейтер плагина, который реализует интерфейс [DashboardFragmentComponentInflater].
     */
    @Parcelize
    data class ScrollableFragment(val inflater: DashboardFragmentComponentInflater) : DashboardFooterOptions
}
