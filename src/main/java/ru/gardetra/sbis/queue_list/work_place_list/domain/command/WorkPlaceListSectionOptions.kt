package ru.gardetra.sbis.queue_list.work_place_list.domain.command

import ru.gardetra.sbis.list.view.section.Options

/** Section options for the work place list. */
internal object WorkPlaceListSectionOptions : () -> Options {

    /**
     * A new Options is built on each invoke, so callers never share or mutate one instance.
     */
    override fun invoke() = Options(false)
}
