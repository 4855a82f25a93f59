package ru.gardetra.sbis.list.view.section

/**
 * Настройки секции списка.
 */
interface SectionOptions {

    /** Закреплён ли заголовок секции при прокрутке. */
    val isSticky: Boolean

    /** Рисовать ли разделители между элементами. */
    val hasDividers: Boolean

    /** Как элементы секции раскладываются по карточкам. */
    val span: CardOption?
}
