package ru.gardetra.sbis.address_chooser.generated
