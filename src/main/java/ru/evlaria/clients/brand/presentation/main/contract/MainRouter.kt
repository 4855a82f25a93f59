package ru.evlaria.clients.brand.presentation.main.contract

import android.content.Intent

import java.util.UUID

import ru.obnera.application.presentation.intent.SabyClientsMainRouter
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Navigation for the main screen on top of SabyClientsMainRouter. Only recreateActivity accepts
 * nulls, for both the preview and the intent.
 */
interface MainRouter : SabyClientsMainRouter {

    /**
     * Пересоздать активность приложения
     */
    fun recreateActivity(preview: LinkPreview?, intent: Intent?)

    /**
     * Навигация к каталогу.
     * @param params параметры для меню чипсов.
     */
    fun toCatalog(params: ChipsMenuParams)

    /**
     * Навигация к экрану выбора сети компаний.
     * @param params параметры экрана выбора сети компаний.
     */
    fun toCompanyChainChooser(params: CompanyChainChooserParams)

    /**
     * Переход к экрану выбора города
     */
    fun toCityChooser(cityId: String, cityName: String, parentCompanyId: Int, sppUuid: UUID)
}
