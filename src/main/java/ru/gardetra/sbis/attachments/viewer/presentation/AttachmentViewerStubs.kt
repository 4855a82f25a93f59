package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/** Заглушка просмотрщика: сервис недоступен. */
internal fun serviceUnavailableStub(): StubViewContent = StubViewCase.SERVICE_UNAVAILABLE.content

/** Заглушка просмотрщика: нет соединения с интернетом. */
internal fun noInternetViewerStub(): StubViewContent = StubViewCase.NO_CONNECTION.content
