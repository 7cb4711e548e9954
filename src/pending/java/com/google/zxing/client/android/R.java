package com.google.zxing.client.android;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int zxing_framing_rect_height = 2130969626;
        public static final int zxing_framing_rect_width = 2130969627;
        public static final int zxing_possible_result_points = 2130969628;
        public static final int zxing_preview_scaling_strategy = 2130969629;
        public static final int zxing_result_view = 2130969630;
        public static final int zxing_scanner_layout = 2130969631;
        public static final int zxing_use_texture_view = 2130969632;
        public static final int zxing_viewfinder_laser = 2130969633;
        public static final int zxing_viewfinder_mask = 2130969634;

        private attr() {
        }

    }

    public static final class styleable {
        public static final int[] zxing_camera_preview;
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 1;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 2;
        public static final int zxing_camera_preview_zxing_use_texture_view = 3;
        public static final int[] zxing_finder;
        public static final int zxing_finder_zxing_possible_result_points = 0;
        public static final int zxing_finder_zxing_result_view = 1;
        public static final int zxing_finder_zxing_viewfinder_laser = 2;
        public static final int zxing_finder_zxing_viewfinder_mask = 3;
        public static final int[] zxing_view;
        public static final int zxing_view_zxing_scanner_layout = 0;

        static {
            int[] cameraPreviewAttrs = {R.attr.zxing_framing_rect_height, R.attr.zxing_framing_rect_width, R.attr.zxing_preview_scaling_strategy, R.attr.zxing_use_texture_view};
            zxing_camera_preview = cameraPreviewAttrs;
            int[] finderAttrs = {R.attr.zxing_possible_result_points, R.attr.zxing_result_view, R.attr.zxing_viewfinder_laser, R.attr.zxing_viewfinder_mask};
            zxing_finder = finderAttrs;
            int[] viewAttrs = {R.attr.zxing_scanner_layout};
            zxing_view = viewAttrs;
        }

        private styleable() {
        }

    }

    public static final class style {
        public static final int zxing_CaptureTheme = 2132017953;

        private style() {
        }

    }

    public static final class string {
        public static final int zxing_app_name = 2131952245;
        public static final int zxing_button_ok = 2131952246;
        public static final int zxing_msg_camera_framework_bug = 2131952247;
        public static final int zxing_msg_default_status = 2131952248;

        private string() {
        }

    }

    public static final class raw {
        public static final int zxing_beep = 2131886566;

        private raw() {
        }

    }

    public static final class layout {
        public static final int zxing_barcode_scanner = 2131558724;
        public static final int zxing_capture = 2131558725;

        private layout() {
        }

    }

    public static final class id {
        public static final int centerCrop = 2131361982;
        public static final int fitCenter = 2131362201;
        public static final int fitXY = 2131362203;
        public static final int zxing_back_button = 2131362817;
        public static final int zxing_barcode_scanner = 2131362818;
        public static final int zxing_barcode_surface = 2131362819;
        public static final int zxing_camera_closed = 2131362820;
        public static final int zxing_camera_error = 2131362821;
        public static final int zxing_decode = 2131362822;
        public static final int zxing_decode_failed = 2131362823;
        public static final int zxing_decode_succeeded = 2131362824;
        public static final int zxing_possible_result_points = 2131362825;
        public static final int zxing_preview_failed = 2131362826;
        public static final int zxing_prewiew_size_ready = 2131362827;
        public static final int zxing_status_view = 2131362828;
        public static final int zxing_viewfinder_view = 2131362829;

        private id() {
        }

    }

    public static final class color {
        public static final int zxing_custom_possible_result_points = 2131099949;
        public static final int zxing_custom_result_view = 2131099950;
        public static final int zxing_custom_viewfinder_laser = 2131099951;
        public static final int zxing_custom_viewfinder_mask = 2131099952;
        public static final int zxing_possible_result_points = 2131099953;
        public static final int zxing_result_view = 2131099954;
        public static final int zxing_status_text = 2131099955;
        public static final int zxing_transparent = 2131099956;
        public static final int zxing_viewfinder_laser = 2131099957;
        public static final int zxing_viewfinder_mask = 2131099958;

        private color() {
        }

    }
}
