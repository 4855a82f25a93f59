package ru.gardetra.sbis.userdevices.generated

/**
 *Список с постраничной навигацией.
 *

 **Generated, Do not edit
 *
 */
