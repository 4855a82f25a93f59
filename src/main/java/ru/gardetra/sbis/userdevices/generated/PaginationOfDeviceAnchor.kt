package ru.gardetra.sbis.userdevices.generated

/**
 *Источник пагинации данных подсписка с устройствами
 *

 **Generated, Do not edit
 *
 */
