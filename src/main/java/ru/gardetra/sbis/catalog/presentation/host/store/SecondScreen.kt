package ru.gardetra.sbis.catalog.presentation.host.store

/**
 * Экран, открытый во втором (правом) контейнере каталога; имя константы служит тегом фрагмента.
 */
enum class SecondScreen {
    CREATE_FOLDER,
    CREATE_NOMENCLATURE,
    NOMENCLATURE,
    OTHER
}
