package ru.gardetra.sbis.saby_map.plugins.impl.point_animator
