package ru.gardetra.sbis.link_opener;

public final class R {
    private R() {
    }

    public static final class string {
        public static int link_opener_cl_saby_host_fix = 2131954804;
        public static int link_opener_cl_saby_host_pre_test = 2131954805;
        public static int link_opener_cl_saby_host_prod = 2131954806;
        public static int link_opener_cl_saby_host_test = 2131954807;
        public static int link_opener_communicator_page_link = 2131954808;
        public static int link_opener_directly_page_links_path_pattern = 2131954809;
        public static int link_opener_go_saby_host_fix = 2131954810;
        public static int link_opener_go_saby_host_pre_test = 2131954811;
        public static int link_opener_go_saby_host_prod = 2131954812;
        public static int link_opener_go_saby_host_test = 2131954813;
        public static int link_opener_host_application_for_unqualified_signature_prefix = 2131954814;
        public static int link_opener_host_call_prefix = 2131954815;
        public static int link_opener_host_chat_1_prefix = 2131954816;
        public static int link_opener_host_chat_2_prefix = 2131954817;
        public static int link_opener_host_cl_saby_queues_schedules_prefix = 2131954818;
        public static int link_opener_host_cl_saby_retail_order_card_prefix = 2131954819;
        public static int link_opener_host_cl_saby_retail_order_salon_prefix = 2131954820;
        public static int link_opener_host_contractors_card_prefix = 2131954821;
        public static int link_opener_host_dialog_1_prefix = 2131954822;
        public static int link_opener_host_dialog_2_prefix = 2131954823;
        public static int link_opener_host_document_card_alias_prefix = 2131954824;
        public static int link_opener_host_document_card_prefix = 2131954825;
        public static int link_opener_host_document_disk_1_prefix = 2131954826;
        public static int link_opener_host_document_disk_2_prefix = 2131954827;
        public static int link_opener_host_event_prefix = 2131954828;
        public static int link_opener_host_forum_prefix = 2131954829;
        public static int link_opener_host_go_path_prefix = 2131954830;
        public static int link_opener_host_meeting_1_prefix = 2131954831;
        public static int link_opener_host_n_fix = 2131954832;
        public static int link_opener_host_n_mirror_fix = 2131954833;
        public static int link_opener_host_n_mirror_prod = 2131954834;
        public static int link_opener_host_n_mirror_test = 2131954835;
        public static int link_opener_host_n_prod = 2131954836;
        public static int link_opener_host_n_test = 2131954837;
        public static int link_opener_host_news_prefix = 2131954838;
        public static int link_opener_host_nomenclature_prefix = 2131954839;
        public static int link_opener_host_online_dev_fix = 2131954840;
        public static int link_opener_host_online_dev_pre_test = 2131954841;
        public static int link_opener_host_online_dev_prod = 2131954842;
        public static int link_opener_host_online_dev_test = 2131954843;
        public static int link_opener_host_online_fix = 2131954844;
        public static int link_opener_host_online_mirror_fix = 2131954845;
        public static int link_opener_host_online_mirror_pre_test = 2131954846;
        public static int link_opener_host_online_mirror_prod = 2131954847;
        public static int link_opener_host_online_mirror_test = 2131954848;
        public static int link_opener_host_online_pre_test = 2131954849;
        public static int link_opener_host_online_prod = 2131954850;
        public static int link_opener_host_online_test = 2131954851;
        public static int link_opener_host_person_prefix = 2131954852;
        public static int link_opener_host_project_fix = 2131954853;
        public static int link_opener_host_project_mirror_fix = 2131954854;
        public static int link_opener_host_project_mirror_pre_test = 2131954855;
        public static int link_opener_host_project_mirror_prod = 2131954856;
        public static int link_opener_host_project_mirror_test = 2131954857;
        public static int link_opener_host_project_pre_test = 2131954858;
        public static int link_opener_host_project_prod = 2131954859;
        public static int link_opener_host_project_test = 2131954860;
        public static int link_opener_host_qr_auth_and_install = 2131954861;
        public static int link_opener_host_qr_auth_to_web = 2131954862;
        public static int link_opener_host_saby_dev_fix = 2131954863;
        public static int link_opener_host_saby_dev_pre_test = 2131954864;
        public static int link_opener_host_saby_dev_prod = 2131954865;
        public static int link_opener_host_saby_dev_test = 2131954866;
        public static int link_opener_host_setting_certificate_password_prefix = 2131954867;
        public static int link_opener_host_videoconf_prefix = 2131954868;
        public static int link_opener_host_webinar_1_prefix = 2131954869;
        public static int link_opener_host_webinar_2_prefix = 2131954870;
        public static int link_opener_host_webinars_fix = 2131954871;
        public static int link_opener_host_webinars_mirror_fix = 2131954872;
        public static int link_opener_host_webinars_mirror_prod = 2131954873;
        public static int link_opener_host_webinars_mirror_test = 2131954874;
        public static int link_opener_host_webinars_prod = 2131954875;
        public static int link_opener_host_webinars_test = 2131954876;
        public static int link_opener_host_wiki_article_prefix = 2131954877;
        public static int link_opener_host_wiki_knowledge_base_pattern = 2131954878;
        public static int link_opener_host_wiki_knowledge_folder_patter = 2131954879;
        public static int link_opener_host_wiki_knowledge_group_pattern = 2131954880;
        public static int link_opener_host_wiki_knowledge_page_prefix = 2131954881;
        public static int link_opener_host_wiki_knowledge_prefix = 2131954882;
        public static int link_opener_meet_saby_host_fix = 2131954883;
        public static int link_opener_meet_saby_host_pre_test = 2131954884;
        public static int link_opener_meet_saby_host_prod = 2131954885;
        public static int link_opener_meet_saby_host_test = 2131954886;
        public static int link_opener_meet_sbis_host_fix = 2131954887;
        public static int link_opener_meet_sbis_host_pre_test = 2131954888;
        public static int link_opener_meet_sbis_host_prod = 2131954889;
        public static int link_opener_meet_sbis_host_test = 2131954890;
        public static int link_opener_please_wait = 2131954891;
        public static int link_opener_reg_host_fix = 2131954892;
        public static int link_opener_reg_host_prod = 2131954893;
        public static int link_opener_reg_host_test = 2131954894;
        public static int link_opener_sabyclients_page_link = 2131954895;
        public static int link_opener_sabyget_host_fix = 2131954896;
        public static int link_opener_sabyget_host_pre_test = 2131954897;
        public static int link_opener_sabyget_host_prod = 2131954898;
        public static int link_opener_sabyget_host_test = 2131954899;
        public static int link_opener_sabylite_page_link = 2131954900;
        public static int link_opener_sabymy_host_fix = 2131954901;
        public static int link_opener_sabymy_host_prod = 2131954902;
        public static int link_opener_sabymy_page_link = 2131954903;
        public static int link_opener_safe_scheme = 2131954904;
        public static int link_opener_scheme = 2131954905;

        private string() {
        }
    }

    public static final class array {
        public static int link_opener_communicator_keywords = 2130903067;
        public static int link_opener_keywords = 2130903068;
        public static int link_opener_sabyclients_keywords = 2130903069;
        public static int link_opener_sabyget_keywords = 2130903070;
        public static int link_opener_sabylite_keywords = 2130903071;
        public static int link_opener_sabymy_keywords = 2130903072;

        private array() {
        }
    }

    public static final class color {
        public static int link_opener_toolbar_blue = 2131100058;
        public static int link_opener_toolbar_white = 2131100059;

        private color() {
        }
    }
}
