/*
 * Lists four channel list modes; @Keep keeps the constant names from being shrunk away.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Режим списка каналов
 */
@Keep
enum class ChannelListMode
{
    MAIN_FILTER,
    NEWS_RECIPIENTS_GROUPS,
    SHOW_ON_MAIN_PAGE_GROUPS,
    SHOW_ON_MAIN_PAGE_HUMAN
}
