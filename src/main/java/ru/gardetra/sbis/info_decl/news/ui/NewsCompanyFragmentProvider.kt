package ru.gardetra.sbis.info_decl.news.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки компании, открываемой из новости.
 */
interface NewsCompanyFragmentProvider : Feature {

    /** Фрагмент карточки компании или null, если её показать нельзя. */
    fun getCompanyDetailFragment(companyUuid: UUID): Fragment?
}
