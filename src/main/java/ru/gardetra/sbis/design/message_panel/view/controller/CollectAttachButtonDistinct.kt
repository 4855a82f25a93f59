package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KMutableProperty0

/**
 * @param property ссылка на изменяемое свойство, передаваемая сборщику значений.
 *
 * @SelfDocumented
 */
internal suspend fun Flow<AttachButtonModel>.collectAttachButtonDistinct(property: KMutableProperty0<*>) =
        distinctUntilChanged().collect(AttachButtonDistinctCollector(property))
