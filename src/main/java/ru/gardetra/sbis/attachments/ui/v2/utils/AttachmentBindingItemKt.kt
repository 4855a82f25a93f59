/*
 * Shared lazily built section options that hide the header and disable animation.
 */
package ru.gardetra.sbis.attachments.ui.v2.utils

import ru.gardetra.sbis.list.view.section.Options

val attachmentBaseSectionOptions: Options by lazy {
    Options(
        showHeader = false,
        animatable = false,
    )
}
