package ru.obnera.domain.company_map.command

import ru.evlaria.clients.common.generated.DataRefreshedCompanyMapManagerCallback

/**
 * Передаёт в [action] параметры каждого обновления данных карты компаний.
 */
internal class DataRefreshedCallback(
    private val action: (HashMap<String, String>) -> Unit
) : DataRefreshedCompanyMapManagerCallback() {

    override fun onEvent(params: HashMap<String, String>) {
        action(params)
    }
}
