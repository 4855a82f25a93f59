package ru.gardetra.sbis.catalog_card.contract.dependency

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.CatalogCommonModuleDependencies
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости модуля каталога карточек.
 */
interface CatalogCardModuleDependencies: CatalogCommonModuleDependencies {

    /**
     * This is required, like catalogFeature, catalogScreensFeature and sbisFeatureService. The
     * other members default to null, so a host overrides only what it supports, and consumers must
     * handle the null case. For example, if decoratedLinkFeature stays null, the rich-text
     * converter draws links undecorated.
     */
    fun nomenclatureCardDataSource(): NomenclatureCardDataSource

    /**
     * [Feature] c зависимостями модулей Каталога.
     */
    fun catalogFeature(): CatalogFeature

    /**
     * [Feature] c зависимостями модулей Каталога.
     */
    fun catalogScreensFeature(): CatalogScreensFeature

    /**
     * [Feature] с зависимостями онлайн сервиса отзывов.
     */
    fun reviewFeature(): ReviewFeature? = null

    /**
     * Сервис доступность фич
     */
    fun sbisFeatureService(): SbisFeatureService

    /**
     * [NomenclatureEmbeddingFragmentProvider] сервис для получения фрагментов остатка номенклатуры
     */
    val nomenclatureEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?
        get() = null

    /**
     * Фича "Наши организации"
     */
    fun ourOrgFeature(): OurOrgFeature? = null

    /**
     * [LinkShareFragmentProvider]
     * Необходим для открытия окна (шторки) с шарингом ссылок
     */
    fun linkShareFragmentProvider(): LinkShareFragmentProvider? = null

    /**
     * [DecoratedLinkFeature]
     * Необходим для отрисовки декорированных ссылок
     */
    fun decoratedLinkFeature(): DecoratedLinkFeature? = null


    /**
     * [ViewerSliderIntentFactory], необходим для открытия слайдера со всеми
     * изображениями в скроллящемся списке.
     */
    fun viewerSliderIntentFactory(): ViewerSliderIntentFactory? = null

    /**
     * Фабрика фрагментов для скачивания файлов
     */
    fun downloadFragmentFactory(): DownloadFragmentFactory? = null

    /**
     * Фабрика фрагментов для фича загрузки файлов
     */
    fun sbisFilesPickerFactory(): SbisFilesPickerFactory? = null

}
