/*
 * Inflates the camera stub layout into this ConstraintLayout and sets the small stub background.
 * It has no state or behavior beyond its layout.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.gallery.R
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryCameraStubBinding

/**
 * Заглушка камеры в галерее
 */
internal class GalleryCameraStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing this as the parent attaches the inflated views directly to the stub.
        DesignGalleryCameraStubBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.design_gallery_small_stub_bg)
    }
}
