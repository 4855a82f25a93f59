package ru.gardetra.sbis.common_views.document.thumbnail

/**
 * Параметры миниатюры элемента в ленте миниатюр просмотрщика.
 */
interface ThumbnailParams
