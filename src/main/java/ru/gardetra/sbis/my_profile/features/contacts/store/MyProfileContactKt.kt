@file:JvmName("MyProfileContactKt")

package ru.gardetra.sbis.my_profile.features.contacts.store

/** Неразрывный пробел. */
internal const val intolerableSpace = "\u00A0"
