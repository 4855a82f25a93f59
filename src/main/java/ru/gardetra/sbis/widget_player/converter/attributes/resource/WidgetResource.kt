package ru.gardetra.sbis.widget_player.converter.attributes.resource

import java.util.UUID
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Ресурс элемента виджета (файл, изображение и т.п.): его значение и собственные атрибуты.
 */
interface WidgetResource {

    /** Значение (источник) ресурса. */
    val value: ResourceValue<*>

    /** Атрибуты ресурса. */
    val attributes: AttributesStore
}

/** Идентификатор ресурса на СБИС Диске, если ресурс хранится там, иначе null. */
fun WidgetResource.sbisDiskValue(): UUID? = (value as? ResourceValue.SbisDisk)?.source
