package ru.gardetra.sbis.design.message_panel.view.controller

/** @SelfDocumented */
internal fun bindInputFieldPair(
        text: String,
        selectionStart: Int
): Pair<String, Int> = text to selectionStart
