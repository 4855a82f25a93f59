package ru.gardetra.sbis.userdevices.generated

/**
 *Элемент, сопровождающийся денормализованной информацией (для секции)
 *

 **Generated, Do not edit
 *
 */
