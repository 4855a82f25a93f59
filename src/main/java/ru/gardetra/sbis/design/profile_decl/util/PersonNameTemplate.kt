package ru.gardetra.sbis.design.profile_decl.util

/**
 * Шаблоны отображения имени персоны.
 */
enum class PersonNameTemplate {

    /** "Фамилия И." */
    SURNAME_N {
        override fun format(lastName: String?, firstName: String?): String {
            val initial = firstName.orEmpty().trim().firstOrNull()?.let { "$it." }.orEmpty()
            return listOf(lastName.orEmpty().trim(), initial).filter { it.isNotEmpty() }.joinToString(" ")
        }
    };

    /**
     * Собирает строку имени по фамилии [lastName] и имени [firstName].
     */
    abstract fun format(lastName: String?, firstName: String?): String
}
