package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Смещения найденных результатов
 */
@Keep
data class SearchLocation
/**
 * Создать объект [SearchLocation]
 *
 * @param bySerialNumber По сериї
 * @param byName По имени
 * @param byShortName По короткому имени
 * @param byNomNumber По номеру номенклатуры
 * @param byArticle По артикулу
 * @param byCode По коду
 * @param byMarkingCode По коду маркировки
 * @param bySupplierName По названию супплаера
 * @param byMarketplace GoogleService, AppShop, Сompilation
 * @param byDocumentParty Найдено по партиям в документе
 * @param byNameTrigram Поиск по триграммам к названию
 * @param byArticleTrigram Поиск по триграммам к артикулу
 */
constructor(
    /** По сериї */
    var bySerialNumber: Boolean = true,
    /** По имени */
    var byName: Boolean = true,
    /** По короткому имени */
    var byShortName: Boolean = true,
    /** По номеру номенклатуры */
    var byNomNumber: Boolean = true,
    /** По артикулу */
    var byArticle: Boolean = true,
    /** По коду */
    var byCode: Boolean = true,
    /** По коду маркировки */
    var byMarkingCode: Boolean = true,
    /** По названию супплаера */
    var bySupplierName: Boolean = true,
    /** GoogleService, AppShop, Сompilation */
    var byMarketplace: Boolean = true,
    /** Найдено по партиям в документе */
    var byDocumentParty: Boolean = true,
    /** Поиск по триграммам к названию */
    var byNameTrigram: Boolean = true,
    /** Поиск по триграммам к артикулу */
    var byArticleTrigram: Boolean = true
)
