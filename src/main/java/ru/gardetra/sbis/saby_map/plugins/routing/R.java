package ru.gardetra.sbis.saby_map.plugins.routing;

public final class R {
    private R() {
    }
    
    public static final class string {
        
        private string() {
        }
        
        public static int saby_map_plugins_time_days=2131955954;
        
        public static int saby_map_plugins_time_days_and_hours=2131955955;
        
        public static int saby_map_plugins_time_hours=2131955956;
        
        public static int saby_map_plugins_time_hours_and_minutes=2131955957;
        
        public static int saby_map_plugins_time_minutes=2131955958;
        
        public static int saby_map_plugins_unknown_duration_car=2131955960;
        
        public static int saby_map_plugins_unknown_duration_foot=2131955961;
    }
}
