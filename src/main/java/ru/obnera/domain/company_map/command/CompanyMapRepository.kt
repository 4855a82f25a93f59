/*
 * Binds the generic list repository contract to map types: CompanyOnMap results with string
 * metadata, CompanyOnMapFilter queries and the map manager's refresh callback.
 */
package ru.obnera.domain.company_map.command

import java.util.HashMap

import ru.evlaria.clients.common.generated.CompanyOnMap
import ru.evlaria.clients.common.generated.CompanyOnMapFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyMapManagerCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult

interface CompanyMapRepository: BaseListRepository<ListResult<CompanyOnMap, HashMap<String, String>>,
        CompanyOnMapFilter, DataRefreshedCompanyMapManagerCallback>
