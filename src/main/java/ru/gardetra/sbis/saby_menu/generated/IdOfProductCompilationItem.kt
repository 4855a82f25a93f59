package ru.gardetra.sbis.saby_menu.generated
