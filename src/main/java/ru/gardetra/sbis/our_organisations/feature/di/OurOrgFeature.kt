package ru.gardetra.sbis.our_organisations.feature.di

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams

/**
 * Дефолтный ключ запроса получения списка наших организаций.
 */
private const val DEFAULT_OUR_ORG_REQUEST_KEY = "OUR_ORG_LIST_REQUEST_KEY"

/**
 * Фича "Наши организации": экраны выбора организации и доступ к слою данных.
 */
interface OurOrgFeature : Feature {

    /**
     * Обертка над слоем данных "Наши организации".
     */
    val ourOrgDataServiceWrapper: OurOrgDataServiceWrapper

    /**
     * Экран выбора организации, в котором выбор обязателен.
     */
    fun ourOrgWithNecessaryChoiceFragment(
        params: OurOrgParams,
        requestKey: String = DEFAULT_OUR_ORG_REQUEST_KEY
    ): Fragment

    /**
     * Экран выбора организации, в котором выбор можно не делать.
     */
    fun ourOrgWithUnnecessaryChoiceFragment(
        params: OurOrgParams,
        requestKey: String = DEFAULT_OUR_ORG_REQUEST_KEY
    ): Fragment
}
