/*
 * Lists who reacted, one list of PersonBaseInfo per reaction kind, with a totalEmotions count kept
 * apart from the lists and a Rating; every field defaults to empty or zero.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class RatingPanel(
    var viewAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var likeAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var dislikeAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var laughAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var shockedAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var angryAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var totalEmotions: Int = 0,
    var rating: Rating = Rating()
)
