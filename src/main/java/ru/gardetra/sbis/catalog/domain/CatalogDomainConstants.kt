package ru.gardetra.sbis.catalog.domain

import java.util.UUID

/** Родитель номенклатуры не задан: при сохранении родитель не меняется. */
internal val UUID_NOT_DEFINED: UUID = UUID(0L, 0L)
