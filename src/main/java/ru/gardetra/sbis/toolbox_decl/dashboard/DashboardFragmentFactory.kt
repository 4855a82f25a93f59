package ru.gardetra.sbis.toolbox_decl.dashboard

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

/**
 * Фабрика создающая [Fragment] контент по параметрам из [DashboardFragmentComponentInflater].
 *
 */
interface DashboardFragmentFactory {

    /**
     * Поток создания фрагмента в соответствии с [DashboardFooterContent].
     */
    fun footerContent(): Flow<DashboardFooterContent>

    /**
     * В зависимости от варианта создает или не создает фрагмент.
     */
    sealed interface DashboardFooterContent {

        /**
         * Нет содержимого.
         */
        data object EmptyContent : DashboardFooterContent

        /**
         * Создание фрагмента по [create]
         */
        class FragmentContent(val create: () -> Fragment) : DashboardFooterContent

    }

}
