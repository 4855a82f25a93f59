/*
 * Names the actions that can be applied to a news item, one constant per action.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Действие над новостью
 */
@Keep
enum class ActionOnNews
{
    FAVORITE_SELECT,
    FAVORITE_UNSELECT,
    EDIT,
    RESTORE,
    HIDE,
    SHARE,
    SHARE_EXTERNAL,
    GET_LINK,
    REPORT,
    MARK_READ
}
