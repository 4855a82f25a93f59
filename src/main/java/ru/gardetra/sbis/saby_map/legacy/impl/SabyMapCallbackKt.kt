package ru.gardetra.sbis.saby_map.legacy.impl
