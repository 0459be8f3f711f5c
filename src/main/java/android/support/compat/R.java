package android.support.compat;

public final class R
{
    /**
     * Index constants with attribute-ID arrays. Each index is a position in the array with the
     * same prefix, so an edit to one must be matched in the other.
     */
    public static final class styleable
    {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 0x2;
        public static final int FontFamilyFont_android_fontWeight = 0x1;
        public static final int FontFamilyFont_font = 0x3;
        public static final int FontFamilyFont_fontStyle = 0x4;
        public static final int FontFamilyFont_fontWeight = 0x5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 0x1;
        public static final int FontFamily_fontProviderFetchStrategy = 0x2;
        public static final int FontFamily_fontProviderFetchTimeout = 0x3;
        public static final int FontFamily_fontProviderPackage = 0x4;
        public static final int FontFamily_fontProviderQuery = 0x5;
        public static final int FontFamily[] = {
            0x7f020074, 0x7f020075, 0x7f020076, 0x7f020077, 0x7f020078, 0x7f020079
        };
        /**
         * Entries are ordered by ascending ID, not by name, so android_fontWeight sits at 1 and
         * android_fontStyle at 2.
         */
        public static final int FontFamilyFont[] = {
            0x1010532, 0x1010533, 0x101053f, 0x7f020072, 0x7f02007a, 0x7f02007b
        };

        public styleable()
        {
        }
    }

    /**
     * These are compile-time constants, inlined into every class that reads them, so changing a
     * value here means rebuilding those readers.
     */
    public static final class id
    {
        public static final int action_container = 0x7f07000d;
        public static final int action_divider = 0x7f07000f;
        public static final int action_image = 0x7f070010;
        public static final int action_text = 0x7f070016;
        public static final int actions = 0x7f070017;
        public static final int async = 0x7f070022;
        public static final int blocking = 0x7f070025;
        public static final int chronometer = 0x7f07002f;
        public static final int forever = 0x7f070044;
        public static final int icon = 0x7f070049;
        public static final int icon_group = 0x7f07004a;
        public static final int info = 0x7f07004f;
        public static final int italic = 0x7f070052;
        public static final int line1 = 0x7f070055;
        public static final int line3 = 0x7f070056;
        public static final int normal = 0x7f070064;
        public static final int notification_background = 0x7f070065;
        public static final int notification_main_column = 0x7f070066;
        public static final int notification_main_column_container = 0x7f070067;
        public static final int right_icon = 0x7f070072;
        public static final int right_side = 0x7f070073;
        public static final int tag_transition_group = 0x7f070093;
        public static final int text = 0x7f070094;
        public static final int text2 = 0x7f070095;
        public static final int time = 0x7f070098;
        public static final int title = 0x7f070099;

        public id()
        {
        }
    }


    public R()
    {
    }
}
