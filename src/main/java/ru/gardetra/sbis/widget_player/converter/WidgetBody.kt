package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResourceFactory
import ru.gardetra.sbis.widget_player.converter.attributes.store.MapAttributesStore
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.internal.ElementTreeBuilder

/**
 * Тело документа, преобразованное конвертером виджетов для показа в плеере виджетов.
 *
 * @property frames фреймы документа: деревья узлов с тегами и атрибутами.
 * @property configuration конфигурация конвертера, с которой плеер покажет тело.
 */
class WidgetBody(
    val frames: List<WidgetNode>,
    val configuration: WidgetConfiguration
) {

    /** В теле нет ни одного виджета. */
    val isEmpty: Boolean
        get() = frames.all { it.children.isEmpty() }

    /**
     * Построить дерево элементов в окружении [environment]: узел тега, для которого есть компонент,
     * становится элементом этого компонента, узел неизвестного тега - группой его дочерних элементов.
     */
    fun buildTree(environment: WidgetEnvironment): ElementTree {
        val builder = ElementTreeBuilder()
        builder.beginElement(GroupWidgetElement(ROOT_TAG, WidgetMapAttributes.EMPTY, environment.resources))
        frames.forEach { addNode(builder, it, environment) }
        return builder.build()
    }

    private fun addNode(builder: ElementTreeBuilder, node: WidgetNode, environment: WidgetEnvironment) {
        val resource = node.attributes[ATTR_RESOURCE]?.let { value ->
            WidgetResourceFactory.create(
                node.attributes[ATTR_RESOURCE_TYPE].orEmpty(), value, MapAttributesStore(node.attributes)
            )
        }
        val attributes = WidgetMapAttributes(node.attributes, resource)
        val element: WidgetElement = configuration.components[node.tag]
            ?.createElement(node.tag, attributes, environment)
            ?: GroupWidgetElement(node.tag, attributes, environment.resources)
        builder.beginElement(element)
        node.children.forEach { addNode(builder, it, environment) }
        builder.commitElement()
    }

    companion object {
        private const val ROOT_TAG = "body"

        /** Атрибут узла с ресурсом (путь, адрес или идентификатор файла). */
        const val ATTR_RESOURCE = "src"

        /** Атрибут узла с типом ресурса (sbisDisk, internal, fileTransfer, blob; иначе внешний адрес). */
        const val ATTR_RESOURCE_TYPE = "srcType"
    }
}

/**
 * Узел документа: тег, атрибуты и дочерние узлы.
 */
class WidgetNode(
    val tag: String,
    val attributes: Map<String, String>,
    val children: MutableList<WidgetNode> = mutableListOf()
)
