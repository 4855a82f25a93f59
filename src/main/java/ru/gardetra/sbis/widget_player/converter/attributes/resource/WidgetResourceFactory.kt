/*
 * Turns a resource type name and raw value into a WidgetResource holding one ResourceValue variant
 * and the given attributes store. Type names match case-insensitively, and any unknown type
 * becomes External.
 */
package ru.gardetra.sbis.widget_player.converter.attributes.resource

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.widget_player.converter.attributes.resource.ResourceValue.Blob
import ru.gardetra.sbis.widget_player.converter.attributes.resource.ResourceValue.Empty
import ru.gardetra.sbis.widget_player.converter.attributes.resource.ResourceValue.External
import ru.gardetra.sbis.widget_player.converter.attributes.resource.ResourceValue.FileTransfer
import ru.gardetra.sbis.widget_player.converter.attributes.resource.ResourceValue.Internal
import ru.gardetra.sbis.widget_player.converter.attributes.resource.ResourceValue.SbisDisk
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

import timber.log.Timber

/**
 * Фабрика ресурса виджета.
 */
object WidgetResourceFactory {
    /**
     * Создается ресурс указанного типа.
     *
     * @param type Тип ресурса.
     * @param value Значение ресурса.
     * @param attributes Хранилище атрибутов ресурса.
     */
    fun create(type: String, value: String?, attributes: AttributesStore): WidgetResource {
        // The empty check runs first, so type "blob" with value "" yields Empty, not Blob; in the
        // when branches the value is smart-cast to a non-null String.
        val resourceValue: ResourceValue<*> = if (value.isNullOrEmpty()) Empty else when (type.lowercase()) {
            "sbisdisk" -> {
                SbisDisk(
                    source = UUIDUtils
                        .fromString(value) ?: run {
                            // A value that UUIDUtils.fromString returns null for is logged, not
                            // thrown.
                            Timber.e("Unknown SbisDisk widget resource value type: $value")
                            // The resource stays SbisDisk with NIL_UUID as its source rather than
                            // becoming Empty.
                            UUIDUtils.NIL_UUID
                        }
                )
            }

            "internal" -> Internal(
                source = value
            )

            "filetransfer" -> FileTransfer(
                source = value
            )

            "blob" -> Blob(
                source = value
            )

            else -> External(
                source = value
            )
        }
        // Each call builds a new object whose properties are fixed at creation.
        return object : WidgetResource {
            override val value: ResourceValue<*> = resourceValue
            override val attributes: AttributesStore = attributes
        }
    }
}
