package ru.gardetra.sbis.specialist_time_selection.store

/**
 * Paired string keys, one per list: the schedule list and the busy-time list.
 */
internal const val SCHEDULE_LIST_VIEW_MODEL = "schedule_list_view_model"
internal const val BUSY_LIST_VIEW_MODEL = "busy_list_view_model"
internal const val SCHEDULE_LIST_COLLECTION_PROVIDER = "schedule_list_collection_provider"
internal const val BUSY_LIST_COLLECTION_PROVIDER = "busy_list_collection_provider"
internal const val SCHEDULE_WRAPPER = "schedule_wrapper"
internal const val BUSY_WRAPPER = "busy_wrapper"
