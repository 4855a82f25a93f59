package ru.gardetra.sbis.person_decl.profile.model

/** Имя персоны: одна модель с [ru.gardetra.sbis.persons.PersonName]. */
typealias PersonName = ru.gardetra.sbis.persons.PersonName
