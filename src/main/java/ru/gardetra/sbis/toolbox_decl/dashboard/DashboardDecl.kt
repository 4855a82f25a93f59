package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Экран, на котором размещается дашборд.
 */
interface DashboardHost

/**
 * Запрос дашборда.
 */
@Parcelize
class DashboardRequest : Parcelable

/**
 * Размер дашборда.
 */
@Parcelize
class DashboardSize : Parcelable

/**
 * Поставщик заголовка дашборда.
 */
interface DashboardTitleProvider

/**
 * Настройки верхней навигации дашборда.
 */
sealed interface DashboardTopNavigationOptions : Parcelable {

    /** Неподвижная верхняя навигация. */
    @Parcelize
    class Static : DashboardTopNavigationOptions
}
