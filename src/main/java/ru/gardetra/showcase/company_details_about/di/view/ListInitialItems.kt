package ru.gardetra.showcase.company_details_about.di.view

import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory

/**
 * Заглушки ленты "О компании": стандартные для пустого списка, отсутствия сети и ошибки сервиса.
 */
internal object ListInitialItems : StubFactory by DefaultStubViewContentFactory()
