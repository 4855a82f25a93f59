/*
 * One reaction's emoji, its count, and optional collage photos.
 */
package ru.gardetra.sbis.socnet_emotions.reaction_panel

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

data class ReactionModel(
    val emoji: String,
    val count: Int,
    val collageData: List<PhotoData>? = null
)
