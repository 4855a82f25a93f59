package ru.gardetra.sbis.richtext.converter.json

import ru.gardetra.sbis.richtext.converter.handler.resolver.SourceTextResolver

/**
 * Шаг с разбором данных, поддрежваемый спаном редактируемого блока.
 * Основная задача заключается в том, что при редактировании всегда стоит контролировать пустые блоки.
 * Так в блоке параграфа всегда должен быть тег br, дабы при удалении всех букв хранить позицию,
 * к примеру, ctrl + a + del
 *
 * @property tags пары сервисных тегов
 */
class JsonEmptyTagResolver(private vararg val tags: String) : SourceTextResolver {

    /**
     * Only a bare tag array gets an empty line break. For tag "p", ["p"] becomes ["p", ["br"]],
     * while a tag with attributes or children is left untouched.
     */
    override fun resolve(text: String): String {
        return if (text.isNotEmpty()) {
            var result = text
            tags.forEach {
                result = result.replace("[\"$it\"]", "[\"$it\", [\"br\"]]")
            }
            result
        } else text
    }
}
