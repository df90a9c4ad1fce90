package ru.brirolor.talk.messenger.entryPoint;

/**
 * Module-level container for generated resource IDs.
 */
public final class R {
    private R() {
    }

    /**
     * Resource id namespace for module.
     */
    public static final class color {
        private color() {
        }

        public static int accent_light_default = 0x7f060019;

        public static int focus = 0x7f060080;

        public static int splashscreen_bg_dark = 0x7f0603d7;

        public static int splashscreen_bg_light = 0x7f0603d8;
    }

    /**
     * Resource id namespace for module.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int transparent = 0x7f0802de;
    }

    /**
     * Resource id namespace for module.
     */
    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f1200fc;
    }

    /**
     * Resource id namespace for module.
     */
    public static final class style {
        private style() {
        }

        public static int Theme_ElementX = 0x7f1302dc;

        public static int Theme_ElementX_Splash = 0x7f1302dd;
    }

    /**
     * Resource id namespace for module.
     */
    public static final class xml {
        private xml() {
        }

        public static int file_providers = 0x7f150002;
    }
}
