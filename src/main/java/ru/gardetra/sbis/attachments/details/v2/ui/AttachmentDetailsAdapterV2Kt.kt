/*
 * View type ids the details adapter switches on to pick layouts.
 */
@file:JvmName("AttachmentDetailsAdapterV2Kt")

package ru.gardetra.sbis.attachments.details.v2.ui

internal const val ATTACH_INFO_VIEW_TYPE = 1
internal const val DETAILS_ACTIONS_VIEW_TYPE = 2
