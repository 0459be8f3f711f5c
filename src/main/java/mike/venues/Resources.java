/*
 * Groups int constants naming resource ids; venue classes such as Mine and Park return one of them
 * from both getTileResId and getIconResId, reaching it as Resources.ResourceIds.name. Neither
 * class holds any state, so its constants are read statically. Each field is static final with a
 * constant initializer, so Java copies the value into every caller at compile time; after a value
 * changes, every class using it must be recompiled or it keeps the old number.
 */
package mike.venues;

/**
 * Declared final, so it cannot be subclassed; its one nested type is the ResourceIds holder below.
 */
public final class Resources
{
  /**
   * Constants are sorted by name, and their values rise in the same order with no value repeated,
   * so a value maps back to at most one name here. Values are not contiguous, so code must not
   * derive one id from another by adding an offset.
   */
  public static final class ResourceIds
  {
    /**
     * The abc_ entries run without gaps from this first value, each one greater than the last:
     * abc_btn_check_material, the fourth entry, holds the base plus 3, and abc_vector_test, the
     * eighty-third, holds the base plus 82.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060000;
    public static final int abc_action_bar_item_background_material = 0x7f060001;
    public static final int abc_btn_borderless_material = 0x7f060002;
    public static final int abc_btn_check_material = 0x7f060003;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060004;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060005;
    public static final int abc_btn_colored_material = 0x7f060006;
    public static final int abc_btn_default_mtrl_shape = 0x7f060007;
    public static final int abc_btn_radio_material = 0x7f060008;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060009;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000a;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000c;
    public static final int abc_cab_background_internal_bg = 0x7f06000d;
    public static final int abc_cab_background_top_material = 0x7f06000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f06000f;
    public static final int abc_control_background_material = 0x7f060010;
    public static final int abc_dialog_material_background = 0x7f060011;
    public static final int abc_edit_text_material = 0x7f060012;
    public static final int abc_ic_ab_back_material = 0x7f060013;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060014;
    public static final int abc_ic_clear_material = 0x7f060015;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060016;
    public static final int abc_ic_go_search_api_material = 0x7f060017;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060018;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060019;
    public static final int abc_ic_menu_overflow_material = 0x7f06001a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001b;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001c;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06001d;
    public static final int abc_ic_search_api_material = 0x7f06001e;
    public static final int abc_ic_star_black_16dp = 0x7f06001f;
    public static final int abc_ic_star_black_36dp = 0x7f060020;
    public static final int abc_ic_star_black_48dp = 0x7f060021;
    public static final int abc_ic_star_half_black_16dp = 0x7f060022;
    public static final int abc_ic_star_half_black_36dp = 0x7f060023;
    public static final int abc_ic_star_half_black_48dp = 0x7f060024;
    public static final int abc_ic_voice_search_api_material = 0x7f060025;
    public static final int abc_item_background_holo_dark = 0x7f060026;
    public static final int abc_item_background_holo_light = 0x7f060027;
    public static final int abc_list_divider_mtrl_alpha = 0x7f060028;
    public static final int abc_list_focused_holo = 0x7f060029;
    public static final int abc_list_longpressed_holo = 0x7f06002a;
    public static final int abc_list_pressed_holo_dark = 0x7f06002b;
    public static final int abc_list_pressed_holo_light = 0x7f06002c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f06002d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f06002e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f06002f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060030;
    public static final int abc_list_selector_holo_dark = 0x7f060031;
    public static final int abc_list_selector_holo_light = 0x7f060032;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060033;
    public static final int abc_popup_background_mtrl_mult = 0x7f060034;
    public static final int abc_ratingbar_indicator_material = 0x7f060035;
    public static final int abc_ratingbar_material = 0x7f060036;
    public static final int abc_ratingbar_small_material = 0x7f060037;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060038;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f060039;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003c;
    public static final int abc_seekbar_thumb_material = 0x7f06003d;
    public static final int abc_seekbar_tick_mark_material = 0x7f06003e;
    public static final int abc_seekbar_track_material = 0x7f06003f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f060040;
    public static final int abc_spinner_textfield_background_material = 0x7f060041;
    public static final int abc_switch_thumb_material = 0x7f060042;
    public static final int abc_switch_track_mtrl_alpha = 0x7f060043;
    public static final int abc_tab_indicator_material = 0x7f060044;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060045;
    public static final int abc_text_cursor_material = 0x7f060046;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060047;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f060048;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f060049;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004a;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004b;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f06004c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f06004d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f06004e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f06004f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060050;
    public static final int abc_textfield_search_material = 0x7f060051;
    public static final int abc_vector_test = 0x7f060052;
    /**
     * After the abc_ run, venue ids and other entries interleave by name, and gaps appear from
     * here on; for example, apple_orchard to bakery rises by two.
     */
    public static final int airport = 0x7f060053;
    /**
     * Seven names carry a paired _icon entry directly after the base name and one value higher, as
     * airport does here; venues without such a pair, like Mine, return the base constant for both
     * tile and icon.
     */
    public static final int airport_icon = 0x7f060054;
    public static final int amusement_park = 0x7f060055;
    public static final int amusement_park_icon = 0x7f060056;
    public static final int apple_orchard = 0x7f060057;
    public static final int bakery = 0x7f060059;
    public static final int bottling_plant = 0x7f06005a;
    public static final int burger_stand = 0x7f06005b;
    public static final int business_center = 0x7f06005c;
    public static final int cafe = 0x7f06005d;
    public static final int cheese_factory = 0x7f06005f;
    public static final int city_hall = 0x7f060060;
    public static final int city_hall_icon = 0x7f060061;
    public static final int convenience_store = 0x7f060063;
    public static final int convention_center = 0x7f060064;
    public static final int corn_field = 0x7f060065;
    /**
     * corn_field to demo_company jumps by seven, the widest gap in the list.
     */
    public static final int demo_company = 0x7f06006c;
    public static final int exclusive_club = 0x7f06006d;
    public static final int family_restaurant = 0x7f06006e;
    public static final int flower_orchard = 0x7f06006f;
    public static final int flower_shop = 0x7f060070;
    public static final int food_warehouse = 0x7f060072;
    public static final int forest = 0x7f060073;
    /**
     * Apart from the harbor pair, french_restaurant through moving_company are returned by
     * FrenchRestaurant, FurnitureFactory, GeneralStore, LoanOffice, MackerelBoat, Mine and
     * MovingCompany, each using its own constant for both tile and icon; renaming an entry means
     * editing that class.
     */
    public static final int french_restaurant = 0x7f060074;
    public static final int furniture_factory = 0x7f060075;
    public static final int general_store = 0x7f060076;
    public static final int harbor = 0x7f060077;
    public static final int harbor_icon = 0x7f060078;
    public static final int loan_office = 0x7f060079;
    public static final int mackerel_boat = 0x7f06007a;
    public static final int mine = 0x7f06007b;
    public static final int moving_company = 0x7f06007c;
    /**
     * The notification_ and notify_ entries sit here by name order alone; a new entry must keep
     * both the name sort and the rising values.
     */
    public static final int notification_action_background = 0x7f06007d;
    public static final int notification_bg = 0x7f06007e;
    public static final int notification_bg_low = 0x7f06007f;
    public static final int notification_bg_low_normal = 0x7f060080;
    public static final int notification_bg_low_pressed = 0x7f060081;
    public static final int notification_bg_normal = 0x7f060082;
    public static final int notification_bg_normal_pressed = 0x7f060083;
    public static final int notification_icon_background = 0x7f060084;
    public static final int notification_template_icon_bg = 0x7f060085;
    public static final int notification_template_icon_low_bg = 0x7f060086;
    public static final int notification_tile_bg = 0x7f060087;
    public static final int notify_panel_notification_icon_bg = 0x7f060088;
    /**
     * park through reno_company, skipping the radio_tower pair, are the constants of Park,
     * PizzaJoint, ProduceMarket, Publisher, Ranch and RenoCompany.
     */
    public static final int park = 0x7f060089;
    public static final int pizza_joint = 0x7f06008a;
    public static final int produce_market = 0x7f06008b;
    public static final int publisher = 0x7f06008c;
    public static final int radio_tower = 0x7f06008d;
    public static final int radio_tower_icon = 0x7f06008e;
    public static final int ranch = 0x7f06008f;
    public static final int reno_company = 0x7f060090;
    public static final int shopping_mall = 0x7f060092;
    public static final int shopping_mall_icon = 0x7f060093;
    /**
     * stadium, sushi_bar, tax_office, tech_startup and tuna_boat back the Stadium, SushiBar,
     * TaxOffice, TechStartup and TunaBoat classes.
     */
    public static final int stadium = 0x7f060094;
    public static final int sushi_bar = 0x7f060095;
    public static final int tax_office = 0x7f060096;
    public static final int tech_startup = 0x7f060097;
    /**
     * Dark and light variants take consecutive values, as the dark and light pairs among the abc_
     * entries do.
     */
    public static final int tooltip_frame_dark = 0x7f060098;
    public static final int tooltip_frame_light = 0x7f060099;
    public static final int train_station = 0x7f06009a;
    public static final int train_station_icon = 0x7f06009b;
    public static final int tuna_boat = 0x7f06009c;
    public static final int tv_station = 0x7f06009d;
    /**
     * tv_station to vineyard rises by three, so the last three values do not continue directly
     * from the ones before them.
     */
    public static final int vineyard = 0x7f0600a0;
    public static final int wheat_field = 0x7f0600a1;
    public static final int winery = 0x7f0600a2;

    /**
     * The explicit public constructor makes ResourceIds instantiable, though every field is
     * static, so an instance adds nothing.
     */
    public ResourceIds()
    {
    }
  }


  /**
   * The same holds for the outer class: constructing Resources gives an object with no fields.
   */
  public Resources()
  {
  }
}
