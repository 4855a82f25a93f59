package ru.gardetra.sbis.formatter

/**
 * Региональные настройки форматирования.
 */
object SbisFormatter {

    private const val DEFAULT_REGION = "RU"

    /** Регион (ISO код страны), по которому форматируются суммы. */
    @Volatile
    var region: String = DEFAULT_REGION
        private set

    /** Сменить регион на страну [country]. */
    @JvmStatic
    fun updateRegion(country: String) {
        region = country.uppercase().ifBlank { DEFAULT_REGION }
    }
}
