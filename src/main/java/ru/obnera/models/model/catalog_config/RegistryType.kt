package ru.obnera.models.model.catalog_config

/**
 * Тип реестра каталога.
 */
enum class RegistryType {
    LOCAL_CATALOG,
    DISK
}
