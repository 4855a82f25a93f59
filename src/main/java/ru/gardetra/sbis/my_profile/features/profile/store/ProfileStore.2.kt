package ru.gardetra.sbis.my_profile.features.profile.store

/**
 * Tags for the dialogs; each value is distinct, so a tag names one dialog.
 */
internal const val CONFIRM_CONTACT_DIALOG_TAG = "CONFIRM_CONTACT_DIALOG_TAG"
internal const val COPY_CONTACT_DIALOG_TAG = "COPY_CONTACT_DIALOG_TAG"
internal const val DELETE_CONTACT_DIALOG_TAG = "DELETE_CONTACT_DIALOG_TAG"
internal const val CONFIRM_PHOTO_DIALOG_TAG = "CONFIRM_PHOTO_DIALOG_TAG"
