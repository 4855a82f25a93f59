/*
 * Holds string identifiers for root folders of both the disk and knowledge base registries. They
 * are const vals in the companion object, so the compiler inlines them at each use site. The class
 * itself carries only an optional Unit field, so an instance holds no data.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

@Keep
data class RootConsts(val dummy: Unit? = null) {
    companion object {
        const val MYDOCS: String = "mydocs"
        const val SHAREDMEDOCS: String = "sharedmedocs"
        const val COMMONDOCS: String = "commondocs"
        const val SIGNEDMEDOCS: String = "signedmedocs"
        const val MYTRASH: String = "mytrash"
        const val FAVORITES: String = "favorites"
        const val RECENT: String = "recent"
        const val COMMONTRASH: String = "commontrash"
        const val CALLBACKGROUNDS: String = "callbackgrounds"
        const val MESSAGES: String = "messages"
        const val SCREENSHOTS: String = "screenshots"
        const val VIDEOCALLS: String = "videocalls"
        const val KNOWLEDGEBASE: String = "knowledgebase"
        const val KNOWLEDGEBASERECENT: String = "knowledgebaserecent"
        const val KNOWLEDGEBASEFAVORITES: String = "knowledgebasefavorites"
        const val KNOWLEDGEBASETRASH: String = "knowledgebasetrash"
    }
}
