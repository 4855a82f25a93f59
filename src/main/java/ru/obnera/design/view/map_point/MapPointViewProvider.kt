/*
 * Chooses the map pin bitmap for each point from what its attributes hold. Points with a company
 * object go to a lazily built MapPointFactory, with a separate instance in selected mode. Dynamic
 * points go to the default dynamic factory. Other plain points get an IconDrawable bitmap, colored
 * here and looked up in the cache by a color-keyed identifier. The extension functions below write
 * and read the attribute map that drives this choice. For selection only Point is handled; any
 * other type throws IllegalStateException.
 */
package ru.obnera.design.view.map_point

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.core.graphics.drawable.toBitmap
import java.util.UUID
import ru.obnera.models.model.CompanyMapMarker
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.ClusterMapPin
import ru.gardetra.sbis.map.entity.DefaultDynamicPointAnnotationViewFactory
import ru.gardetra.sbis.map.entity.PointAnnotationViewFactory
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes

class MapPointViewProvider(private val context: Context) :
    SbisMapAnnotationViewProvider {

    /**
     * Keys into SbisMapPointAttributes.params, shared by getSbisMapPoint, which writes them, and
     * by the renderers and getters, which read them. Changing one value breaks that link.
     */
    companion object {
        const val SBIS_MAP_SIMPLE_POINT_COLOR_ATTR = "sbis_map_simple_point_color_attr"
        const val SBIS_MAP_POINT_COMPANY_ATTR = "sbis_map_point_company_attr"
        const val SBIS_MAP_POINT_COMPANY_UUID_ATTR = "SBIS_MAP_POINT_COMPANY_UUID_ATTR"
    }

    /**
     * Each factory and theme color is created once per provider, on first use rather than at
     * construction.
     */
    private val pointFactory: PointAnnotationViewFactory by lazy {
        MapPointFactory(context = context)
    }
    private val selectedPointFactory: PointAnnotationViewFactory by lazy {
        MapPointFactory(context = context, isSelectedPoint = true)
    }
    private val dynamicPointFactory: PointAnnotationViewFactory by lazy { DefaultDynamicPointAnnotationViewFactory(context) }
    private val linkIconColor by lazy { context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.linkIconColor) }
    private val primaryColor by lazy { context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryColor) }
    // Size of the simple point icon in pixels
    private val iconSize: Int by lazy { (24 * Resources.getSystem().displayMetrics.density).toInt() }

    /**
     * Color precedence is a parsed color string, then an Int under the same key, then
     * linkIconColor. When selected, primaryColor replaces whatever was found.
     */
    private fun getSimpleMapPoint(
        point: SbisMapBasePoint.Point,
        cache: SbisMapAnnotationViewCache?,
        isSelected: Boolean = false,
    ): SbisMapPointAnnotationView {
        // The same key is read both as String and as Int because either form may be stored; the
        // cast that does not match yields null.
        val selectedStringColor =
            point.attributes.params[SBIS_MAP_SIMPLE_POINT_COLOR_ATTR] as? String
        val selectedColor =
            point.attributes.params[SBIS_MAP_SIMPLE_POINT_COLOR_ATTR] as? Int
        val parsedColor = selectedStringColor?.parseColor()
        val color = (parsedColor ?: selectedColor ?: linkIconColor).let {
            if (isSelected) {
                primaryColor
            } else {
                it
            }
        }

        // The final color is part of the identifier, so cached bitmaps of different colors never
        // collide. For example, an unselected point with color 5 maps to
        // SIMPLE_POINT_IDENTIFIER_5.
        val identifier = if(isSelected) "SELECTED_SIMPLE_POINT_IDENTIFIER" else "SIMPLE_POINT_IDENTIFIER"
        val pointIdentifier = "${identifier}_$color"
        // On a cache miss a new bitmap is drawn at iconSize. This method only reads the cache and
        // never stores the new view in it.
        return cache?.getPointAnnotationView(pointIdentifier)
            ?: IconDrawable(context = context, color = color, withStroke = true, withShadow = true)
                .toBitmap(width = iconSize,
                    height = iconSize)
                .let { bitmap ->
                    object : SbisMapPointAnnotationView {
                        override val reuseIdentifier: String = pointIdentifier
                        override val centerOffset: PointF = PointF()
                        override val bitmap: Bitmap = bitmap
                    }
                }
    }


    override fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?,
    ): SbisMapPointAnnotationView {
        // The company check must come before the bare Point branch, or company points would get
        // the simple icon. The simple branch returns directly and skips the trailing factory call.
        return when {
            point is SbisMapBasePoint.DynamicPoint -> dynamicPointFactory
            point is SbisMapBasePoint.Point && point.getCompanyFromAttributes() != null -> {
                pointFactory
            }
            point is SbisMapBasePoint.Point -> {
                return getSimpleMapPoint(point, cache)
            }
            else -> throw IllegalStateException()
        }.getPointAppearance(point, cache)
    }


    override fun getSelectedPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?,
    ): SbisMapPointAnnotationView {
        // This tests only that the company key is non-null, not that it holds a MapPoint.
        // DynamicPoint has no branch here, so selecting one throws.
        return if (point is SbisMapBasePoint.Point && point.attributes.params[SBIS_MAP_POINT_COMPANY_ATTR] != null) {
            selectedPointFactory.getPointAppearance(point, cache)
        } else if (point is SbisMapBasePoint.Point) return getSimpleMapPoint(point,
            cache,
            true)
        else throw IllegalStateException()
    }

    /**
     * Builds a new ClusterMapPin and appearance on each call.
     */
    override fun pointsClusterAppearance(): SbisMapClusterAppearance =
        SbisMapClusterAppearance(ClusterMapPin(context))
}

/**
 * Priority markers store a MapPoint under the company key, which sends them to the company factory
 * and LEVEL_1. Other markers store only iconColor, which gives them the simple icon. The UUID is
 * stored in both cases for getId.
 */
internal fun CompanyMapMarker.getSbisMapPoint(
    coordinates: SbisMapCoordinate,
    withName: Boolean = true,
) =
    SbisMapBasePoint.Point(coordinate = coordinates,
        attributes = SbisMapPointAttributes(mutableMapOf<String, Any?>(
            MapPointViewProvider.SBIS_MAP_POINT_COMPANY_UUID_ATTR to uuid
        ).also {
            if (isPriorityPoint) {
                it[MapPointViewProvider.SBIS_MAP_POINT_COMPANY_ATTR] = MapPoint(
                    name = if (withName) name else "",
                    logo = Logo.Url(this.logo),
                    icon = this.icon,
                    IconColorParser = BackgroundColor.Parsing(this.iconColor)
                )
            } else {
                it[MapPointViewProvider.SBIS_MAP_SIMPLE_POINT_COLOR_ATTR] = this.iconColor
            }
        }))



/**
 * Returns null for points that are not Point, and when the value is missing or not a UUID.
 */
fun SbisMapBasePoint.getCompanyUuidFromAttributes(): UUID? {
    return if (this is SbisMapBasePoint.Point) {
        this.attributes.params[MapPointViewProvider.SBIS_MAP_POINT_COMPANY_UUID_ATTR] as? UUID?
    } else null
}

/**
 * Both the provider and the extractor use this to classify a point. The result is null unless a
 * MapPoint is stored under the company key.
 */
internal fun SbisMapBasePoint.getCompanyFromAttributes(): MapPoint? {
    return if (this is SbisMapBasePoint.Point) {
        this.attributes.params[MapPointViewProvider.SBIS_MAP_POINT_COMPANY_ATTR] as? MapPoint?
    } else null
}
