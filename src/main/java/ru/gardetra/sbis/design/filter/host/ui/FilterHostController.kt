package ru.gardetra.sbis.design.filter.host.ui

/**
 * Keys for header change requests. Each value repeats its constant's name.
 */
const val FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY =
    "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY"
const val FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY =
    "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY"
const val FILTER_HOST_HEADER_CHANGE_TITLE_STYLE =
    "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE"

//ключ для сохранения параметров RouterBuffer'а
private const val BUFFER_STATE_KEY = "FILTER_HOST_ROUTER_BUFFER"
