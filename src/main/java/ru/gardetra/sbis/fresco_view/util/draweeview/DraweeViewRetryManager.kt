package ru.gardetra.sbis.fresco_view.util.draweeview

import android.view.View
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeView
import java.util.Collections
import java.util.WeakHashMap

/**
 * Повторяет загрузку изображения, которая не удалась: контроллер запоминает сбой, а вью при следующем
 * появлении в окне перезапускает загрузку своего контроллера.
 */
object DraweeViewRetryManager {

    private val trackedControllers = Collections.newSetFromMap(WeakHashMap<DraweeController, Boolean>())
    private val failedControllers = Collections.newSetFromMap(WeakHashMap<DraweeController, Boolean>())

    /** Перезапускать неудавшуюся загрузку вью [view], когда она снова появляется в окне. */
    fun attachToView(view: DraweeView<*>) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val controller = view.controller ?: return
                attachToController(controller)
                if (failedControllers.remove(controller)) {
                    controller.onDetach()
                    controller.onAttach()
                }
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }

    /** Следить за загрузкой контроллера [controller], чтобы её можно было повторить после сбоя. */
    fun attachToController(controller: DraweeController?) {
        val draweeController = controller as? AbstractDraweeController<*, *> ?: return
        if (!trackedControllers.add(draweeController)) return
        draweeController.addControllerListener(object : BaseControllerListener<Any?>() {
            override fun onFailure(id: String?, throwable: Throwable?) {
                failedControllers.add(draweeController)
            }

            override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: android.graphics.drawable.Animatable?) {
                failedControllers.remove(draweeController)
            }
        })
    }
}
