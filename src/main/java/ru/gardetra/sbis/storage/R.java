package ru.gardetra.sbis.storage;

/**
 * Класс для доступа к ресурсам.
 */
public final class R {

    private R() {}

    public static final class string {

        private string() {}

        /**
         * Название папки Внешнего хранилища СБИС Диска.
         */
        public static int storage_sbis_disk_external_dir_name = 2131956261;

        /**
         * Название папки Внешнего хранилища СБИС Сканов.
         */
        public static int storage_sbis_scans_external_dir_name = 2131956262;
    }
}
