package ru.evlaria.clients.common.generated
