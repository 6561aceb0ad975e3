package com.android.databinding.library;

public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamily = {
                2130903272,
                2130903273,
                2130903274,
                2130903275,
                2130903276,
                2130903277};

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130903270,
                2130903278,
                2130903279,
                2130903280,
                2130903664};

    }

    public static final class style {

        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131624217;

        public static final int TextAppearance_Compat_Notification_Info = 2131624218;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131624219;

        public static final int TextAppearance_Compat_Notification_Time = 2131624220;

        public static final int TextAppearance_Compat_Notification_Title = 2131624221;

        public static final int Widget_Compat_NotificationActionContainer = 2131624387;

        public static final int Widget_Compat_NotificationActionText = 2131624388;

    }

    public static final class string {

        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131558479;

    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 2131427418;

        public static final int notification_action_tombstone = 2131427419;

        public static final int notification_template_custom_big = 2131427420;

        public static final int notification_template_icon_group = 2131427421;

        public static final int notification_template_part_chronometer = 2131427422;

        public static final int notification_template_part_time = 2131427423;

    }

    public static final class integer {

        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131296270;

    }

    public static final class id {

        private id() {
        }

        public final static int dataBinding = 2131230837;
        public final static int action_container = 2131230738;
        public final static int forever = 2131230880;
        public final static int icon_group = 2131230893;
        public final static int action_divider = 2131230740;
        public final static int normal = 2131230965;
        public final static int line1 = 2131230926;
        public final static int icon = 2131230892;
        public final static int time = 2131231092;
        public final static int blocking = 2131230782;
        public final static int async = 2131230760;
        public final static int text = 2131231082;
        public final static int italic = 2131230908;
        public final static int title = 2131231094;
        public final static int notification_background = 2131230966;
        public final static int actions = 2131230748;
        public final static int chronometer = 2131230810;
        public final static int action_text = 2131230747;
        public final static int line3 = 2131230927;
        public final static int action_image = 2131230741;
        public final static int notification_main_column_container = 2131230968;
        public final static int notification_main_column = 2131230967;
        public final static int right_side = 2131231010;
        public final static int right_icon = 2131231008;
        public final static int info = 2131230906;
        public final static int text2 = 2131231083;

    }

    public static final class drawable {

        private drawable() {
        }

        public final static int notification_action_background = 2131165323;
        public final static int notification_bg = 2131165324;
        public final static int notification_bg_low = 2131165325;
        public final static int notification_bg_low_normal = 2131165326;
        public final static int notification_bg_low_pressed = 2131165327;
        public final static int notification_bg_normal = 2131165328;
        public final static int notification_bg_normal_pressed = 2131165329;
        public final static int notification_icon_background = 2131165330;
        public final static int notification_template_icon_bg = 2131165331;
        public final static int notification_template_icon_low_bg = 2131165332;
        public final static int notification_tile_bg = 2131165333;
        public final static int notify_panel_notification_icon_bg = 2131165334;

    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131099729;

        public static final int compat_button_inset_vertical_material = 2131099730;

        public static final int compat_button_padding_horizontal_material = 2131099731;

        public static final int compat_button_padding_vertical_material = 2131099732;

        public static final int compat_control_corner_material = 2131099733;

        public static final int notification_action_icon_size = 2131099847;

        public static final int notification_action_text_size = 2131099848;

        public static final int notification_big_circle_margin = 2131099849;

        public static final int notification_content_margin_start = 2131099850;

        public static final int notification_large_icon_height = 2131099851;

        public static final int notification_large_icon_width = 2131099852;

        public static final int notification_main_column_padding_top = 2131099853;

        public static final int notification_media_narrow_margin = 2131099854;

        public static final int notification_right_icon_size = 2131099855;

        public static final int notification_right_side_padding_top = 2131099856;

        public static final int notification_small_icon_background_padding = 2131099857;

        public static final int notification_small_icon_size_as_large = 2131099858;

        public static final int notification_subtext_size = 2131099859;

        public static final int notification_top_pad = 2131099860;

        public static final int notification_top_pad_large_text = 2131099861;

    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 2131034259;

        public static final int notification_icon_bg_color = 2131034260;

        public static final int ripple_material_light = 2131034274;

        public static final int secondary_text_default_material_light = 2131034276;

    }

    public static final class bool {

        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130968576;

    }

    public static final class attr {

        private attr() {
        }

        public static final int font = 2130903270;
        public static final int fontProviderAuthority = 2130903272;
        public static final int fontProviderCerts = 2130903273;
        public static final int fontProviderFetchStrategy = 2130903274;
        public static final int fontProviderFetchTimeout = 2130903275;
        public static final int fontProviderPackage = 2130903276;
        public static final int fontProviderQuery = 2130903277;
        public static final int fontStyle = 2130903278;
        public static final int fontWeight = 2130903280;
    }
}
