package ru.gardetra.sbis.my_profile.features.profile.store

/** Количество записей по умолчанию. */
const val DEFAULT_ENTRY_COUNT = 1
