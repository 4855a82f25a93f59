package ru.gardetra.sbis.catalog_screens.domain.catalog

import java.util.UUID

import kotlin.Pair

import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission

/**
 * Сервис для получения данных, связанных с прикладным справочником.
 */
internal interface CatalogDataService {


    /**
     * Создание новой папки.
     *
     * @param parentUUID UUID родительской папки.
     */
    suspend fun createFolder(parentUUID: UUID?): CatalogFolder?

    /**
     * Сохранить данные папки.
     *
     * @param folder папка для сохранения.
     */
    suspend fun saveFolder(folder: CatalogFolder): CatalogFolder?

    /**
     * Данные о правах доступах в справочнике.
     */
    fun fetchUserPermission(): CatalogUserPermission

    /**
     * Сгенерировать штрихкод.
     *
     * @param barcodeType тип штрихкода.
     */
    suspend fun generateCode(barcodeType: BarcodeType): String?

    /**
     * Данные папки.
     * @param uuid UUID аналитики.
     * @param parentUUID UUID родительской папки.
     * @param name наименование папки.
     * @param desc описание папки.
     * @param categories категории, к которым относится папка.
     */
    data class CatalogFolder(
        val uuid: UUID?,
        val parentUUID: UUID?,
        val name: String?,
        val desc: String?,
        val categories: List<Pair<Long, String>>?
    )
}
