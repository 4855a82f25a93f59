package ru.gardetra.sbis.business_tools_decl.reporting.ui

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Провайдер для создания списка требований на отчёт
 */
interface ReportingRequirementListProvider {

    /**
     * Метод создания фрагмента списка требований на отчеты
     *
     * @param filterOrgUUID UUID начальной организации для фильтрации
     *
     * @return созданный фрагмент
     */
    fun getRequirementListFragment(filterOrgUUID: UUID?): Fragment
}
