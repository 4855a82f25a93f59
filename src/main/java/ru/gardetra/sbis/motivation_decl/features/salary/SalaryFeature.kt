package ru.gardetra.sbis.motivation_decl.features.salary

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Because this extends SalaryPermissionFeature, every implementation must also answer salary
 * access checks. Its createAverageSalaryProvider has the same signature as the one in
 * AverageSalaryFeature, so one class can implement both interfaces with a single method.
 */
interface SalaryFeature : SalaryPermissionFeature, Feature {

    /**
     * Экран Зарплата
     * @param toolbarData данные для настройки отображения тулбара
     */
    fun createSalaryListScreen(
        personUUID: UUID,
        toolbarData: ToolbarData?,
        showPaymentBanner: Boolean,
        showPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs,
        isTablet: Boolean
    ): Fragment

    /**
     * Экран Зарплата (Master-Detail)
     */
    fun createSalaryListScreenWithMasterDetailNavigation(
        personUUID: UUID,
        toolbarData: ToolbarData,
        needShowPaymentBanner: Boolean,
        needShowPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs
    ): Fragment

    /**
     * Dialogs
     */
    fun createInfoDialog(message: String, detailMessage: String, tag: String): Fragment

    /**
     * Фрагмент модального окна "Ранняя заявка"
     */
    fun createEarlyAdvanceDialog(isTablet: Boolean, tag: String? = null): Fragment

    /**
     * Фрагмент модального окна "Удаление авансового заявления"
     */
    fun createCancelAdvanceDialog(context: Context, tag: String): Fragment

    /**
     * API для передачи средней зарплаты на экран зарплаты
     */
    fun createAverageSalaryProvider(): AverageSalaryProvider

}
