package ru.obnera.domain.gallery

import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер команд фотогалереи компании.
 */
interface CompanyGalleryCommandProvider : FilterCommandWrapperProvider<GalleryCommandWrapper, GalleryListFilter>
