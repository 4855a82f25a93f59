@file:JvmName("CreateFrameParamsKt")

package ru.gardetra.sbis.common_catalog_items_decl.models

import java.util.UUID

/** Преобразовать данные в локальную модель. */
fun ru.gardetra.sbis.saby_menu.generated.CreateFrameParams.map() = CreateFrameParams(data, UUID.randomUUID())

/** Преобразовать данные в межмодульную модель. */
fun CreateFrameParams.map() = ru.gardetra.sbis.saby_menu.generated.CreateFrameParams(data)
