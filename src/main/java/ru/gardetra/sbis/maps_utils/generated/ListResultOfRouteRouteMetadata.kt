/*
 * Short name for a ListResult of Route items with RouteMetadata.
 */
package ru.gardetra.sbis.maps_utils.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfRouteRouteMetadata = ListResult<Route, RouteMetadata>
