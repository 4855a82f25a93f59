package ru.gardetra.sbis.communication_decl.reactions

import androidx.fragment.app.FragmentManager

/**
 * Data object for reactions picker settings
 */
data class ReactionPickerSettings(val fragmentManager: FragmentManager)
