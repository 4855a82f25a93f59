package ru.gardetra.sbis.business.business_decl.retail_report

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_common.content.button.Button

/**
 * Фабрика кнопки для главного экрана bogs - меню->Отчеты
 */
interface ReportsButtonFactory : Feature {
    /**
     * Создать кнопку в меню
     * NB может отдавать null если не доступно
     */
    fun create(context: Context): Button?

    /**
     * Создать основной фрагмент для входа в меню отчеты
     */
    fun createFragment(): Fragment

    /**
     * Доступна ли кнопка отчетов
     */
    fun isAvailable(context: Context) : Boolean

    /**
     * Провайдер фабрики кнопки отчеты.
     */
    interface Provider : Feature {
        /**
         * Exposed through RetailReportsFeature, which extends this Provider. The factory's create
         * may still return null when the button is unavailable, so callers must handle null.
         */
        val reportsButtonFactory: ReportsButtonFactory
    }
}
