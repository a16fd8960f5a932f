package online.garvoto.app;

public final class R {
    private R() {}

    public static final class bool {
        private bool() {}

        public static int allow_rotation = 2130968578;
    }

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 2131034169;

        public static int launch_navy = 2131034170;

        public static int palestine_green = 2131034185;

        public static int palestine_red = 2131034186;
    }

    public static final class drawable {
        private drawable() {}

        public static int brand_logo = 2131165263;

        public static int ic_launcher_background = 2131165280;

        public static int ic_launcher_foreground = 2131165281;

        public static int ic_launcher_monochrome = 2131165282;

        public static int launch_background = 2131165284;

        public static int splash_transparent = 2131165298;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492864;

        public static int ic_launcher_round = 2131492865;
    }

    public static final class string {
        private string() {}

        public static int about_body = 2131558427;

        public static int about_feat1_body = 2131558428;

        public static int about_feat1_title = 2131558429;

        public static int about_feat2_body = 2131558430;

        public static int about_feat2_title = 2131558431;

        public static int about_feat3_body = 2131558432;

        public static int about_feat3_title = 2131558433;

        public static int about_tag = 2131558434;

        public static int about_title = 2131558435;

        public static int add_intro = 2131558436;

        public static int also_known_as = 2131558437;

        public static int app_name = 2131558439;

        public static int brand_id = 2131558440;

        public static int brand_name = 2131558441;

        public static int brand_tagline = 2131558442;

        public static int category = 2131558450;

        public static int cd_clear = 2131558451;

        public static int cd_close = 2131558452;

        public static int cd_language = 2131558453;

        public static int cd_open_link = 2131558454;

        public static int coming_soon = 2131558457;

        public static int cta_question = 2131558459;

        public static int done = 2131558462;

        public static int empty_body = 2131558464;

        public static int empty_title = 2131558465;

        public static int ethical_alternatives = 2131558466;

        public static int evidence = 2131558467;

        public static int field_brand = 2131558471;

        public static int field_category = 2131558472;

        public static int field_description = 2131558473;

        public static int field_email = 2131558474;

        public static int field_product_name = 2131558475;

        public static int follow_instagram = 2131558476;

        public static int hero_subtitle = 2131558477;

        public static int hero_title = 2131558478;

        public static int instagram_handle = 2131558481;

        public static int lang_arabic = 2131558482;

        public static int lang_english = 2131558483;

        public static int language_hint = 2131558484;

        public static int language_title = 2131558485;

        public static int live_results = 2131558486;

        public static int live_tag = 2131558487;

        public static int match = 2131558545;

        public static int matches = 2131558546;

        public static int moderated_tag = 2131558547;

        public static int mother_company = 2131558548;

        public static int no_matches = 2131558550;

        public static int one_source = 2131558552;

        public static int scan_body = 2131558555;

        public static int scan_title = 2131558556;

        public static int search_placeholder = 2131558558;

        public static int slogan = 2131558560;

        public static int source_count = 2131558561;

        public static int status_avoid = 2131558565;

        public static int status_ethical = 2131558567;

        public static int status_unknown = 2131558568;

        public static int submit = 2131558569;

        public static int submit_brand = 2131558570;

        public static int submit_fail = 2131558571;

        public static int submit_ok = 2131558572;

        public static int tab_about = 2131558575;

        public static int tab_add = 2131558576;

        public static int tab_main = 2131558577;

        public static int tab_scan = 2131558578;

        public static int verdict_avoid_body = 2131558582;

        public static int verdict_avoid_title = 2131558583;

        public static int verdict_ethical_body = 2131558584;

        public static int verdict_ethical_title = 2131558585;

        public static int verdict_unknown_body = 2131558586;

        public static int verdict_unknown_title = 2131558587;

        public static int view_source = 2131558588;

        public static int visit_website = 2131558589;

        public static int website_host = 2131558590;
    }

    public static final class style {
        private style() {}

        public static int Theme_Garvoto = 2131624214;

        public static int Theme_Garvoto_Starting = 2131624215;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2131755008;

        public static int data_extraction_rules = 2131755009;
    }
}
