/*
 * Configures a document web view for URL attachments. When a login token exists, it applies the
 * initial scale, UI cookies and token, then enables zoom. It also shares horizontal swipes with
 * the parent view.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Переопределение вэб вью для правильной обработки горизонтального скролла внутри родителя.
 *
 * @see [android.webkit.WebView]
 */
@SuppressLint("ClickableViewAccessibility")
class UrlAttachmentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : DocumentWebView(context, attrs, defStyleAttr) {

    init {
        val tokenProvider = AttachmentsPlugin.loginInterfaceProvider.get()
        val token = tokenProvider.loginInterface.token
        // With no token, none of the scale, cookie or token setup runs.
        token?.let {
            setInitialScale(100)
            setUiCookies(context)
            setToken(it)
        }

        settings.useWideViewPort = false
        settings.setSupportZoom(true)

        setOnTouchListener(object : View.OnTouchListener {
            // Holds the x position of the last ACTION_DOWN, and each move compares against it to
            // find the swipe direction.
            private var startX = 0f
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                    MotionEvent.ACTION_MOVE -> {
                        val offsetX = scrollX
                        // The range is the largest scrollX. For example, content 1500 px wide in a
                        // 1000 px view gives 500, so at scrollX 500 a leftward finger move goes to
                        // the parent.
                        val range = computeHorizontalScrollRange() - width
                        // На краю прокрутки отдаём жест родителю
                        if (offsetX == 0 && event.x > startX ||
                            offsetX >= range && event.x < startX
                        ) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                // The event still reaches the web view, so its own scrolling and clicks keep
                // working, and it is always reported as consumed.
                v.onTouchEvent(event)
                return true
            }
        })
    }
}
