package ru.gardetra.sbis.common.util.scroll

/** Событие прокрутки списка: настоящее или поддельное (отправленное программно). */
enum class ScrollEvent {
    SCROLL_UP,
    SCROLL_DOWN,
    SCROLL_UP_FAKE,
    SCROLL_DOWN_FAKE,
    SCROLL_UP_FAKE_SOFT
}
