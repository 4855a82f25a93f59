package ru.gardetra.sbis.catalog.pricelist.crud.generated
