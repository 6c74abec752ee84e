/*
 * Holds int constants that name animation resources, one per field, so code can refer to an
 * animation by a Java identifier wherever Android APIs such as AnimationUtils.loadAnimation or
 * Activity.overridePendingTransition take a resource id. The class has no state beyond these
 * constants and no methods, and callers read the fields directly without creating an instance.
 * Fields are listed in alphabetical order, and their values rise in that same order.
 */
package com.meltezo.adsdkgroup;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants below.
 */
public final class R$anim {
  /**
   * Each field is static final and set from a literal, which makes it a compile-time constant.
   * Java copies such a value into every class that reads it, so changing a value here has no
   * effect on callers until they are compiled again.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Values are distinct but not always consecutive. anim_alpha_out is 0x7f01000d, and the next
   * field, anim_center_view, is 0x7f010010. Code must therefore not derive one id from another by
   * adding an offset.
   */
  public static final int anim_alpha_in = 0x7f01000c;

  public static final int anim_alpha_out = 0x7f01000d;

  public static final int anim_center_view = 0x7f010010;

  public static final int basepopup_fade_in = 0x7f010017;

  public static final int basepopup_fade_out = 0x7f010018;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010019;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001a;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001b;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001c;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001d;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001e;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001f;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010020;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010021;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010022;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010023;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010024;

  public static final int bullet_bottom_dialog_enter = 0x7f010025;

  public static final int bullet_bottom_dialog_exit = 0x7f010026;

  public static final int cj_pay_activity_add_in_animation = 0x7f010027;

  public static final int cj_pay_activity_fade_in_animation = 0x7f010028;

  public static final int cj_pay_activity_fade_out_animation = 0x7f010029;

  public static final int cj_pay_activity_remove_out_animation = 0x7f01002a;

  /**
   * Every value here lies between 0x7f010000 and 0x7f01006f, below Integer.MAX_VALUE (0x7fffffff),
   * so each one fits an int as a positive number and compares correctly with ordinary int
   * comparisons.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f01002b;

  public static final int cj_pay_fragment_down_out_animation = 0x7f01002c;

  public static final int cj_pay_fragment_up_in_animation = 0x7f01002d;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002e;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002f;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010030;

  public static final int cj_pay_slide_right_in = 0x7f010031;

  public static final int design_bottom_sheet_slide_in = 0x7f010032;

  public static final int design_bottom_sheet_slide_out = 0x7f010033;

  public static final int design_snackbar_in = 0x7f010034;

  public static final int design_snackbar_out = 0x7f010035;

  public static final int download_confirm_dialog_slide_right_in = 0x7f010036;

  public static final int download_confirm_dialog_slide_up = 0x7f010037;

  public static final int ec_alpha_in = 0x7f010038;

  public static final int ec_alpha_out = 0x7f010039;

  public static final int ec_base_enter = 0x7f01003a;

  public static final int ec_base_exit = 0x7f01003b;

  public static final int ec_bottom_in = 0x7f01003c;

  public static final int ec_bottom_out = 0x7f01003d;

  public static final int ec_commerce_activity_in = 0x7f01003e;

  public static final int ec_commerce_activity_out = 0x7f01003f;

  public static final int ec_commerce_pre_out = 0x7f010040;

  public static final int ec_pop_bottom_in = 0x7f010041;

  public static final int ec_pop_bottom_out = 0x7f010042;

  public static final int ec_pop_slide_in = 0x7f010043;

  public static final int ec_pop_slide_out = 0x7f010044;

  public static final int ec_slide_in = 0x7f010045;

  public static final int ec_slide_out = 0x7f010046;

  public static final int ec_zoom_in = 0x7f010047;

  public static final int ec_zoom_out = 0x7f010048;

  /**
   * Names that look alike, such as ec_commerce_activity_in and ecommerce_activity_in, are separate
   * fields with separate values (0x7f01003e and 0x7f010049), so using one in place of the other
   * selects a different resource.
   */
  public static final int ecommerce_activity_in = 0x7f010049;

  public static final int ecommerce_activity_out = 0x7f01004a;

  public static final int ecommerce_pre_out = 0x7f01004b;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01004c;

  public static final int hiad_anim_fade_in = 0x7f01004d;

  public static final int hiad_anim_fade_out = 0x7f01004e;

  public static final int hiad_close = 0x7f01004f;

  public static final int hiad_open = 0x7f010050;

  /**
   * This is another jump in the sequence: hiad_open is 0x7f010050 and push_bottom_in is
   * 0x7f010058. A loop over a numeric range of ids would therefore reach values that no field here
   * names.
   */
  public static final int push_bottom_in = 0x7f010058;

  public static final int push_up_out = 0x7f010059;

  public static final int shopping_popup_fade_in = 0x7f01005a;

  public static final int shopping_popup_fade_out = 0x7f01005b;

  public static final int slide_right_in = 0x7f01005c;

  public static final int slide_up = 0x7f01005d;

  public static final int ttlive_alpha_in = 0x7f01005e;

  public static final int ttlive_alpha_out = 0x7f01005f;

  public static final int ttlive_dialog_popup_enter = 0x7f010060;

  public static final int ttlive_dialog_popup_exit = 0x7f010061;

  public static final int ttlive_popup_enter = 0x7f010062;

  public static final int ttlive_popup_exit = 0x7f010063;

  public static final int ttlive_slide_in_bottom = 0x7f010064;

  public static final int ttlive_slide_in_bottom_fast = 0x7f010065;

  public static final int ttlive_slide_in_bottom_normal = 0x7f010066;

  public static final int ttlive_slide_in_left = 0x7f010067;

  public static final int ttlive_slide_in_right = 0x7f010068;

  public static final int ttlive_slide_in_top = 0x7f010069;

  public static final int ttlive_slide_out_bottom = 0x7f01006a;

  public static final int ttlive_slide_out_bottom_fast = 0x7f01006b;

  public static final int ttlive_slide_out_bottom_normal = 0x7f01006c;

  public static final int ttlive_slide_out_left = 0x7f01006d;

  public static final int ttlive_slide_out_right = 0x7f01006e;

  public static final int ttlive_slide_out_top = 0x7f01006f;

  /**
   * Because this private constructor is the only one, no code outside the class can create an
   * instance, and all access goes through the static fields.
   */
  private R$anim() {}
}
