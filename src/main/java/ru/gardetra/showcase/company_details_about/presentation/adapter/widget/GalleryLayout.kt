/*
 * Shows company photos as a clickable headline above a horizontal strip of 96dp thumbnails. Init
 * subscribes to the gallery carousel for params.companyUUid on the main thread. Each emission
 * replaces the adapter's url list, hides the widget when the list is empty, and calls
 * onEndOfWidgetLoading; errors are logged and also call it. A headline tap emits Unit to
 * galleryHiddenRegistryClicks. A thumbnail tap emits its url and position together with the whole
 * list.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.setupRecyclerView
import ru.obnera.models.model.ImageUrlModel
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.showcase.company_details_about.R
import timber.log.Timber

/**
 * Виджет фотографий компании: заголовок (открывает галерею целиком) и лента миниатюр
 * (нажатие открывает просмотр с этой фотографии).
 */
@SuppressLint("ViewConstructor")
internal class GalleryLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(context) {

    private val disposer = CompositeDisposable()
    /**
     * Built in the property initializer, so the click listener is set before init adds the
     * headline.
     */
    private val headline = context.createHeadline().apply {
        setOnClickListener { params.clicks.galleryHiddenRegistryClicks.onNext(Unit) }
    }
    private val photosAdapter = PhotosAdapter()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        disposeOnDestroy(disposer)
        headline.text = widget.heading.orEmpty()
        headline.isVisible = !widget.heading.isNullOrEmpty()
        addView(headline)
        addView(RecyclerView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setupRecyclerView(null, orientation = RecyclerView.HORIZONTAL, paddings = getPaddings(), id = R.id.company_details_about_gallery_list)
            addItemDecoration(getDefDecoration())
            adapter = photosAdapter
        })
        // Each emission replaces the list, and the end of loading is reported after every
        // emission.
        disposer += params.provider.galleryCommandProvider.wrapper.getGalleryCarousel(params.companyUUid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ urls ->
                photosAdapter.urls = urls
                // Без фотографий виджет скрыт.
                isVisible = urls.isNotEmpty()
                // Runs after the adapter and visibility are updated.
                onEndOfWidgetLoading(widget, params)
            }, { throwable ->
                Timber.e(throwable)
                onEndOfWidgetLoading(widget, params)
            })
    }

    /**
     * 12dp padding on the left, right and bottom, none on top, matching the catalog collection
     * strip.
     */
    private fun getPaddings() = SabyClientsViewUtils.getDp(12).let { android.graphics.Rect(it, 0, it, it) }

    private inner class PhotosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced as a whole list, and every assignment redraws the full strip.
         */
        var urls: ArrayList<String> = ArrayList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every thumbnail is a fixed 96dp square, whatever the image size.
            val size = SabyClientsViewUtils.getDp(96)
            val view = SimpleDraweeView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            // The holder keeps no state of its own, and binding works directly on itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val url = urls[position]
            (holder.itemView as SimpleDraweeView).setImageURI(url)
            // The listener is set again on every bind and captures that bind's url and position.
            // For example, a tap on the third thumbnail emits ImageUrlModel(url, 2) paired with
            // the full url list.
            holder.itemView.setOnClickListener {
                params.clicks.galleryImageClicks.onNext(ImageUrlModel(url, position) to urls)
            }
        }
    }
}
