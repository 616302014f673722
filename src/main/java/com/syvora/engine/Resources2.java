/*
 * Holds Android resource identifiers as public static int fields grouped into nested classes by
 * kind, such as Bool, Layout and String. The fields come in two groups. Literal-valued fields
 * store a number whose decimal value matches the hexadecimal suffix of the field's name.
 * Role-named fields are set from R entries when their nested class is initialized, and several of
 * them share one R entry. No methods or shared state connect the classes; each field is read on
 * its own. Since no field is final, any code can reassign one, and every later reader in the same
 * process then sees the new value.
 */
package com.syvora.engine;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class Resources2 {

	/**
	 * Holds forty-four literal-valued fields and then twelve role-named fields whose values come
	 * from R.color entries. None of the initializers reads another field, so the order of the
	 * declarations has no effect on the values.
	 */
	public static final class Attr {
		/**
		 * The literal equals the name's hexadecimal suffix read as a number: 0x7f0503d2 is
		 * 2131035090. If either the name or the value is edited, the other must be changed to
		 * match, or the pair stops agreeing.
		 */
		public static int attr_7f0503d2 = 2131035090;
		public static int attr_7f0503c8 = 2131035080;
		public static int attr_7f0503e6 = 2131035110;
		public static int attr_7f0502dc = 2131034844;
		public static int attr_7f0503eb = 2131035115;
		public static int attr_7f0503de = 2131035102;
		public static int attr_7f0503d1 = 2131035089;
		public static int attr_7f0503f3 = 2131035123;
		public static int attr_7f0503e5 = 2131035109;
		public static int attr_7f0503d5 = 2131035093;
		public static int attr_7f0503e4 = 2131035108;
		public static int attr_7f0503f0 = 2131035120;
		public static int attr_7f0503d3 = 2131035091;
		public static int attr_7f0503f5 = 2131035125;
		public static int attr_7f0503c9 = 2131035081;
		public static int attr_7f0502dd = 2131034845;
		public static int attr_7f0503e9 = 2131035113;
		public static int attr_7f0503ec = 2131035116;
		public static int attr_7f0503d6 = 2131035094;
		public static int attr_7f0503f4 = 2131035124;
		public static int attr_7f0503df = 2131035103;
		public static int attr_7f050079 = 2131034233;
		public static int attr_7f0502d8 = 2131034840;
		public static int attr_7f0503f1 = 2131035121;
		public static int attr_7f0503f6 = 2131035126;
		public static int attr_7f050382 = 2131035010;
		public static int attr_7f0503ef = 2131035119;
		public static int attr_7f0503ea = 2131035114;
		public static int attr_7f0503f7 = 2131035127;
		public static int attr_7f050027 = 2131034151;
		public static int attr_7f050383 = 2131035011;
		public static int attr_7f0503d4 = 2131035092;
		public static int attr_7f0502da = 2131034842;
		public static int attr_7f0503f2 = 2131035122;
		public static int attr_7f0503d7 = 2131035095;
		public static int attr_7f0503ed = 2131035117;
		public static int attr_7f0503ee = 2131035118;
		public static int attr_7f0503e8 = 2131035112;
		public static int attr_7f0503c7 = 2131035079;
		public static int attr_7f0503d0 = 2131035088;
		public static int attr_7f0502d9 = 2131034841;
		public static int attr_7f0502db = 2131034843;
		public static int attr_7f0503e7 = 2131035111;
		public static int attr_7f0503fa = 2131035130;

		// Colours by role (AddonsActivity and AddonCenterPopup names), pointing at R.
		public static int primaryTextColor = R.color.primary_text_color;
		public static int secondaryTextColor = R.color.secondary_text_color;
		public static int labelTextColor = R.color.label_text_color;
		public static int priceTextColor = R.color.price_text_color;
		public static int tabSelectedTextColor = R.color.tab_selected_text_color;
		public static int tabTextColor = R.color.tab_text_color;
		/**
		 * These six fields repeat the six R.color entries above in the same order; for example,
		 * textPrimary equals primaryTextColor. Each field stores its own copy of the int, so
		 * reassigning one name leaves its twin and R unchanged.
		 */
		public static int textPrimary = R.color.primary_text_color;
		public static int textSecondary = R.color.secondary_text_color;
		public static int textAccent = R.color.label_text_color;
		public static int textTertiary = R.color.price_text_color;
		public static int tabActiveColor = R.color.tab_selected_text_color;
		public static int tabInactiveColor = R.color.tab_text_color;
	}

	/**
	 * The fifteen literals cover every value from 2131100706 to 2131100720 exactly once, just not
	 * in numeric order. A sixteenth entry would therefore not duplicate an existing value only if
	 * it falls outside that range.
	 */
	public static final class Bool {
		public static int bool_7f06042d = 2131100717;
		public static int bool_7f060428 = 2131100712;
		public static int bool_7f060430 = 2131100720;
		public static int bool_7f06042e = 2131100718;
		public static int bool_7f060429 = 2131100713;
		public static int bool_7f060423 = 2131100707;
		public static int bool_7f060424 = 2131100708;
		public static int bool_7f06042a = 2131100714;
		public static int bool_7f060422 = 2131100706;
		public static int bool_7f06042b = 2131100715;
		public static int bool_7f060426 = 2131100710;
		public static int bool_7f06042c = 2131100716;
		public static int bool_7f06042f = 2131100719;
		public static int bool_7f060425 = 2131100709;
		public static int bool_7f060427 = 2131100711;
	}

	/**
	 * Holds sixty-three literal-valued fields, then twelve role-named fields whose values come
	 * from R.drawable entries. Only cardBackground and cardOverlay have no second name pointing at
	 * the same drawable.
	 */
	public static final class Drawable2 {
		public static int drawable_7f07010e = 2131165454;
		public static int drawable_7f0700a3 = 2131165347;
		public static int drawable_7f07009f = 2131165343;
		public static int drawable_7f0700ad = 2131165357;
		public static int drawable_7f07009a = 2131165338;
		public static int drawable_7f0700b2 = 2131165362;
		public static int drawable_7f0700a9 = 2131165353;
		public static int drawable_7f0700a2 = 2131165346;
		public static int drawable_7f0700ba = 2131165370;
		public static int drawable_7f0700c3 = 2131165379;
		public static int drawable_7f0700ac = 2131165356;
		public static int drawable_7f0700a6 = 2131165350;
		public static int drawable_7f0700ab = 2131165355;
		public static int drawable_7f070103 = 2131165443;
		public static int drawable_7f0700b7 = 2131165367;
		public static int drawable_7f070101 = 2131165441;
		public static int drawable_7f0700a4 = 2131165348;
		public static int drawable_7f0700bc = 2131165372;
		public static int drawable_7f0700a0 = 2131165344;
		public static int drawable_7f0700ec = 2131165420;
		public static int drawable_7f07009b = 2131165339;
		public static int drawable_7f0700b0 = 2131165360;
		public static int drawable_7f070102 = 2131165442;
		public static int drawable_7f0700c4 = 2131165380;
		public static int drawable_7f0700b3 = 2131165363;
		public static int drawable_7f0700c0 = 2131165376;
		public static int drawable_7f0700a7 = 2131165351;
		public static int drawable_7f0700bb = 2131165371;
		public static int drawable_7f0700c5 = 2131165381;
		public static int drawable_7f0700aa = 2131165354;
		public static int drawable_7f0700f0 = 2131165424;
		public static int drawable_7f070095 = 2131165333;
		public static int drawable_7f070096 = 2131165334;
		public static int drawable_7f0700b8 = 2131165368;
		public static int drawable_7f0700bd = 2131165373;
		public static int drawable_7f07009c = 2131165340;
		public static int drawable_7f07010b = 2131165451;
		public static int drawable_7f0700b6 = 2131165366;
		public static int drawable_7f0700b1 = 2131165361;
		public static int drawable_7f0700be = 2131165374;
		public static int drawable_7f0700ed = 2131165421;
		public static int drawable_7f070094 = 2131165332;
		public static int drawable_7f07009d = 2131165341;
		public static int drawable_7f0700a5 = 2131165349;
		public static int drawable_7f0700fd = 2131165437;
		public static int drawable_7f070098 = 2131165336;
		public static int drawable_7f0700b9 = 2131165369;
		public static int drawable_7f0700c2 = 2131165378;
		public static int drawable_7f0700a8 = 2131165352;
		public static int drawable_7f0700b4 = 2131165364;
		public static int drawable_7f0700b5 = 2131165365;
		public static int drawable_7f0700af = 2131165359;
		public static int drawable_7f0700fc = 2131165436;
		public static int drawable_7f070105 = 2131165445;
		public static int drawable_7f070104 = 2131165444;
		public static int drawable_7f07009e = 2131165342;
		public static int drawable_7f070111 = 2131165457;
		public static int drawable_7f0700a1 = 2131165345;
		public static int drawable_7f070097 = 2131165335;
		public static int drawable_7f070099 = 2131165337;
		public static int drawable_7f0700ae = 2131165358;
		public static int drawable_7f0700bf = 2131165375;
		public static int drawable_7f0700c1 = 2131165377;

		// Drawables by role (AddonsActivity and AddonCenterPopup names), pointing at R.
		public static int tabSelectedBackground = R.drawable.tab_selected_background;
		/**
		 * The first seven role fields each name a different R.drawable entry; the five after them
		 * reuse entries from this group.
		 */
		public static int tabBackground = R.drawable.tab_background;
		public static int cardBackground = R.drawable.card_background;
		public static int cardOverlay = R.drawable.card_overlay;
		public static int placeholderImage = R.drawable.placeholder_image;
		public static int itemCardBackground = R.drawable.item_card_background;
		public static int labelBackground = R.drawable.label_background;
		/**
		 * itemBackground, placeholder, badgeBackground, tabActiveBackground and
		 * tabInactiveBackground hold the same values as itemCardBackground, placeholderImage,
		 * labelBackground, tabSelectedBackground and tabBackground. A value compared against
		 * either name in a pair matches both, as long as neither field has been reassigned.
		 */
		public static int itemBackground = R.drawable.item_card_background;
		public static int placeholder = R.drawable.placeholder_image;
		public static int badgeBackground = R.drawable.label_background;
		public static int tabActiveBackground = R.drawable.tab_selected_background;
		public static int tabInactiveBackground = R.drawable.tab_background;
	}

	/**
	 * Holds seventy-four literal-valued fields. It then holds thirty-five role-named fields whose
	 * values come from R.id entries rather than from a colour group, so code that looks up a view
	 * id by role reads it from this class.
	 */
	public static final class Color2 {
		public static int color_7f080262 = 2131231330;
		public static int color_7f080084 = 2131230852;
		public static int color_7f08007f = 2131230847;
		public static int color_7f08013e = 2131231038;
		public static int color_7f080272 = 2131231346;
		public static int color_7f08007a = 2131230842;
		public static int color_7f080143 = 2131231043;
		public static int color_7f0800c0 = 2131230912;
		public static int color_7f080271 = 2131231345;
		public static int color_7f080083 = 2131230851;
		public static int color_7f0801db = 2131231195;
		public static int color_7f080243 = 2131231299;
		public static int color_7f080134 = 2131231028;
		public static int color_7f0800a5 = 2131230885;
		public static int color_7f0800c2 = 2131230914;
		public static int color_7f08024f = 2131231311;
		public static int color_7f0801b2 = 2131231154;
		public static int color_7f08024c = 2131231308;
		public static int color_7f080087 = 2131230855;
		public static int color_7f0801dd = 2131231197;
		public static int color_7f080080 = 2131230848;
		public static int color_7f080247 = 2131231303;
		public static int color_7f08007b = 2131230843;
		public static int color_7f080141 = 2131231041;
		public static int color_7f08024e = 2131231310;
		public static int color_7f080245 = 2131231301;
		public static int color_7f08015d = 2131231069;
		public static int color_7f080204 = 2131231236;
		public static int color_7f0800be = 2131230910;
		public static int color_7f0801dc = 2131231196;
		public static int color_7f08026e = 2131231342;
		public static int color_7f080246 = 2131231302;
		public static int color_7f0800c1 = 2131230913;
		public static int color_7f080249 = 2131231305;
		public static int color_7f080075 = 2131230837;
		public static int color_7f080076 = 2131230838;
		public static int color_7f0801b3 = 2131231155;
		public static int color_7f0801de = 2131231198;
		public static int color_7f08007c = 2131230844;
		public static int color_7f080261 = 2131231329;
		public static int color_7f0801b1 = 2131231153;
		public static int color_7f080142 = 2131231042;
		public static int color_7f0801df = 2131231199;
		public static int color_7f080248 = 2131231304;
		public static int color_7f080046 = 2131230790;
		public static int color_7f080265 = 2131231333;
		public static int color_7f08007d = 2131230845;
		public static int color_7f0800a4 = 2131230884;
		public static int color_7f08024b = 2131231307;
		public static int color_7f080078 = 2131230840;
		public static int color_7f0801da = 2131231194;
		public static int color_7f080242 = 2131231298;
		public static int color_7f0800bf = 2131230911;
		public static int color_7f080264 = 2131231332;
		public static int color_7f0801a9 = 2131231145;
		public static int color_7f0801b0 = 2131231152;
		public static int color_7f080266 = 2131231334;
		public static int color_7f080140 = 2131231040;
		public static int color_7f08024a = 2131231306;
		public static int color_7f080260 = 2131231328;
		public static int color_7f080250 = 2131231312;
		public static int color_7f080267 = 2131231335;
		public static int color_7f08007e = 2131230846;
		public static int color_7f080263 = 2131231331;
		public static int color_7f080081 = 2131230849;
		public static int color_7f080077 = 2131230839;
		public static int color_7f08026a = 2131231338;
		public static int color_7f080079 = 2131230841;
		public static int color_7f08026f = 2131231343;
		public static int color_7f080269 = 2131231337;
		public static int color_7f08013f = 2131231039;
		public static int color_7f0801e0 = 2131231200;
		public static int color_7f08023b = 2131231291;
		public static int color_7f08027c = 2131231356;

		// View ids by role (AddonsActivity and AddonCenterPopup names), pointing at R.
		public static int listContainer = R.id.list_container;
		public static int progressBar = R.id.progress_bar;
		public static int errorText = R.id.error_text;
		/**
		 * The name and the R entry differ here: emptyView takes R.id.status_container, the same id
		 * that statusContainerId takes further down.
		 */
		public static int emptyView = R.id.status_container;
		public static int searchInput = R.id.search_input;
		public static int searchButton = R.id.search_button;
		public static int backButton = R.id.back_button;
		public static int uploadButton = R.id.upload_button;
		/**
		 * backButton, uploadButton, fabButton and the dialog fields below have no second name; the
		 * tab fields do.
		 */
		public static int fabButton = R.id.fab_button;
		public static int tabAll = R.id.tab_all;
		public static int tabSecond = R.id.tab_second;
		public static int tabThird = R.id.tab_third;
		public static int tabFourth = R.id.tab_fourth;
		public static int tabFifth = R.id.tab_fifth;
		public static int tabSixth = R.id.tab_sixth;
		public static int dialogTitle = R.id.dialog_title;
		public static int dialogMessage = R.id.dialog_message;
		public static int dialogContent = R.id.dialog_content;
		public static int dialogInput = R.id.dialog_input;
		public static int dialogButtons = R.id.dialog_buttons;
		public static int dialogOptionOne = R.id.dialog_option_one;
		public static int dialogOptionTwo = R.id.dialog_option_two;
		public static int dialogCancel = R.id.dialog_cancel;
		/**
		 * This block gives second names to ids that are already declared above. sectionContainerId
		 * matches listContainer, loadingBarId matches progressBar, messageViewId matches
		 * errorText, and each tab...Id matches its tab field, so tabThirdId equals tabThird.
		 */
		public static int sectionContainerId = R.id.list_container;
		public static int loadingBarId = R.id.progress_bar;
		public static int messageViewId = R.id.error_text;
		public static int statusContainerId = R.id.status_container;
		public static int searchInputId = R.id.search_input;
		public static int searchButtonId = R.id.search_button;
		public static int tabAllId = R.id.tab_all;
		public static int tabSecondId = R.id.tab_second;
		public static int tabThirdId = R.id.tab_third;
		public static int tabFourthId = R.id.tab_fourth;
		public static int tabFifthId = R.id.tab_fifth;
		public static int tabSixthId = R.id.tab_sixth;
	}

	/**
	 * Two literal-valued fields with adjacent values, 2131296331 and 2131296332.
	 */
	public static final class Dimen {
		public static int dimen_7f09004c = 2131296332;
		public static int dimen_7f09004b = 2131296331;
	}

	/**
	 * Holds nine literal-valued fields, then three role-named fields whose values come from
	 * R.layout entries. The layout roles are found here, not in the Layout class below.
	 */
	public static final class Id {
		public static int id_7f0b0037 = 2131427383;
		public static int id_7f0b0038 = 2131427384;
		public static int id_7f0b001d = 2131427357;
		public static int id_7f0b001e = 2131427358;
		public static int id_7f0b0097 = 2131427479;
		public static int id_7f0b001c = 2131427356;
		public static int id_7f0b0020 = 2131427360;
		public static int id_7f0b001f = 2131427359;
		public static int id_7f0b0036 = 2131427382;

		// Layouts by role (AddonsActivity and AddonCenterPopup names), pointing at R.
		public static int activityLayout = R.layout.activity_addons;
		/**
		 * Each of the three layout roles names a different R.layout entry, so none of them is an
		 * alias of another.
		 */
		public static int dialogLayout = R.layout.dialog_addon_choice;
		public static int addonCenterLayout = R.layout.addon_list;
	}

	/**
	 * Inside Resources2 and its nested classes, the simple name Integer refers to this class and
	 * not to java.lang.Integer. Code added in this file that needs the boxed type or its static
	 * helpers must write java.lang.Integer in full.
	 */
	public static final class Integer {
		/**
		 * This is the only field in the group, and its suffix ends in zeros: 0x7f0d0000 is
		 * 2131558400.
		 */
		public static int integer_7f0d0000 = 2131558400;
	}

	/**
	 * Holds fifteen literal-valued fields only. Every value lies between 2131755083 and
	 * 2131755383, and the declaration order is not numeric.
	 */
	public static final class Layout {
		public static int layout_7f100158 = 2131755352;
		public static int layout_7f1000a3 = 2131755171;
		public static int layout_7f100177 = 2131755383;
		public static int layout_7f10015e = 2131755358;
		public static int layout_7f1000a4 = 2131755172;
		public static int layout_7f10004c = 2131755084;
		public static int layout_7f10004d = 2131755085;
		public static int layout_7f1000a5 = 2131755173;
		public static int layout_7f10004b = 2131755083;
		public static int layout_7f100154 = 2131755348;
		public static int layout_7f100089 = 2131755145;
		public static int layout_7f100157 = 2131755351;
		public static int layout_7f100176 = 2131755382;
		public static int layout_7f10004f = 2131755087;
		public static int layout_7f10009f = 2131755167;
	}

	/**
	 * Inside Resources2 and its nested classes, the simple name String refers to this class and
	 * not to java.lang.String. A text parameter or local declared in this file must therefore use
	 * java.lang.String in full, or it would have this class as its type.
	 */
	public static final class String {
		/**
		 * Values here are not contiguous; for example, the suffixes 0x7f110134 through 0x7f110138
		 * form one run, while 0x7f1102a1 and 0x7f1102a4 leave a gap between them.
		 */
		public static int string_7f110138 = 2131820856;
		public static int string_7f1102a1 = 2131821217;
		public static int string_7f11012e = 2131820846;
		public static int string_7f110134 = 2131820852;
		public static int string_7f1102a4 = 2131821220;
		public static int string_7f11000b = 2131820555;
		public static int string_7f1102a5 = 2131821221;
		public static int string_7f110136 = 2131820854;
		public static int string_7f1102a6 = 2131821222;
		public static int string_7f110135 = 2131820853;
		public static int string_7f110137 = 2131820855;
	}

	/**
	 * Holds three literal-valued fields: 2131951616, 2131951618 and 2131951619. There is no field
	 * with 2131951617.
	 */
	public static final class Style {
		public static int style_7f130002 = 2131951618;
		public static int style_7f130003 = 2131951619;
		public static int style_7f130000 = 2131951616;
	}
}
