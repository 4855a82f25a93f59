/*
 * Caches one instance in its companion, built on the application context. It checks whether a
 * Roboto regular paint can draw an emoji and loads a fallback color emoji font from assets on the
 * IO dispatcher. Until a load succeeds, emojiCompatFont is null and emojiFontFlow emits nothing.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.PaintCompat
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.SimpleTextPaint
import timber.log.Timber

internal class EmojiCompat private constructor(private val appContext: Context) {

    private val isFontLoadingStarted = AtomicBoolean()

    private val fontFlow: MutableStateFlow<Typeface?> = MutableStateFlow(value = null)

    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    val defaultPaint = SimpleTextPaint {
        typeface = TypefaceManager.getRobotoRegularFont(appContext)
    }

    val emojiCompatFont: Typeface?
        get() = fontFlow.value

    val emojiFontFlow: Flow<Typeface>
        get() = fontFlow.filterNotNull()

    fun hasDefaultSystemFontGlyph(emoji: String): Boolean = PaintCompat.hasGlyph(defaultPaint, emoji)

    fun requestAsyncFontLoading() {
        // compareAndSet lets only the first caller start the load, even when calls race, and the
        // flag is never cleared, so a failed load is not retried.
        if (isFontLoadingStarted.compareAndSet(false, true)) {
            coroutineScope.launch {
                val typeface = runCatching {
                    Typeface.createFromAsset(appContext.assets, "noto_color_emoji_compat.ttf")
                }
                // A loaded typeface is published to the StateFlow. A failure is only logged, so
                // emojiFontFlow collectors keep waiting with no value.
                typeface.getOrNull()?.let { fontFlow.emit(it) }
                typeface.onFailure { e -> Timber.e(e, "Cannot load emoji compat font") }
            }
        }
    }

    companion object {
        private var instance: EmojiCompat? = null
        /**
         * Only the application context is kept, so the cached instance does not hold on to an
         * Activity passed in here.
         */
        fun getInstance(context: Context): EmojiCompat =
            instance ?: EmojiCompat(context.applicationContext).also {
                instance = it
            }
    }
}
