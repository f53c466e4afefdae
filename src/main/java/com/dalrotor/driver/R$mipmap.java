/*
 * Maps each mipmap image resource name of package com.dalrotor.driver to a fixed int identifier,
 * so code can name an image with a Java constant. The class has no methods and no shared state:
 * each field is an independent compile-time constant, read statically. Every value begins with the
 * bytes 0x7f0d and differs only in its low 16 bits. Those low bits run from 0x0000 to 0x01b8 in
 * declaration order without gaps, which gives 441 distinct identifiers.
 */
package com.dalrotor.driver;

/**
 * The class is final and holds only static members, so it cannot be subclassed. Callers read its
 * fields as R$mipmap.name and never through an instance.
 */
public final class R$mipmap {
  /**
   * Android resource identifiers pack three parts as 0xPPTTEEEE. Here 0x7f is the package byte,
   * 0x0d is the type byte shared by every constant in this class, and 0x0000 is the entry index,
   * so this first field is entry 0.
   */
  public static final int bg_activity_grad=0x7f0d0000;

  public static final int bg_bank_card=0x7f0d0001;

  public static final int bg_bank_card_unbind=0x7f0d0002;

  public static final int bg_drag_time=0x7f0d0003;

  /**
   * Entry 0x0004 is decimal 4, and exactly four fields are declared above it. Each later field
   * adds one to the entry, so a field's decimal index always equals the number of fields before
   * it.
   */
  public static final int bg_error=0x7f0d0004;

  public static final int bg_force_receipt=0x7f0d0005;

  public static final int bg_insurance_top=0x7f0d0006;

  public static final int bg_order_details_left_btn=0x7f0d0007;

  public static final int bg_order_details_right_btn=0x7f0d0008;

  public static final int bg_report_btn=0x7f0d0009;

  /**
   * Hex 0x000a is decimal 10. The full value 0x7f0d000a equals 2131558410 as a signed int, and
   * code comparing against it must use that exact int. No arithmetic on a neighbouring field's
   * value reliably reaches it.
   */
  public static final int bg_route_plan_free=0x7f0d000a;

  public static final int bg_route_plan_index=0x7f0d000b;

  public static final int bg_smart=0x7f0d000c;

  public static final int bg_time_black_big=0x7f0d000d;

  public static final int bg_time_black_small=0x7f0d000e;

  public static final int bg_wallet=0x7f0d000f;

  public static final int bottom_line_bg=0x7f0d0010;

  /**
   * The entry for clock is 0x0011, which is 17, matching the seventeen fields above it. The same
   * count holds down to the last field, whose entry 0x01b8 is 440.
   */
  public static final int clock=0x7f0d0011;

  public static final int grabbing_list_line=0x7f0d0012;

  public static final int ic_account_error=0x7f0d0013;

  public static final int ic_arrow_insurance=0x7f0d0014;

  public static final int ic_back_white=0x7f0d0015;

  public static final int ic_bg_permission=0x7f0d0016;

  public static final int ic_can_not_select=0x7f0d0017;

  public static final int ic_car_insurance_policy=0x7f0d0018;

  public static final int ic_car_with_person=0x7f0d0019;

  public static final int ic_city_wallet_balcance_inlet=0x7f0d001a;

  public static final int ic_clear_sign=0x7f0d001b;

  public static final int ic_dialog_transfer_order=0x7f0d001c;

  public static final int ic_down_black=0x7f0d001d;

  public static final int ic_driver_license_back=0x7f0d001e;

  public static final int ic_driver_license_front=0x7f0d001f;

  public static final int ic_driving_license=0x7f0d0020;

  public static final int ic_empty_offline_train=0x7f0d0021;

  public static final int ic_gif=0x7f0d0022;

  public static final int ic_home_bottom_top=0x7f0d0023;

  /**
   * This is a static final int initialised by a literal, so the compiler copies 0x7f0d0024
   * straight into every class that reads it. If the number here changes and those classes are not
   * rebuilt, they keep using the old value.
   */
  public static final int ic_launcher=0x7f0d0024;

  public static final int ic_launcher_round=0x7f0d0025;

  public static final int ic_list_request_location=0x7f0d0026;

  public static final int ic_menu_activity=0x7f0d0027;

  public static final int ic_menu_permission_check=0x7f0d0028;

  public static final int ic_menu_welfare=0x7f0d0029;

  public static final int ic_mine_partner=0x7f0d002a;

  public static final int ic_new_sound_close=0x7f0d002b;

  public static final int ic_new_sound_open=0x7f0d002c;

  public static final int ic_offline_training_success_tip=0x7f0d002d;

  public static final int ic_open_route_plan=0x7f0d002e;

  public static final int ic_order_time_see=0x7f0d002f;

  public static final int ic_order_type_tag_appointment=0x7f0d0030;

  /**
   * This value and the one above, 0x7f0d0030 and 0x7f0d0031, differ by one. Code that picks an
   * image by order type should still choose each constant by its name. Nothing here ties one name
   * to its neighbour's number, so adding an offset to one is not a valid way to reach the other.
   */
  public static final int ic_order_type_tag_real_time=0x7f0d0031;

  public static final int ic_permision_check_item_pro=0x7f0d0032;

  /**
   * Names are matched exactly. This field (entry 0x33) and ic_permision_check_item_pro above it
   * (entry 0x32) are separate identifiers, and references must use each spelling exactly as
   * written.
   */
  public static final int ic_permission_check=0x7f0d0033;

  public static final int ic_permission_check_item_fail=0x7f0d0034;

  public static final int ic_photo_camera=0x7f0d0035;

  public static final int ic_refhresh_route_plan=0x7f0d0036;

  public static final int ic_refresh_location_bg=0x7f0d0037;

  public static final int ic_refresh_location_img=0x7f0d0038;

  public static final int ic_report_phone=0x7f0d0039;

  public static final int ic_route_pick=0x7f0d003a;

  public static final int ic_route_receiving=0x7f0d003b;

  public static final int ic_rule_bg_icon=0x7f0d003c;

  public static final int ic_save_image=0x7f0d003d;

  public static final int ic_statistics_amount=0x7f0d003e;

  public static final int ic_statistics_on_line_time=0x7f0d003f;

  public static final int ic_statistics_order_num=0x7f0d0040;

  public static final int ic_transfer_order=0x7f0d0041;

  public static final int ic_white_select_down=0x7f0d0042;

  public static final int ico_current_arrowhead_right=0x7f0d0043;

  public static final int ico_my_accident=0x7f0d0044;

  public static final int ico_my_complaint=0x7f0d0045;

  public static final int ico_my_customer_service=0x7f0d0046;

  /**
   * Membership test worked through for this field: with v = 0x7f0d0047, v >>> 16 is 0x7f0d and v &
   * 0xffff is 0x47, which is 71. Since 71 ≤ 440, v belongs to this table.
   */
  public static final int ico_my_detection=0x7f0d0047;

  public static final int ico_my_guarantee=0x7f0d0048;

  public static final int ico_my_information=0x7f0d0049;

  public static final int ico_my_notice=0x7f0d004a;

  public static final int ico_my_phone=0x7f0d004b;

  public static final int ico_my_phone_gray=0x7f0d004c;

  public static final int ico_my_ranking=0x7f0d004d;

  public static final int ico_my_recommend=0x7f0d004e;

  public static final int ico_my_reward=0x7f0d004f;

  public static final int ico_my_rule=0x7f0d0050;

  public static final int ico_my_set_up=0x7f0d0051;

  public static final int ico_my_site_center=0x7f0d0052;

  public static final int ico_my_statistics=0x7f0d0053;

  public static final int ico_my_wallet=0x7f0d0054;

  public static final int icon_account_default=0x7f0d0055;

  public static final int icon_account_ok=0x7f0d0056;

  public static final int icon_address=0x7f0d0057;

  public static final int icon_address_map_vector=0x7f0d0058;

  public static final int icon_address_sanjiao=0x7f0d0059;

  public static final int icon_addresses=0x7f0d005a;

  public static final int icon_arrow_right_small=0x7f0d005b;

  public static final int icon_ask_for_refund_photo=0x7f0d005c;

  public static final int icon_back=0x7f0d005d;

  public static final int icon_back_arrow=0x7f0d005e;

  public static final int icon_bank_card=0x7f0d005f;

  public static final int icon_bank_card_small=0x7f0d0060;

  /**
   * The sign bit is clear in every value because the top byte is 0x7f. All constants are therefore
   * positive ints, and signed comparison orders them the same way as their hex form, so this field
   * (0x61) sorts below icon_bold_down_arrow (0x62).
   */
  public static final int icon_black_arrow=0x7f0d0061;

  public static final int icon_bold_down_arrow=0x7f0d0062;

  public static final int icon_city_wallet=0x7f0d0063;

  public static final int icon_city_wallet_arrow=0x7f0d0064;

  public static final int icon_close=0x7f0d0065;

  public static final int icon_close_black_nor=0x7f0d0066;

  public static final int icon_close_gray_black=0x7f0d0067;

  public static final int icon_close_photo=0x7f0d0068;

  public static final int icon_close_time=0x7f0d0069;

  public static final int icon_close_white_small=0x7f0d006a;

  public static final int icon_deposit_amount=0x7f0d006b;

  public static final int icon_dialog_commit_bg1=0x7f0d006c;

  public static final int icon_dialog_commit_bg2=0x7f0d006d;

  public static final int icon_dialog_commit_tip1=0x7f0d006e;

  public static final int icon_dialog_item_sort=0x7f0d006f;

  public static final int icon_dialog_tip=0x7f0d0070;

  public static final int icon_empty_ongoing=0x7f0d0071;

  public static final int icon_empty_rest=0x7f0d0072;

  public static final int icon_end=0x7f0d0073;

  public static final int icon_exception=0x7f0d0074;

  public static final int icon_extract=0x7f0d0075;

  public static final int icon_failure=0x7f0d0076;

  public static final int icon_fine_appeal=0x7f0d0077;

  public static final int icon_floor=0x7f0d0078;

  public static final int icon_force_receipt=0x7f0d0079;

  public static final int icon_freezing_amount=0x7f0d007a;

  public static final int icon_global_icon_filter_open=0x7f0d007b;

  public static final int icon_global_icon_list_back=0x7f0d007c;

  /**
   * icon_global_icon_filter_open (entry 0x7b) and this field (entry 0x7d) differ only by one
   * underscore yet name separate entries. Putting one in place of the other still compiles but
   * selects a different image.
   */
  public static final int icon_globalicon_filter_open=0x7f0d007d;

  public static final int icon_globalicon_input_close=0x7f0d007e;

  /**
   * Here the entry is 0x007f, which is 127. Extracting the type byte gives (0x7f0d007f >> 16) &
   * 0xff = 0x0d, which is 13, the same type byte as for every other field.
   */
  public static final int icon_globallist_back=0x7f0d007f;

  public static final int icon_gray_explain=0x7f0d0080;

  public static final int icon_image_select=0x7f0d0081;

  public static final int icon_image_un_select=0x7f0d0082;

  public static final int icon_index_logo=0x7f0d0083;

  public static final int icon_index_mine=0x7f0d0084;

  public static final int icon_index_search=0x7f0d0085;

  public static final int icon_insurance_item2=0x7f0d0086;

  public static final int icon_insurance_pay_tip=0x7f0d0087;

  public static final int icon_item_report_rule=0x7f0d0088;

  public static final int icon_lable_move=0x7f0d0089;

  public static final int icon_location_empty=0x7f0d008a;

  public static final int icon_logout_white_small=0x7f0d008b;

  public static final int icon_map_positioning_detaile=0x7f0d008c;

  public static final int icon_map_positioning_detaile_bg=0x7f0d008d;

  public static final int icon_map_refresh_bg=0x7f0d008e;

  public static final int icon_map_refresh_none=0x7f0d008f;

  public static final int icon_marker_route_direction1=0x7f0d0090;

  public static final int icon_marker_route_direction2=0x7f0d0091;

  public static final int icon_member_phone=0x7f0d0092;

  public static final int icon_menu_accidents=0x7f0d0093;

  public static final int icon_menu_city=0x7f0d0094;

  public static final int icon_menu_classroom=0x7f0d0095;

  public static final int icon_menu_promotion_center=0x7f0d0096;

  public static final int icon_menu_prosecution=0x7f0d0097;

  /**
   * Because these are compile-time constants, they can appear directly as case labels in a switch
   * over a resource id. No two labels taken from this table can collide, since every one of its
   * 441 values is distinct.
   */
  public static final int icon_mine=0x7f0d0098;

  public static final int icon_mine_account=0x7f0d0099;

  public static final int icon_mine_balance=0x7f0d009a;

  public static final int icon_mine_car=0x7f0d009b;

  public static final int icon_mine_feedback=0x7f0d009c;

  public static final int icon_mine_insurance=0x7f0d009d;

  public static final int icon_mine_invite=0x7f0d009e;

  public static final int icon_mine_join_team=0x7f0d009f;

  public static final int icon_mine_menu_skill=0x7f0d00a0;

  public static final int icon_mine_menu_statistics=0x7f0d00a1;

  public static final int icon_mine_notify=0x7f0d00a2;

  public static final int icon_mine_order=0x7f0d00a3;

  public static final int icon_mine_rule=0x7f0d00a4;

  public static final int icon_mine_server=0x7f0d00a5;

  public static final int icon_mine_setup=0x7f0d00a6;

  public static final int icon_mine_transfer_code=0x7f0d00a7;

  public static final int icon_more=0x7f0d00a8;

  public static final int icon_nav_back=0x7f0d00a9;

  public static final int icon_nav_back_white=0x7f0d00aa;

  public static final int icon_navigation=0x7f0d00ab;

  public static final int icon_next=0x7f0d00ac;

  public static final int icon_offline_training=0x7f0d00ad;

  public static final int icon_offline_training_nor=0x7f0d00ae;

  public static final int icon_offline_training_select=0x7f0d00af;

  public static final int icon_offline_training_step1=0x7f0d00b0;

  public static final int icon_offline_training_step2=0x7f0d00b1;

  public static final int icon_offline_training_step3=0x7f0d00b2;

  public static final int icon_offline_training_step4=0x7f0d00b3;

  public static final int icon_offline_training_step5=0x7f0d00b4;

  public static final int icon_on_time=0x7f0d00b5;

  public static final int icon_online_training=0x7f0d00b6;

  public static final int icon_open=0x7f0d00b7;

  public static final int icon_open_down=0x7f0d00b8;

  public static final int icon_open_up=0x7f0d00b9;

  public static final int icon_order_details_cancle=0x7f0d00ba;

  public static final int icon_order_details_server=0x7f0d00bb;

  public static final int icon_page_close=0x7f0d00bc;

  public static final int icon_person_center=0x7f0d00bd;

  public static final int icon_phone=0x7f0d00be;

  public static final int icon_photo_default=0x7f0d00bf;

  /**
   * icon_photo_default, declared just above with entry 0xbf, and this field, with entry 0xc0,
   * differ only by an underscore. They are two identifiers, and merging references between them
   * changes which entry is requested.
   */
  public static final int icon_photodefault=0x7f0d00c0;

  public static final int icon_play_sound=0x7f0d00c1;

  public static final int icon_pop_close_time=0x7f0d00c2;

  public static final int icon_position=0x7f0d00c3;

  public static final int icon_process_current=0x7f0d00c4;

  public static final int icon_qiangdan_map=0x7f0d00c5;

  public static final int icon_qiangdan_map_gray=0x7f0d00c6;

  public static final int icon_qualification_down=0x7f0d00c7;

  public static final int icon_qualification_up=0x7f0d00c8;

  public static final int icon_radio_default=0x7f0d00c9;

  public static final int icon_radio_default_bg=0x7f0d00ca;

  public static final int icon_radio_select=0x7f0d00cb;

  public static final int icon_refresh_list=0x7f0d00cc;

  public static final int icon_registered_driver_license=0x7f0d00cd;

  public static final int icon_registered_failure=0x7f0d00ce;

  public static final int icon_registered_frame=0x7f0d00cf;

  public static final int icon_registered_id_photo=0x7f0d00d0;

  public static final int icon_registered_id_photo3=0x7f0d00d1;

  public static final int icon_registered_id_photo_back=0x7f0d00d2;

  public static final int icon_registered_no_selected=0x7f0d00d3;

  public static final int icon_registered_selected=0x7f0d00d4;

  public static final int icon_rule1_nor=0x7f0d00d5;

  public static final int icon_rule1_sel=0x7f0d00d6;

  public static final int icon_rule2_nor=0x7f0d00d7;

  public static final int icon_rule2_sel=0x7f0d00d8;

  public static final int icon_seal_payment=0x7f0d00d9;

  public static final int icon_smart_phone=0x7f0d00da;

  public static final int icon_smart_sms=0x7f0d00db;

  public static final int icon_sort_amount=0x7f0d00dc;

  public static final int icon_sort_distance=0x7f0d00dd;

  public static final int icon_sort_index=0x7f0d00de;

  public static final int icon_sort_intelligence=0x7f0d00df;

  public static final int icon_special=0x7f0d00e0;

  public static final int icon_start=0x7f0d00e1;

  public static final int icon_status_check_success=0x7f0d00e2;

  public static final int icon_status_check_time_out=0x7f0d00e3;

  public static final int icon_store=0x7f0d00e4;

  public static final int icon_successful=0x7f0d00e5;

  public static final int icon_tab_triangle=0x7f0d00e6;

  public static final int icon_tabbar_normal_grab=0x7f0d00e7;

  /**
   * Each tabbar image and its _on partner sit in adjacent entries, here 0xe7 and 0xe8. They are
   * still independent constants, so code that switches a tab between states must name both of them
   * explicitly.
   */
  public static final int icon_tabbar_normal_grab_on=0x7f0d00e8;

  public static final int icon_tabbar_normal_mine=0x7f0d00e9;

  public static final int icon_tabbar_normal_mine_on=0x7f0d00ea;

  public static final int icon_tabbar_normal_order=0x7f0d00eb;

  public static final int icon_tabbar_normal_order_on=0x7f0d00ec;

  public static final int icon_taking_picture=0x7f0d00ed;

  public static final int icon_team_data=0x7f0d00ee;

  public static final int icon_team_empty=0x7f0d00ef;

  public static final int icon_team_icon=0x7f0d00f0;

  public static final int icon_team_leader=0x7f0d00f1;

  public static final int icon_tip_orange=0x7f0d00f2;

  public static final int icon_tip_small=0x7f0d00f3;

  public static final int icon_top_up=0x7f0d00f4;

  public static final int icon_transfer_order=0x7f0d00f5;

  public static final int icon_update_phone=0x7f0d00f6;

  public static final int icon_urgent_order=0x7f0d00f7;

  public static final int icon_webmaster=0x7f0d00f8;

  public static final int icon_window_cancle=0x7f0d00f9;

  public static final int icon_zhifubao=0x7f0d00fa;

  public static final int iconglobaliconlist_back=0x7f0d00fb;

  public static final int invitation_bg=0x7f0d00fc;

  public static final int khs_bg_mine_free=0x7f0d00fd;

  public static final int ksh_arrow_theme_right=0x7f0d00fe;

  /**
   * This field is entry 0x00ff, which is 255.
   */
  public static final int ksh_banner_weather=0x7f0d00ff;

  /**
   * The entry rolls from 0x00ff to 0x0100, which is 256. The entry field spans the full low 16
   * bits, so the carry stays inside it and the type byte 0x0d does not change.
   */
  public static final int ksh_bg_audit_fail=0x7f0d0100;

  public static final int ksh_bg_audit_submit_success=0x7f0d0101;

  public static final int ksh_bg_city_free_tip=0x7f0d0102;

  public static final int ksh_bg_home_topp=0x7f0d0103;

  public static final int ksh_bg_log_out_fail=0x7f0d0104;

  public static final int ksh_bg_mine=0x7f0d0105;

  public static final int ksh_bg_mine_on_line=0x7f0d0106;

  public static final int ksh_bg_mine_order_info=0x7f0d0107;

  public static final int ksh_bg_mine_order_num=0x7f0d0108;

  public static final int ksh_bg_nav_from_to=0x7f0d0109;

  public static final int ksh_bg_pay_amount=0x7f0d010a;

  public static final int ksh_bg_route_pick=0x7f0d010b;

  public static final int ksh_bg_route_receiving=0x7f0d010c;

  public static final int ksh_bg_seekbar=0x7f0d010d;

  public static final int ksh_bg_setting1=0x7f0d010e;

  public static final int ksh_bg_sort_check=0x7f0d010f;

  public static final int ksh_bg_transfer_dialog=0x7f0d0110;

  public static final int ksh_bg_update_version=0x7f0d0111;

  public static final int ksh_bg_upload_location=0x7f0d0112;

  public static final int ksh_bg_user_error=0x7f0d0113;

  public static final int ksh_empty_grabbing=0x7f0d0114;

  public static final int ksh_empty_offline=0x7f0d0115;

  public static final int ksh_empty_order=0x7f0d0116;

  public static final int ksh_empty_order2=0x7f0d0117;

  public static final int ksh_float_dialog_bg=0x7f0d0118;

  public static final int ksh_float_dialog_offline=0x7f0d0119;

  public static final int ksh_float_dialog_online=0x7f0d011a;

  public static final int ksh_ic_bottom_select=0x7f0d011b;

  public static final int ksh_ic_bottom_select_v1=0x7f0d011c;

  public static final int ksh_ic_check_error=0x7f0d011d;

  public static final int ksh_ic_check_ok=0x7f0d011e;

  public static final int ksh_ic_details_see_nav=0x7f0d011f;

  public static final int ksh_ic_home_menu_hot_map=0x7f0d0120;

  public static final int ksh_ic_home_top=0x7f0d0121;

  public static final int ksh_ic_mine_menu_ls=0x7f0d0122;

  public static final int ksh_ic_order_plan=0x7f0d0123;

  /**
   * Extracting the package byte gives 0x7f0d0124 >>> 24 = 0x7f, which is 127, for this and every
   * other constant. The low half, 0x124, is 292, so this field is the 293rd declared.
   */
  public static final int ksh_ic_scan=0x7f0d0124;

  public static final int ksh_ic_scan_1=0x7f0d0125;

  public static final int ksh_ic_scan_light=0x7f0d0126;

  /**
   * ksh_ic_scan, ksh_ic_scan_1, ksh_ic_scan_light, ksh_ic_scan_line and ksh_ic_scan_rect are five
   * consecutive entries, 0x124 through 0x128. Each is a separate image identifier even though they
   * share a prefix.
   */
  public static final int ksh_ic_scan_line=0x7f0d0127;

  public static final int ksh_ic_scan_rect=0x7f0d0128;

  public static final int ksh_ic_sdt=0x7f0d0129;

  public static final int ksh_ic_see_order=0x7f0d012a;

  public static final int ksh_ic_set_new_pwd=0x7f0d012b;

  public static final int ksh_ic_upload=0x7f0d012c;

  public static final int ksh_ic_upload_locaiton_show=0x7f0d012d;

  public static final int ksh_ic_vector=0x7f0d012e;

  public static final int ksh_ico_breakdown_suspension=0x7f0d012f;

  public static final int ksh_ico_check_breakdown_backstage=0x7f0d0130;

  public static final int ksh_ico_check_breakdown_battery=0x7f0d0131;

  public static final int ksh_ico_check_breakdown_emergency_contact=0x7f0d0132;

  public static final int ksh_ico_check_breakdown_health_certificate=0x7f0d0133;

  public static final int ksh_ico_check_breakdown_id_card=0x7f0d0134;

  public static final int ksh_ico_check_breakdown_net=0x7f0d0135;

  public static final int ksh_ico_check_breakdown_network=0x7f0d0136;

  public static final int ksh_ico_check_breakdown_notification=0x7f0d0137;

  public static final int ksh_ico_check_breakdown_orientation=0x7f0d0138;

  public static final int ksh_ico_check_breakdown_security_deposit=0x7f0d0139;

  public static final int ksh_ico_check_breakdown_time=0x7f0d013a;

  public static final int ksh_ico_check_breakdown_vehicle=0x7f0d013b;

  public static final int ksh_ico_check_settings_navigation=0x7f0d013c;

  public static final int ksh_ico_check_settings_order_order_sound=0x7f0d013d;

  public static final int ksh_ico_check_settings_voice=0x7f0d013e;

  public static final int ksh_ico_equipment_sweep=0x7f0d013f;

  public static final int ksh_ico_gray_arrow_right=0x7f0d0140;

  public static final int ksh_ico_home_transfer_order=0x7f0d0141;

  public static final int ksh_ico_mine_menu_city_wallet=0x7f0d0142;

  public static final int ksh_ico_mine_menu_fine=0x7f0d0143;

  public static final int ksh_ico_mine_menu_station=0x7f0d0144;

  public static final int ksh_ico_nav_address=0x7f0d0145;

  public static final int ksh_ico_nav_item_address=0x7f0d0146;

  public static final int ksh_ico_nav_item_time=0x7f0d0147;

  public static final int ksh_ico_orange_arrow_right=0x7f0d0148;

  public static final int ksh_ico_order_abnormal=0x7f0d0149;

  public static final int ksh_ico_order_address=0x7f0d014a;

  public static final int ksh_ico_order_day=0x7f0d014b;

  public static final int ksh_ico_order_phone=0x7f0d014c;

  public static final int ksh_ico_order_sign__for=0x7f0d014d;

  public static final int ksh_ico_order_time=0x7f0d014e;

  public static final int ksh_ico_settings_motoring=0x7f0d014f;

  public static final int ksh_ico_settings_riding=0x7f0d0150;

  public static final int ksh_ico_update_phone=0x7f0d0151;

  public static final int ksh_icon_appointment_time=0x7f0d0152;

  public static final int ksh_icon_arrow_theme_down=0x7f0d0153;

  public static final int ksh_icon_arrow_theme_up=0x7f0d0154;

  public static final int ksh_icon_arrow_white_right=0x7f0d0155;

  public static final int ksh_icon_contact_xdr=0x7f0d0156;

  public static final int ksh_icon_cus_close=0x7f0d0157;

  public static final int ksh_icon_dialog_close=0x7f0d0158;

  public static final int ksh_icon_driver=0x7f0d0159;

  public static final int ksh_icon_failure=0x7f0d015a;

  public static final int ksh_icon_float_back=0x7f0d015b;

  public static final int ksh_icon_home_menu=0x7f0d015c;

  public static final int ksh_icon_home_menu1=0x7f0d015d;

  public static final int ksh_icon_home_menu2=0x7f0d015e;

  public static final int ksh_icon_home_menu3=0x7f0d015f;

  public static final int ksh_icon_home_menu4=0x7f0d0160;

  public static final int ksh_icon_home_menu4_close=0x7f0d0161;

  public static final int ksh_icon_home_menu5=0x7f0d0162;

  public static final int ksh_icon_home_menu6=0x7f0d0163;

  public static final int ksh_icon_item_from=0x7f0d0164;

  public static final int ksh_icon_item_to=0x7f0d0165;

  public static final int ksh_icon_item_yj=0x7f0d0166;

  public static final int ksh_icon_log_out=0x7f0d0167;

  public static final int ksh_icon_menu_arrow_left=0x7f0d0168;

  public static final int ksh_icon_menu_arrow_right=0x7f0d0169;

  public static final int ksh_icon_menu_go_real=0x7f0d016a;

  public static final int ksh_icon_menu_heat=0x7f0d016b;

  public static final int ksh_icon_menu_mission_center=0x7f0d016c;

  public static final int ksh_icon_nav=0x7f0d016d;

  public static final int ksh_icon_order_done_call=0x7f0d016e;

  public static final int ksh_icon_order_phone=0x7f0d016f;

  public static final int ksh_icon_order_plan=0x7f0d0170;

  public static final int ksh_icon_pay_ali=0x7f0d0171;

  public static final int ksh_icon_pay_balance=0x7f0d0172;

  public static final int ksh_icon_pay_wx=0x7f0d0173;

  public static final int ksh_icon_real_time=0x7f0d0174;

  public static final int ksh_icon_refresh_list=0x7f0d0175;

  public static final int ksh_icon_refresh_plan=0x7f0d0176;

  public static final int ksh_icon_registered_add_to=0x7f0d0177;

  public static final int ksh_icon_seeting_menu1=0x7f0d0178;

  /**
   * Every value is nonzero because the package byte 0x7f is always set. An int of 0 therefore
   * matches no constant in this class.
   */
  public static final int ksh_icon_seeting_menu2=0x7f0d0179;

  public static final int ksh_icon_seeting_menu3=0x7f0d017a;

  public static final int ksh_icon_seeting_menu4=0x7f0d017b;

  public static final int ksh_icon_seeting_menu5=0x7f0d017c;

  public static final int ksh_icon_seeting_menu6=0x7f0d017d;

  public static final int ksh_icon_smart_sms=0x7f0d017e;

  public static final int ksh_icon_sort=0x7f0d017f;

  public static final int ksh_icon_submit_success=0x7f0d0180;

  public static final int ksh_icon_theme_up_arrow=0x7f0d0181;

  public static final int ksh_icon_title_error=0x7f0d0182;

  public static final int ksh_icon_transfer_tip=0x7f0d0183;

  public static final int ksh_join_success=0x7f0d0184;

  public static final int ksh_license_back=0x7f0d0185;

  public static final int ksh_license_font=0x7f0d0186;

  public static final int ksh_login_bg_bottom=0x7f0d0187;

  public static final int ksh_login_bg_top=0x7f0d0188;

  public static final int ksh_login_code=0x7f0d0189;

  public static final int ksh_login_code_focuse=0x7f0d018a;

  public static final int ksh_login_password_hide=0x7f0d018b;

  public static final int ksh_login_password_show=0x7f0d018c;

  public static final int ksh_login_phone=0x7f0d018d;

  public static final int ksh_login_phone_focuse=0x7f0d018e;

  public static final int ksh_login_pwd=0x7f0d018f;

  public static final int ksh_login_pwd_focuse=0x7f0d0190;

  public static final int ksh_logo_round=0x7f0d0191;

  public static final int ksh_marker_bg_pick=0x7f0d0192;

  public static final int ksh_marker_bg_received=0x7f0d0193;

  public static final int ksh_marker_location=0x7f0d0194;

  public static final int ksh_mine_invite_activity=0x7f0d0195;

  public static final int ksh_nav_message=0x7f0d0196;

  public static final int ksh_nav_message_tip=0x7f0d0197;

  public static final int ksh_nav_mine=0x7f0d0198;

  public static final int ksh_nav_walk=0x7f0d0199;

  public static final int ksh_order_details_top=0x7f0d019a;

  public static final int ksh_phone_dialog_customer=0x7f0d019b;

  public static final int ksh_register_error_tip=0x7f0d019c;

  public static final int ksh_right_selected=0x7f0d019d;

  public static final int ksh_round_selected=0x7f0d019e;

  public static final int ksh_round_un_selected=0x7f0d019f;

  public static final int ksh_seekbar_init=0x7f0d01a0;

  public static final int ksh_seekbar_move=0x7f0d01a1;

  /**
   * ksh_seekbar_move_tip_blue (entry 0x1a2) and ksh_seekbar_move_tip_red (entry 0x1a3) are
   * adjacent. Code that chooses between them by some condition must refer to both names, not
   * derive one from the other by adding or subtracting one.
   */
  public static final int ksh_seekbar_move_tip_blue=0x7f0d01a2;

  public static final int ksh_seekbar_move_tip_red=0x7f0d01a3;

  public static final int ksh_start_launch=0x7f0d01a4;

  public static final int ksh_switch_close=0x7f0d01a5;

  public static final int ksh_switch_open=0x7f0d01a6;

  public static final int login_password=0x7f0d01a7;

  public static final int login_sms=0x7f0d01a8;

  public static final int menu_contact_station=0x7f0d01a9;

  public static final int menu_rank=0x7f0d01aa;

  public static final int pay_method_alipay=0x7f0d01ab;

  public static final int pay_method_balance=0x7f0d01ac;

  /**
   * pay_method_alipay, pay_method_balance and pay_method_wechat occupy entries 0x1ab, 0x1ac and
   * 0x1ad. They are separate from ksh_icon_pay_ali, ksh_icon_pay_balance and ksh_icon_pay_wx at
   * 0x171 through 0x173, which are different identifiers despite similar names.
   */
  public static final int pay_method_wechat=0x7f0d01ad;

  public static final int rb_rule_not_sel=0x7f0d01ae;

  public static final int rb_rule_sel=0x7f0d01af;

  public static final int seekbar_thumb=0x7f0d01b0;

  public static final int set_meal_img_end=0x7f0d01b1;

  public static final int submit=0x7f0d01b2;

  public static final int text_indicator=0x7f0d01b3;

  public static final int top_zw_index=0x7f0d01b4;

  public static final int ui_icon_float_distribution=0x7f0d01b5;

  public static final int ui_icon_float_distribution_v1=0x7f0d01b6;

  public static final int ui_icon_float_pick=0x7f0d01b7;

  /**
   * This is the last entry, 0x01b8, which is 440. Since entries start at 0, the class holds 441
   * identifiers. A value in this type with a larger low half, such as 0x7f0d01b9, names no field
   * declared here.
   */
  public static final int ui_icon_float_pick_v1=0x7f0d01b8;

  /**
   * The constructor is private and empty, so the class cannot be instantiated from outside. Every
   * field is static, so an instance would hold no state of its own anyway.
   */
  private R$mipmap() {
  }
}
