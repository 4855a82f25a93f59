package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры отображения/поведения [DashboardScreenProvider].
 *
 * @param navigationPanelPadding нужно ли добавлять нижний padding под размер панели навигации,
 * установите в true, если контент дашборда заходит под панель навигации.
 *
 * @param floatingPanelPadding нужно ли добавлять нижний padding под размер панели навигации,
 * установите в true, если контент дашборда заходит под плавающую панель.
 *
 * @param addPaddingForStatusBar отступ фрагмента сверху
 * Используется, если фрагмент добавлен в шторку
 * @param topNavigationOptions определяет как инфлейтятся (вживляются) фрагменты верхней навигации на дашборде.
 * @param footerOptions определяет как воспроизводится поведение дашборда футера [DashboardFooter].
 */
@Parcelize
class DashboardScreenOptions(
    val navigationPanelPadding: Boolean = true,
    val floatingPanelPadding: Boolean = false,
    val addPaddingForStatusBar: Boolean = false,
    val topNavigationOptions: DashboardTopNavigationOptions = DashboardTopNavigationOptions.Static(),
    val footerOptions: DashboardFooterOptions = DashboardFooterOptions.NoFooter
) : Parcelable
