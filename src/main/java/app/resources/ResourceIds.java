/*
 * Holds the app's integer resource ids as public static int fields, one nested class per kind,
 * while StyleableIds adds array positions and the int arrays they index. Each id field is named
 * "res" plus its value in hex: res7f01000f holds 0x7f01000f, which is 2130771983. None of the
 * fields is final, so code that reads them gets the value at run time rather than a copy fixed
 * when that code was compiled, and an assignment to one changes it for every reader. Several
 * LayoutIds values reappear as entries of the StyleableIds arrays.
 */
package app.resources;

/**
 * Resource identifiers of the app, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * Ids in the 0x7f0100xx block: 24 values with no gaps, from 2130771968 (res7f010000) to
     * 2130771991 (res7f010017), declared out of order; declaration order carries no meaning, since
     * each field is read by its name.
     */
    public static final class AttrIds {
        /**
         * 0x7f01000f is 0x7f010000 + 15, which is 2130771968 + 15 = 2130771983.
         */
        public static int res7f01000f = 2130771983;

        public static int res7f01000b = 2130771979;

        public static int res7f010006 = 2130771974;

        public static int res7f010015 = 2130771989;

        public static int res7f01000e = 2130771982;

        public static int res7f010012 = 2130771986;

        public static int res7f010017 = 2130771991;

        public static int res7f010010 = 2130771984;

        public static int res7f01000c = 2130771980;

        public static int res7f010007 = 2130771975;

        public static int res7f010013 = 2130771987;

        public static int res7f010016 = 2130771990;

        public static int res7f010001 = 2130771969;

        public static int res7f010002 = 2130771970;

        public static int res7f010008 = 2130771976;

        /**
         * The base of the block, with entry 0: 0x7f010000 = 2130771968.
         */
        public static int res7f010000 = 2130771968;

        public static int res7f010009 = 2130771977;

        public static int res7f010011 = 2130771985;

        public static int res7f010004 = 2130771972;

        public static int res7f010014 = 2130771988;

        public static int res7f01000a = 2130771978;

        public static int res7f01000d = 2130771981;

        public static int res7f010003 = 2130771971;

        /**
         * 0x7f010005 = 2130771968 + 5 = 2130771973.
         */
        public static int res7f010005 = 2130771973;

    }

    /**
     * Ids in the 0x7f03 block, with gaps between entries. Some of these values also appear as
     * entries of the StyleableIds arrays, so changing one of those fields without the matching
     * array entry makes the two differ.
     */
    public static final class LayoutIds {
        /**
         * 0x7f03035a = 2130903040 + 858 = 2130903898.
         */
        public static int res7f03035a = 2130903898;

        public static int res7f03010f = 2130903311;

        public static int res7f030367 = 2130903911;

        /**
         * 0x2cc = 716, so this is 2130903756, the second entry (position 1) of
         * StyleableIds.attrs6.
         */
        public static int res7f0302cc = 2130903756;

        public static int res7f030450 = 2130904144;

        public static int res7f0300a0 = 2130903200;

        public static int res7f0305bc = 2130904508;

        public static int res7f030269 = 2130903657;

        public static int res7f0303f7 = 2130904055;

        /**
         * 0x5ad = 1453, giving 2130904493, position 2 of StyleableIds.attrs9.
         */
        public static int res7f0305ad = 2130904493;

        public static int res7f0301d6 = 2130903510;

        public static int res7f0305bd = 2130904509;

        public static int res7f03035d = 2130903901;

        public static int res7f03055d = 2130904413;

        public static int res7f030619 = 2130904601;

        public static int res7f03055f = 2130904415;

        public static int res7f030012 = 2130903058;

        public static int res7f0301ef = 2130903535;

        /**
         * 2130904081 is position 0 of StyleableIds.attrs26.
         */
        public static int res7f030411 = 2130904081;

        public static int res7f030560 = 2130904416;

        public static int res7f0301e3 = 2130903523;

        public static int res7f0301b0 = 2130903472;

        public static int res7f030360 = 2130903904;

        public static int res7f0305c3 = 2130904515;

        public static int res7f0305b6 = 2130904502;

        public static int res7f0301ea = 2130903530;

        public static int res7f030241 = 2130903617;

        /**
         * 2130904088 is position 1 of StyleableIds.attrs26, seven above res7f030411.
         */
        public static int res7f030418 = 2130904088;

        public static int res7f030110 = 2130903312;

        public static int res7f030100 = 2130903296;

        public static int res7f03000e = 2130903054;

        public static int res7f030175 = 2130903413;

        public static int res7f03001c = 2130903068;

        /**
         * 0xc7 = 199, giving 2130903239, the last entry (position 3) of StyleableIds.attrs15.
         */
        public static int res7f0300c7 = 2130903239;

        public static int res7f0305b4 = 2130904500;

        public static int res7f03041b = 2130904091;

        /**
         * 0x433 = 1075, giving 2130904115, the last entry (position 4) of StyleableIds.attrs28.
         */
        public static int res7f030433 = 2130904115;

        public static int res7f0305b9 = 2130904505;

        /**
         * 0x4db = 1243, giving 2130904283, position 1 of StyleableIds.attrs9.
         */
        public static int res7f0304db = 2130904283;

        public static int res7f030566 = 2130904422;

        public static int res7f03059e = 2130904478;

        public static int res7f030564 = 2130904420;

        public static int res7f0302bb = 2130903739;

        public static int res7f030507 = 2130904327;

        public static int res7f030009 = 2130903049;

        public static int res7f030502 = 2130904322;

        public static int res7f030021 = 2130903073;

        public static int res7f03061d = 2130904605;

        /**
         * 2130904083 is position 2 of StyleableIds.attrs32.
         */
        public static int res7f030413 = 2130904083;

        public static int res7f030018 = 2130903064;

        /**
         * 0x284 = 644, giving 2130903684, position 3 of StyleableIds.attrs5.
         */
        public static int res7f030284 = 2130903684;

        /**
         * 2130904494 is the last entry (position 3) of StyleableIds.attrs9, one above res7f0305ad.
         */
        public static int res7f0305ae = 2130904494;

        /**
         * 0x4e7 = 1255, giving 2130904295, the only entry of StyleableIds.attrs25.
         */
        public static int res7f0304e7 = 2130904295;

        /**
         * 2130903238 is position 2 of StyleableIds.attrs15.
         */
        public static int res7f0300c6 = 2130903238;

        public static int res7f0300f7 = 2130903287;

        public static int res7f030011 = 2130903057;

        public static int res7f0301b9 = 2130903481;

        public static int res7f030033 = 2130903091;

        public static int res7f030362 = 2130903906;

        public static int res7f030481 = 2130904193;

        public static int res7f030051 = 2130903121;

        public static int res7f0303f8 = 2130904056;

        public static int res7f0301eb = 2130903531;

        public static int res7f0301e8 = 2130903528;

        public static int res7f030178 = 2130903416;

        public static int res7f030561 = 2130904417;

        public static int res7f03001b = 2130903067;

        /**
         * 0x5a6 = 1446, giving 2130904486, position 1 of StyleableIds.attrs10.
         */
        public static int res7f0305a6 = 2130904486;

        public static int res7f030489 = 2130904201;

        public static int res7f030403 = 2130904067;

        public static int res7f0302b6 = 2130903734;

        public static int res7f030365 = 2130903909;

        public static int res7f0300d3 = 2130903251;

        public static int res7f030015 = 2130903061;

        public static int res7f03001a = 2130903066;

        public static int res7f0305b8 = 2130904504;

        public static int res7f030356 = 2130903894;

        public static int res7f0304d4 = 2130904276;

        public static int res7f0301d5 = 2130903509;

        /**
         * 2130904488 is the last entry (position 3) of StyleableIds.attrs10.
         */
        public static int res7f0305a8 = 2130904488;

        public static int res7f030303 = 2130903811;

        public static int res7f0301e2 = 2130903522;

        public static int res7f03027b = 2130903675;

        public static int res7f03009c = 2130903196;

        public static int res7f030452 = 2130904146;

        public static int res7f0305c6 = 2130904518;

        public static int res7f0301c7 = 2130903495;

        public static int res7f0305e4 = 2130904548;

        public static int res7f03044d = 2130904141;

        public static int res7f030563 = 2130904419;

        public static int res7f03002a = 2130903082;

        public static int res7f0304cd = 2130904269;

        public static int res7f030132 = 2130903346;

        public static int res7f03041a = 2130904090;

        public static int res7f030357 = 2130903895;

        public static int res7f030073 = 2130903155;

        public static int res7f030506 = 2130904326;

        public static int res7f030514 = 2130904340;

        public static int res7f03061b = 2130904603;

        public static int res7f030454 = 2130904148;

        public static int res7f0302b0 = 2130903728;

        public static int res7f030013 = 2130903059;

        public static int res7f0305b7 = 2130904503;

        /**
         * 0x38 = 56, giving 2130903096, the only entry of StyleableIds.attrs14.
         */
        public static int res7f030038 = 2130903096;

        public static int res7f03000f = 2130903055;

        /**
         * 0x56 = 86, giving 2130903126, the first entry (position 0) of StyleableIds.attrs5.
         */
        public static int res7f030056 = 2130903126;

        public static int res7f03000a = 2130903050;

        public static int res7f03041c = 2130904092;

        public static int res7f030511 = 2130904337;

        public static int res7f0303b1 = 2130903985;

        public static int res7f03001f = 2130903071;

        public static int res7f03015b = 2130903387;

        public static int res7f03010e = 2130903310;

        public static int res7f030089 = 2130903177;

        public static int res7f0303f9 = 2130904057;

        public static int res7f030052 = 2130903122;

        public static int res7f0300ff = 2130903295;

        public static int res7f030022 = 2130903074;

        public static int res7f0303fb = 2130904059;

        public static int res7f030449 = 2130904137;

        public static int res7f03017b = 2130903419;

        /**
         * 2130904487 is position 2 of StyleableIds.attrs10.
         */
        public static int res7f0305a7 = 2130904487;

        public static int res7f0305e3 = 2130904547;

        /**
         * 0xfe = 254, giving 2130903294, position 2 of StyleableIds.attrs5.
         */
        public static int res7f0300fe = 2130903294;

        public static int res7f030444 = 2130904132;

        public static int res7f0301cc = 2130903500;

        public static int res7f0305c5 = 2130904517;

        public static int res7f03035e = 2130903902;

        public static int res7f0302d0 = 2130903760;

        public static int res7f030510 = 2130904336;

        public static int res7f0301c6 = 2130903494;

        public static int res7f030448 = 2130904136;

        public static int res7f030358 = 2130903896;

        public static int res7f03035c = 2130903900;

        public static int res7f03004d = 2130903117;

        /**
         * 0x5bf = 1471, giving 2130904511, the last entry (position 5) of StyleableIds.attrs5.
         */
        public static int res7f0305bf = 2130904511;

        public static int res7f030016 = 2130903062;

        public static int res7f0305cd = 2130904525;

        /**
         * 2130904086 is position 3 of StyleableIds.attrs32.
         */
        public static int res7f030416 = 2130904086;

        /**
         * 0x20e = 526, giving 2130903566, the first entry (position 0) of StyleableIds.attrs6.
         */
        public static int res7f03020e = 2130903566;

        public static int res7f03028c = 2130903692;

        public static int res7f030434 = 2130904116;

        public static int res7f030034 = 2130903092;

        public static int res7f0302c4 = 2130903748;

        public static int res7f030582 = 2130904450;

        public static int res7f0301dc = 2130903516;

        /**
         * 0xad = 173, giving 2130903213, the last entry (position 3) of StyleableIds.attrs16.
         */
        public static int res7f0300ad = 2130903213;

        public static int res7f030279 = 2130903673;

        public static int res7f030053 = 2130903123;

        public static int res7f0304cc = 2130904268;

        public static int res7f030134 = 2130903348;

        public static int res7f030019 = 2130903065;

        public static int res7f03005e = 2130903134;

        public static int res7f030359 = 2130903897;

        public static int res7f030004 = 2130903044;

        public static int res7f030005 = 2130903045;

        public static int res7f0301bf = 2130903487;

        public static int res7f030031 = 2130903089;

        public static int res7f030115 = 2130903317;

        public static int res7f030118 = 2130903320;

        public static int res7f03003a = 2130903098;

        public static int res7f03000b = 2130903051;

        public static int res7f0304f9 = 2130904313;

        public static int res7f0301dd = 2130903517;

        public static int res7f03035f = 2130903903;

        public static int res7f03035b = 2130903899;

        public static int res7f0301e7 = 2130903527;

        public static int res7f03053a = 2130904378;

        public static int res7f0304b2 = 2130904242;

        public static int res7f030432 = 2130904114;

        public static int res7f03009f = 2130903199;

        public static int res7f030026 = 2130903078;

        public static int res7f030355 = 2130903893;

        public static int res7f030453 = 2130904147;

        public static int res7f030503 = 2130904323;

        public static int res7f03048b = 2130904203;

        public static int res7f030020 = 2130903072;

        public static int res7f030046 = 2130903110;

        public static int res7f030515 = 2130904341;

        public static int res7f0304b3 = 2130904243;

        public static int res7f0301de = 2130903518;

        public static int res7f030294 = 2130903700;

        public static int res7f03050c = 2130904332;

        /**
         * 0x5d = 93, giving 2130903133, position 1 of StyleableIds.attrs5.
         */
        public static int res7f03005d = 2130903133;

        /**
         * 0x7f030003 = 2130903040 + 3 = 2130903043.
         */
        public static int res7f030003 = 2130903043;

        public static int res7f0300a4 = 2130903204;

        /**
         * 0x508 = 1288, giving 2130904328, position 4 of StyleableIds.attrs5.
         */
        public static int res7f030508 = 2130904328;

        public static int res7f03061a = 2130904602;

        public static int res7f030565 = 2130904421;

        public static int res7f0304ad = 2130904237;

        public static int res7f03000c = 2130903052;

        public static int res7f0304ce = 2130904270;

        public static int res7f03044e = 2130904142;

        public static int res7f0301c9 = 2130903497;

        /**
         * 0x40f = 1039, giving 2130904079, the last entry (position 2) of StyleableIds.attrs24.
         */
        public static int res7f03040f = 2130904079;

        public static int res7f030014 = 2130903060;

        public static int res7f030615 = 2130904597;

        public static int res7f030352 = 2130903890;

        public static int res7f030305 = 2130903813;

        /**
         * 0x592 = 1426, giving 2130904466, the last entry (position 4) of StyleableIds.attrs32.
         */
        public static int res7f030592 = 2130904466;

        public static int res7f030617 = 2130904599;

        public static int res7f0301a5 = 2130903461;

        /**
         * 0x60 = 96, giving 2130903136, the last entry (position 2) of StyleableIds.attrs33.
         */
        public static int res7f030060 = 2130903136;

        public static int res7f030007 = 2130903047;

        public static int res7f0304c2 = 2130904258;

        public static int res7f030032 = 2130903090;

        public static int res7f0305b5 = 2130904501;

        public static int res7f030050 = 2130903120;

        public static int res7f030618 = 2130904600;

        public static int res7f030017 = 2130903063;

        public static int res7f030176 = 2130903414;

        /**
         * 0x61e = 1566, giving 2130904606.
         */
        public static int res7f03061e = 2130904606;

        public static int res7f0305c8 = 2130904520;

        public static int res7f0300a2 = 2130903202;

        public static int res7f030023 = 2130903075;

        public static int res7f030111 = 2130903313;

        public static int res7f0301ce = 2130903502;

        public static int res7f0302af = 2130903727;

        public static int res7f03061c = 2130904604;

        public static int res7f030177 = 2130903415;

        public static int res7f030024 = 2130903076;

        public static int res7f0303a8 = 2130903976;

        public static int res7f0301be = 2130903486;

        public static int res7f0300a7 = 2130903207;

        public static int res7f0303b2 = 2130903986;

        public static int res7f0301d8 = 2130903512;

        public static int res7f0305c2 = 2130904514;

        public static int res7f03001e = 2130903070;

        /**
         * 2130903135 is position 1 of StyleableIds.attrs33, one below res7f030060.
         */
        public static int res7f03005f = 2130903135;

        public static int res7f030361 = 2130903905;

        public static int res7f03048c = 2130904204;

        public static int res7f0301d9 = 2130903513;

        public static int res7f03009e = 2130903198;

        public static int res7f030606 = 2130904582;

        public static int res7f030593 = 2130904467;

        public static int res7f0302e3 = 2130903779;

        public static int res7f030117 = 2130903319;

        public static int res7f0305b0 = 2130904496;

        public static int res7f0301da = 2130903514;

        public static int res7f03009d = 2130903197;

        public static int res7f0305fd = 2130904573;

        public static int res7f030363 = 2130903907;

        public static int res7f0305a0 = 2130904480;

        public static int res7f0304ab = 2130904235;

        public static int res7f030179 = 2130903417;

        public static int res7f0301db = 2130903515;

        public static int res7f0301d7 = 2130903511;

        public static int res7f0300aa = 2130903210;

        public static int res7f03000d = 2130903053;

        /**
         * 0xa1 = 161, giving 2130903201, position 1 of StyleableIds.attrs16.
         */
        public static int res7f0300a1 = 2130903201;

        public static int res7f030010 = 2130903056;

        public static int res7f03059f = 2130904479;

        public static int res7f030006 = 2130903046;

        /**
         * 2130903212 is position 2 of StyleableIds.attrs16.
         */
        public static int res7f0300ac = 2130903212;

        public static int res7f030293 = 2130903699;

        public static int res7f030008 = 2130903048;

        /**
         * 0xc5 = 197, giving 2130903237, position 1 of StyleableIds.attrs15.
         */
        public static int res7f0300c5 = 2130903237;

        public static int res7f0300ab = 2130903211;

        public static int res7f030116 = 2130903318;

        public static int res7f03017a = 2130903418;

        public static int res7f030272 = 2130903666;

        public static int res7f030577 = 2130904439;

        public static int res7f030576 = 2130904438;

        public static int res7f03001d = 2130903069;

        public static int res7f030482 = 2130904194;

        public static int res7f03029b = 2130903707;

        public static int res7f030616 = 2130904598;

        public static int res7f030484 = 2130904196;

        public static int res7f03014a = 2130903370;

        public static int res7f030047 = 2130903111;

        public static int res7f03004f = 2130903119;

        public static int res7f0300c8 = 2130903240;

        public static int res7f030186 = 2130903430;

    }

    /**
     * Two ids, entries 0 and 1 of the 0x7f04 block.
     */
    public static final class MenuIds {
        /**
         * 0x7f040001 = 2130968576 + 1 = 2130968577.
         */
        public static int res7f040001 = 2130968577;

        public static int res7f040000 = 2130968576;

    }

    /**
     * Ids in the 0x7f05 block, with gaps between entries.
     */
    public static final class ViewIds {
        /**
         * 0x3dd = 989, so 0x7f0503dd = 2131034112 + 989 = 2131035101.
         */
        public static int res7f0503dd = 2131035101;

        public static int res7f0503bf = 2131035071;

        public static int res7f050012 = 2131034130;

        public static int res7f0503e2 = 2131035106;

        public static int res7f0503db = 2131035099;

        public static int res7f05000e = 2131034126;

        public static int res7f05001c = 2131034140;

        public static int res7f0503cd = 2131035085;

        public static int res7f050009 = 2131034121;

        public static int res7f050026 = 2131034150;

        public static int res7f050018 = 2131034136;

        public static int res7f0503cc = 2131035084;

        public static int res7f0503d8 = 2131035096;

        public static int res7f050011 = 2131034129;

        public static int res7f050033 = 2131034163;

        public static int res7f050077 = 2131034231;

        public static int res7f05001b = 2131034139;

        public static int res7f0503cf = 2131035087;

        public static int res7f050015 = 2131034133;

        public static int res7f05001a = 2131034138;

        public static int res7f050331 = 2131034929;

        public static int res7f05002c = 2131034156;

        public static int res7f05032f = 2131034927;

        public static int res7f050013 = 2131034131;

        public static int res7f05006d = 2131034221;

        public static int res7f05000f = 2131034127;

        public static int res7f0502df = 2131034847;

        public static int res7f05000a = 2131034122;

        public static int res7f050023 = 2131034147;

        public static int res7f0503dc = 2131035100;

        public static int res7f050330 = 2131034928;

        public static int res7f050078 = 2131034232;

        public static int res7f0503da = 2131035098;

        public static int res7f050028 = 2131034152;

        public static int res7f0503d9 = 2131035097;

        public static int res7f050073 = 2131034227;

        public static int res7f050016 = 2131034134;

        public static int res7f05006c = 2131034220;

        public static int res7f0503ca = 2131035082;

        public static int res7f0502de = 2131034846;

        public static int res7f050019 = 2131034137;

        public static int res7f0502e2 = 2131034850;

        public static int res7f050004 = 2131034116;

        public static int res7f050005 = 2131034117;

        public static int res7f05002d = 2131034157;

        public static int res7f05006e = 2131034222;

        public static int res7f05000b = 2131034123;

        public static int res7f050334 = 2131034932;

        public static int res7f05002b = 2131034155;

        public static int res7f050025 = 2131034149;

        public static int res7f05006f = 2131034223;

        public static int res7f0502e0 = 2131034848;

        /**
         * 0x7f050003 = 2131034112 + 3 = 2131034115.
         */
        public static int res7f050003 = 2131034115;

        public static int res7f0503c2 = 2131035074;

        public static int res7f05000c = 2131034124;

        public static int res7f050014 = 2131034132;

        public static int res7f05032e = 2131034926;

        public static int res7f050007 = 2131034119;

        public static int res7f050032 = 2131034162;

        public static int res7f050075 = 2131034229;

        public static int res7f050017 = 2131034135;

        public static int res7f0503c1 = 2131035073;

        public static int res7f050029 = 2131034153;

        public static int res7f0503e3 = 2131035107;

        public static int res7f05002a = 2131034154;

        public static int res7f0503c3 = 2131035075;

        public static int res7f050022 = 2131034146;

        public static int res7f0502e3 = 2131034851;

        public static int res7f050333 = 2131034931;

        public static int res7f050332 = 2131034930;

        public static int res7f0503c4 = 2131035076;

        public static int res7f05000d = 2131034125;

        public static int res7f0503c0 = 2131035072;

        public static int res7f050010 = 2131034128;

        public static int res7f050006 = 2131034118;

        public static int res7f0503c6 = 2131035078;

        public static int res7f050008 = 2131034120;

        public static int res7f0503cb = 2131035083;

        public static int res7f0503c5 = 2131035077;

        public static int res7f05001d = 2131034141;

        public static int res7f050072 = 2131034226;

        public static int res7f050074 = 2131034228;

        public static int res7f0503ce = 2131035086;

    }

    /**
     * Ids in the 0x7f06 block; their prefix differs from that of StringIds, so no value here
     * equals one there.
     */
    public static final class StringIds2 {
        /**
         * 0x50 = 80, so 0x7f060050 = 2131099648 + 80 = 2131099728.
         */
        public static int res7f060050 = 2131099728;

        public static int res7f06003d = 2131099709;

        public static int res7f06000f = 2131099663;

        public static int res7f060095 = 2131099797;

        public static int res7f06004e = 2131099726;

        public static int res7f06000b = 2131099659;

        /**
         * 0x41b = 1051, giving 2131100699.
         */
        public static int res7f06041b = 2131100699;

        public static int res7f060019 = 2131099673;

        public static int res7f060048 = 2131099720;

        public static int res7f060006 = 2131099654;

        public static int res7f06001e = 2131099678;

        public static int res7f060015 = 2131099669;

        public static int res7f060047 = 2131099719;

        public static int res7f06004b = 2131099723;

        public static int res7f06000e = 2131099662;

        public static int res7f060026 = 2131099686;

        public static int res7f06002f = 2131099695;

        public static int res7f06041e = 2131100702;

        public static int res7f060018 = 2131099672;

        public static int res7f06004a = 2131099722;

        public static int res7f060012 = 2131099666;

        public static int res7f060017 = 2131099671;

        public static int res7f060039 = 2131099705;

        public static int res7f060023 = 2131099683;

        public static int res7f0600a1 = 2131099809;

        public static int res7f060037 = 2131099703;

        public static int res7f060010 = 2131099664;

        public static int res7f060028 = 2131099688;

        public static int res7f06000c = 2131099660;

        public static int res7f060032 = 2131099698;

        public static int res7f060007 = 2131099655;

        public static int res7f06001c = 2131099676;

        public static int res7f06041a = 2131100698;

        public static int res7f06004f = 2131099727;

        public static int res7f060038 = 2131099704;

        public static int res7f060030 = 2131099696;

        public static int res7f06004d = 2131099725;

        public static int res7f06001f = 2131099679;

        public static int res7f060421 = 2131100705;

        public static int res7f06004c = 2131099724;

        public static int res7f06002c = 2131099692;

        public static int res7f060013 = 2131099667;

        public static int res7f060027 = 2131099687;

        public static int res7f060045 = 2131099717;

        public static int res7f060031 = 2131099697;

        public static int res7f0600a2 = 2131099810;

        public static int res7f060016 = 2131099670;

        public static int res7f060034 = 2131099700;

        public static int res7f060001 = 2131099649;

        public static int res7f060002 = 2131099650;

        public static int res7f060024 = 2131099684;

        public static int res7f06009d = 2131099805;

        public static int res7f0600a0 = 2131099808;

        public static int res7f060029 = 2131099689;

        public static int res7f060008 = 2131099656;

        public static int res7f06003c = 2131099708;

        public static int res7f060022 = 2131099682;

        public static int res7f06001d = 2131099677;

        public static int res7f06002a = 2131099690;

        public static int res7f060033 = 2131099699;

        /**
         * The base of the block, with entry 0: 0x7f060000 = 2131099648.
         */
        public static int res7f060000 = 2131099648;

        public static int res7f060040 = 2131099712;

        public static int res7f060009 = 2131099657;

        public static int res7f060011 = 2131099665;

        public static int res7f060036 = 2131099702;

        public static int res7f060004 = 2131099652;

        public static int res7f060025 = 2131099685;

        public static int res7f06002e = 2131099694;

        public static int res7f060014 = 2131099668;

        public static int res7f06041c = 2131100700;

        public static int res7f06003f = 2131099711;

        public static int res7f060020 = 2131099680;

        public static int res7f060096 = 2131099798;

        public static int res7f06041d = 2131100701;

        public static int res7f060021 = 2131099681;

        public static int res7f060041 = 2131099713;

        public static int res7f06001b = 2131099675;

        public static int res7f060035 = 2131099701;

        public static int res7f06003b = 2131099707;

        public static int res7f06009f = 2131099807;

        public static int res7f06003a = 2131099706;

        public static int res7f06041f = 2131100703;

        public static int res7f060042 = 2131099714;

        public static int res7f06000a = 2131099658;

        public static int res7f06003e = 2131099710;

        public static int res7f06000d = 2131099661;

        public static int res7f060003 = 2131099651;

        public static int res7f060044 = 2131099716;

        public static int res7f060005 = 2131099653;

        public static int res7f060046 = 2131099718;

        public static int res7f060043 = 2131099715;

        public static int res7f06009e = 2131099806;

        public static int res7f060420 = 2131100704;

        public static int res7f06001a = 2131099674;

        public static int res7f0600a3 = 2131099811;

        public static int res7f06002b = 2131099691;

        public static int res7f06002d = 2131099693;

        public static int res7f060049 = 2131099721;

    }

    /**
     * Ids in the 0x7f07 block, with gaps between entries.
     */
    public static final class DimenIds {
        /**
         * 0xc8 = 200, so 0x7f0700c8 = 2131165184 + 200 = 2131165384.
         */
        public static int res7f0700c8 = 2131165384;

        public static int res7f070066 = 2131165286;

        public static int res7f070038 = 2131165240;

        public static int res7f0700c9 = 2131165385;

        public static int res7f0700c6 = 2131165382;

        public static int res7f070034 = 2131165236;

        public static int res7f070042 = 2131165250;

        public static int res7f070071 = 2131165297;

        public static int res7f07002f = 2131165231;

        public static int res7f070047 = 2131165255;

        public static int res7f07003e = 2131165246;

        public static int res7f070070 = 2131165296;

        public static int res7f070074 = 2131165300;

        public static int res7f070037 = 2131165239;

        public static int res7f07004f = 2131165263;

        public static int res7f070058 = 2131165272;

        public static int res7f070041 = 2131165249;

        public static int res7f070073 = 2131165299;

        public static int res7f07003b = 2131165243;

        public static int res7f070040 = 2131165248;

        public static int res7f070062 = 2131165282;

        public static int res7f07004c = 2131165260;

        /**
         * 0x15e = 350, giving 2131165534.
         */
        public static int res7f07015e = 2131165534;

        public static int res7f070060 = 2131165280;

        public static int res7f070039 = 2131165241;

        public static int res7f070051 = 2131165265;

        public static int res7f070035 = 2131165237;

        public static int res7f07005b = 2131165275;

        public static int res7f070030 = 2131165232;

        public static int res7f070045 = 2131165253;

        public static int res7f0700c7 = 2131165383;

        public static int res7f070061 = 2131165281;

        public static int res7f070059 = 2131165273;

        public static int res7f070076 = 2131165302;

        public static int res7f070048 = 2131165256;

        public static int res7f070075 = 2131165301;

        public static int res7f070055 = 2131165269;

        public static int res7f07003c = 2131165244;

        public static int res7f070050 = 2131165264;

        public static int res7f07006e = 2131165294;

        public static int res7f07005a = 2131165274;

        public static int res7f07015f = 2131165535;

        public static int res7f07003f = 2131165247;

        public static int res7f07005d = 2131165277;

        public static int res7f07002a = 2131165226;

        public static int res7f07002b = 2131165227;

        public static int res7f07004d = 2131165261;

        public static int res7f0700cb = 2131165387;

        public static int res7f07015d = 2131165533;

        public static int res7f070052 = 2131165266;

        public static int res7f070031 = 2131165233;

        public static int res7f070065 = 2131165285;

        public static int res7f07004b = 2131165259;

        public static int res7f070046 = 2131165254;

        public static int res7f070053 = 2131165267;

        public static int res7f07005c = 2131165276;

        public static int res7f070029 = 2131165225;

        public static int res7f070069 = 2131165289;

        public static int res7f070032 = 2131165234;

        public static int res7f07003a = 2131165242;

        public static int res7f07005f = 2131165279;

        public static int res7f07002d = 2131165229;

        public static int res7f07004e = 2131165262;

        public static int res7f070057 = 2131165271;

        public static int res7f07003d = 2131165245;

        public static int res7f070068 = 2131165288;

        public static int res7f070049 = 2131165257;

        public static int res7f0700ca = 2131165386;

        public static int res7f07004a = 2131165258;

        public static int res7f07006a = 2131165290;

        public static int res7f070044 = 2131165252;

        public static int res7f07005e = 2131165278;

        public static int res7f070064 = 2131165284;

        public static int res7f0700cd = 2131165389;

        public static int res7f070063 = 2131165283;

        public static int res7f07006b = 2131165291;

        public static int res7f070033 = 2131165235;

        public static int res7f070067 = 2131165287;

        public static int res7f070036 = 2131165238;

        public static int res7f07002c = 2131165228;

        public static int res7f07006d = 2131165293;

        public static int res7f07002e = 2131165230;

        public static int res7f07006f = 2131165295;

        public static int res7f07006c = 2131165292;

        public static int res7f0700cc = 2131165388;

        public static int res7f070043 = 2131165251;

        public static int res7f070054 = 2131165268;

        public static int res7f070056 = 2131165270;

        public static int res7f070072 = 2131165298;
    }

    /**
     * Ids in the 0x7f08 block, with gaps between entries.
     */
    public static final class ColorIds {
        /**
         * 0x22b = 555, so 0x7f08022b = 2131230720 + 555 = 2131231275.
         */
        public static int res7f08022b = 2131231275;

        public static int res7f08004d = 2131230797;

        public static int res7f080041 = 2131230785;

        public static int res7f0800da = 2131230938;

        public static int res7f080280 = 2131231360;

        public static int res7f080039 = 2131230777;

        public static int res7f08010e = 2131230990;

        public static int res7f0800ae = 2131230894;

        public static int res7f08027f = 2131231359;

        public static int res7f080292 = 2131231378;

        public static int res7f080047 = 2131230791;

        public static int res7f080195 = 2131231125;

        public static int res7f080201 = 2131231233;

        public static int res7f0800b6 = 2131230902;

        public static int res7f080291 = 2131231377;

        public static int res7f080093 = 2131230867;

        public static int res7f0800b5 = 2131230901;

        public static int res7f08020e = 2131231246;

        public static int res7f08017e = 2131231102;

        public static int res7f08020c = 2131231244;

        public static int res7f080082 = 2131230850;

        public static int res7f0801b6 = 2131231158;

        public static int res7f080042 = 2131230786;

        public static int res7f080207 = 2131231239;

        public static int res7f08003b = 2131230779;

        public static int res7f0800ff = 2131230975;

        public static int res7f08020d = 2131231245;

        public static int res7f080205 = 2131231237;

        public static int res7f0802a8 = 2131231400;

        public static int res7f08011b = 2131231003;

        public static int res7f080295 = 2131231381;

        public static int res7f0801fd = 2131231229;

        public static int res7f0800a2 = 2131230882;

        public static int res7f080196 = 2131231126;

        public static int res7f08026c = 2131231340;

        public static int res7f080206 = 2131231238;

        public static int res7f0800af = 2131230895;

        public static int res7f080209 = 2131231241;

        public static int res7f080034 = 2131230772;

        public static int res7f080035 = 2131230773;

        public static int res7f08018f = 2131231119;

        public static int res7f0801e1 = 2131231201;

        public static int res7f08003e = 2131230782;

        public static int res7f080225 = 2131231269;

        public static int res7f08015e = 2131231070;

        public static int res7f080109 = 2131230985;

        public static int res7f0801e2 = 2131231202;

        public static int res7f080208 = 2131231240;

        public static int res7f080033 = 2131230771;

        public static int res7f080232 = 2131231282;

        public static int res7f08003f = 2131230783;

        public static int res7f080092 = 2131230866;

        public static int res7f08020b = 2131231243;

        public static int res7f080037 = 2131230775;

        public static int res7f080190 = 2131231120;

        public static int res7f080200 = 2131231232;

        public static int res7f0800a3 = 2131230883;

        public static int res7f080231 = 2131231281;

        public static int res7f080139 = 2131231033;

        public static int res7f08013a = 2131231034;

        public static int res7f08023e = 2131231294;

        public static int res7f0800e6 = 2131230950;

        public static int res7f08020a = 2131231242;

        public static int res7f080217 = 2131231255;

        public static int res7f080211 = 2131231249;

        public static int res7f08023f = 2131231295;

        public static int res7f080040 = 2131230784;

        public static int res7f080230 = 2131231280;

        public static int res7f080045 = 2131230789;

        public static int res7f080036 = 2131230774;

        public static int res7f08026b = 2131231339;

        public static int res7f080038 = 2131230776;

        public static int res7f08027e = 2131231358;

        public static int res7f08024d = 2131231309;

        public static int res7f0800e5 = 2131230949;

        public static int res7f0801e3 = 2131231203;

        public static int res7f0801ff = 2131231231;

        public static int res7f080283 = 2131231363;

    }

    /**
     * Four ids, entries 0, 1, 4 and 5 of the 0x7f09 block; entries 2 and 3 have no field.
     */
    public static final class BoolIds {
        /**
         * 0x7f090001 = 2131296256 + 1 = 2131296257.
         */
        public static int res7f090001 = 2131296257;

        public static int res7f090004 = 2131296260;

        public static int res7f090000 = 2131296256;

        public static int res7f090005 = 2131296261;

    }

    /**
     * Seven ids, entries 0 to 6 of the 0x7f0a block, with no gaps.
     */
    public static final class IntegerIds {
        /**
         * 0x7f0a0006 = 2131361792 + 6 = 2131361798.
         */
        public static int res7f0a0006 = 2131361798;

        public static int res7f0a0001 = 2131361793;

        public static int res7f0a0002 = 2131361794;

        public static int res7f0a0000 = 2131361792;

        public static int res7f0a0004 = 2131361796;

        public static int res7f0a0003 = 2131361795;

        public static int res7f0a0005 = 2131361797;

    }

    /**
     * Entries 0x00 to 0x1b of the 0x7f0b block without gaps, plus 0x91, 0x92, 0x93 and 0x96: 32
     * fields in all.
     */
    public static final class StyleIds {
        /**
         * 0x7f0b000f = 2131427328 + 15 = 2131427343.
         */
        public static int res7f0b000f = 2131427343;

        public static int res7f0b000b = 2131427339;

        public static int res7f0b0019 = 2131427353;

        public static int res7f0b0006 = 2131427334;

        /**
         * 0x93 = 147, giving 2131427475, one of the four entries beyond the run that ends at 0x1b.
         */
        public static int res7f0b0093 = 2131427475;

        public static int res7f0b0015 = 2131427349;

        public static int res7f0b000e = 2131427342;

        public static int res7f0b0018 = 2131427352;

        public static int res7f0b0012 = 2131427346;

        public static int res7f0b0017 = 2131427351;

        public static int res7f0b0010 = 2131427344;

        public static int res7f0b000c = 2131427340;

        public static int res7f0b0007 = 2131427335;

        public static int res7f0b0091 = 2131427473;

        public static int res7f0b0096 = 2131427478;

        public static int res7f0b0013 = 2131427347;

        public static int res7f0b0016 = 2131427350;

        public static int res7f0b0001 = 2131427329;

        public static int res7f0b0002 = 2131427330;

        public static int res7f0b0008 = 2131427336;

        public static int res7f0b0092 = 2131427474;

        public static int res7f0b0000 = 2131427328;

        public static int res7f0b0009 = 2131427337;

        public static int res7f0b0011 = 2131427345;

        public static int res7f0b0004 = 2131427332;

        public static int res7f0b0014 = 2131427348;

        public static int res7f0b001b = 2131427355;

        public static int res7f0b000a = 2131427338;

        public static int res7f0b000d = 2131427341;

        public static int res7f0b0003 = 2131427331;

        public static int res7f0b0005 = 2131427333;

        public static int res7f0b001a = 2131427354;

    }

    /**
     * Entries 0x30 to 0x4a of the 0x7f10 block with no gaps, plus 0x164 on its own.
     */
    public static final class ThemeIds {
        /**
         * 0x3f = 63, so 0x7f10003f = 2131755008 + 63 = 2131755071.
         */
        public static int res7f10003f = 2131755071;

        public static int res7f10003b = 2131755067;

        public static int res7f100049 = 2131755081;

        public static int res7f100036 = 2131755062;

        public static int res7f100045 = 2131755077;

        public static int res7f10003e = 2131755070;

        public static int res7f100048 = 2131755080;

        public static int res7f100042 = 2131755074;

        public static int res7f100047 = 2131755079;

        public static int res7f100040 = 2131755072;

        public static int res7f10003c = 2131755068;

        public static int res7f100037 = 2131755063;

        public static int res7f100043 = 2131755075;

        public static int res7f100046 = 2131755078;

        public static int res7f100031 = 2131755057;

        public static int res7f100032 = 2131755058;

        public static int res7f100038 = 2131755064;

        public static int res7f100030 = 2131755056;

        public static int res7f100039 = 2131755065;

        public static int res7f100041 = 2131755073;

        public static int res7f100034 = 2131755060;

        public static int res7f100044 = 2131755076;

        /**
         * 0x164 = 356, giving 2131755364, far above the run that ends at 0x4a.
         */
        public static int res7f100164 = 2131755364;

        public static int res7f10003a = 2131755066;

        public static int res7f10003d = 2131755069;

        public static int res7f100033 = 2131755059;

        public static int res7f100035 = 2131755061;

        public static int res7f10004a = 2131755082;

    }

    /**
     * Ids in the 0x7f11 block, with gaps between entries.
     */
    public static final class StringIds {
        /**
         * 0x399 = 921, so 0x7f110399 = 2131820544 + 921 = 2131821465.
         */
        public static int res7f110399 = 2131821465;

        public static int res7f1100f5 = 2131820789;

        public static int res7f110057 = 2131820631;

        public static int res7f11015a = 2131820890;

        public static int res7f1100ea = 2131820778;

        public static int res7f11039f = 2131821471;

        public static int res7f1101ef = 2131821039;

        public static int res7f11007c = 2131820668;

        public static int res7f110286 = 2131821190;

        public static int res7f1100dc = 2131820764;

        public static int res7f110395 = 2131821461;

        public static int res7f110389 = 2131821449;

        public static int res7f11015e = 2131820894;

        public static int res7f1102f9 = 2131821305;

        public static int res7f1100ca = 2131820746;

        public static int res7f110287 = 2131821191;

        public static int res7f1100f8 = 2131820792;

        public static int res7f110210 = 2131821072;

        public static int res7f110296 = 2131821206;

        public static int res7f110211 = 2131821073;

        public static int res7f11001a = 2131820570;

        public static int res7f110386 = 2131821446;

        public static int res7f11038f = 2131821455;

        public static int res7f1100d9 = 2131820761;

        public static int res7f110183 = 2131820931;

        public static int res7f110384 = 2131821444;

        public static int res7f110212 = 2131821074;

        public static int res7f110391 = 2131821457;

        public static int res7f1100d2 = 2131820754;

        public static int res7f1100c0 = 2131820736;

        public static int res7f1100fb = 2131820795;

        public static int res7f110289 = 2131821193;

        public static int res7f110396 = 2131821462;

        public static int res7f1102fe = 2131821310;

        public static int res7f1100d7 = 2131820759;

        public static int res7f1100db = 2131820763;

        public static int res7f110186 = 2131820934;

        public static int res7f1100ab = 2131820715;

        public static int res7f110055 = 2131820629;

        public static int res7f110012 = 2131820562;

        public static int res7f1100b7 = 2131820727;

        public static int res7f110024 = 2131820580;

        public static int res7f11004f = 2131820623;

        public static int res7f1102fc = 2131821308;

        public static int res7f110188 = 2131820936;

        public static int res7f11018a = 2131820938;

        public static int res7f110285 = 2131821189;

        public static int res7f110393 = 2131821459;

        public static int res7f110202 = 2131821058;

        public static int res7f110217 = 2131821079;

        public static int res7f11021d = 2131821085;

        public static int res7f1103a3 = 2131821475;

        public static int res7f110215 = 2131821077;

        public static int res7f1100e8 = 2131820776;

        public static int res7f110208 = 2131821064;

        public static int res7f1103b3 = 2131821491;

        public static int res7f11000d = 2131820557;

        public static int res7f110205 = 2131821061;

        public static int res7f110029 = 2131820585;

        public static int res7f110371 = 2131821425;

        public static int res7f110184 = 2131820932;

        public static int res7f110392 = 2131821458;

        public static int res7f110020 = 2131820576;

        public static int res7f1100e0 = 2131820768;

        public static int res7f1102fa = 2131821306;

        public static int res7f110203 = 2131821059;

        public static int res7f11004e = 2131820622;

        public static int res7f110053 = 2131820627;

        public static int res7f110019 = 2131820569;

        public static int res7f1100c1 = 2131820737;

        public static int res7f110031 = 2131820593;

        public static int res7f110153 = 2131820883;

        public static int res7f1101f3 = 2131821043;

        public static int res7f11003a = 2131820602;

        public static int res7f11015f = 2131820895;

        public static int res7f1100d8 = 2131820760;

        public static int res7f1100d6 = 2131820758;

        public static int res7f1100ba = 2131820730;

        public static int res7f1103a2 = 2131821474;

        public static int res7f110213 = 2131821075;

        public static int res7f110023 = 2131820579;

        public static int res7f110283 = 2131821187;

        public static int res7f1101f6 = 2131821046;

        public static int res7f110382 = 2131821442;

        public static int res7f110181 = 2131820929;

        public static int res7f1103b4 = 2131821492;

        public static int res7f1100e7 = 2131820775;

        public static int res7f110379 = 2131821433;

        public static int res7f110159 = 2131820889;

        public static int res7f11037b = 2131821435;

        public static int res7f110052 = 2131820626;

        public static int res7f11037e = 2131821438;

        public static int res7f11001d = 2131820573;

        public static int res7f110022 = 2131820578;

        public static int res7f110284 = 2131821188;

        public static int res7f1100f1 = 2131820785;

        public static int res7f110201 = 2131821057;

        public static int res7f1100c9 = 2131820745;

        public static int res7f1102f8 = 2131821304;

        public static int res7f1100ed = 2131820781;

        public static int res7f11037d = 2131821437;

        public static int res7f1100d1 = 2131820753;

        public static int res7f1100df = 2131820767;

        public static int res7f110048 = 2131820616;

        public static int res7f1101f0 = 2131821040;

        public static int res7f110381 = 2131821441;

        public static int res7f110383 = 2131821443;

        public static int res7f11028c = 2131821196;

        public static int res7f1100c5 = 2131820741;

        public static int res7f11028f = 2131821199;

        public static int res7f110190 = 2131820944;

        public static int res7f110387 = 2131821447;

        public static int res7f110214 = 2131821076;

        public static int res7f11002e = 2131820590;

        public static int res7f1101ff = 2131821055;

        public static int res7f1100af = 2131820719;

        public static int res7f110187 = 2131820935;

        public static int res7f11037c = 2131821436;

        public static int res7f1100f2 = 2131820786;

        public static int res7f1103ae = 2131821486;

        public static int res7f1103ad = 2131821485;

        public static int res7f110042 = 2131820610;

        public static int res7f1103a7 = 2131821479;

        public static int res7f110207 = 2131821063;

        public static int res7f11020d = 2131821069;

        public static int res7f110299 = 2131821209;

        public static int res7f1101f2 = 2131821042;

        public static int res7f1100e6 = 2131820774;

        public static int res7f11001b = 2131820571;

        public static int res7f1102ff = 2131821311;

        public static int res7f11038b = 2131821451;

        public static int res7f110033 = 2131820595;

        public static int res7f110017 = 2131820567;

        public static int res7f11003d = 2131820605;

        public static int res7f11000e = 2131820558;

        public static int res7f110378 = 2131821432;

        public static int res7f11018e = 2131820942;

        public static int res7f11020c = 2131821068;

        public static int res7f11015c = 2131820892;

        public static int res7f110027 = 2131820583;

        public static int res7f1100b6 = 2131820726;

        public static int res7f110056 = 2131820630;

        public static int res7f110043 = 2131820611;

        public static int res7f1103b6 = 2131821494;

        public static int res7f110160 = 2131820896;

        public static int res7f11003b = 2131820603;

        public static int res7f11039c = 2131821468;

        public static int res7f110058 = 2131820632;

        public static int res7f110390 = 2131821456;

        public static int res7f11002a = 2131820586;

        public static int res7f110180 = 2131820928;

        public static int res7f110398 = 2131821464;

        public static int res7f11018f = 2131820943;

        public static int res7f11038a = 2131821450;

        public static int res7f11037a = 2131821434;

        public static int res7f1100bc = 2131820732;

        public static int res7f1102f7 = 2131821303;

        public static int res7f11028e = 2131821198;

        public static int res7f110054 = 2131820628;

        public static int res7f11018c = 2131820940;

        public static int res7f1100c7 = 2131820743;

        public static int res7f11028a = 2131821194;

        public static int res7f1100f9 = 2131820793;

        public static int res7f1100eb = 2131820779;

        public static int res7f11020b = 2131821067;

        public static int res7f1100c4 = 2131820740;

        public static int res7f11018d = 2131820941;

        public static int res7f1100f3 = 2131820787;

        public static int res7f1100f7 = 2131820791;

        public static int res7f1103ac = 2131821484;

        public static int res7f110037 = 2131820599;

        public static int res7f110288 = 2131821192;

        public static int res7f11001e = 2131820574;

        public static int res7f110290 = 2131821200;

        public static int res7f110185 = 2131820933;

        public static int res7f1100da = 2131820762;

        public static int res7f1100e1 = 2131820769;

        public static int res7f11018b = 2131820939;

        public static int res7f110032 = 2131820594;

        public static int res7f1100e9 = 2131820777;

        public static int res7f11021a = 2131821082;

        public static int res7f1100d5 = 2131820757;

        public static int res7f1103b8 = 2131821496;

        public static int res7f1103a8 = 2131821480;

        public static int res7f11004d = 2131820621;

        public static int res7f1103a4 = 2131821476;

        public static int res7f1100de = 2131820766;

        public static int res7f11003c = 2131820604;

        public static int res7f1101fe = 2131821054;

        public static int res7f110388 = 2131821448;

        public static int res7f1103aa = 2131821482;

        public static int res7f1100b0 = 2131820720;

        public static int res7f110021 = 2131820577;

        public static int res7f11003f = 2131820607;

        public static int res7f1103b2 = 2131821490;

        public static int res7f1100f4 = 2131820788;

        public static int res7f110001 = 2131820545;

        public static int res7f110002 = 2131820546;

        public static int res7f1100c3 = 2131820739;

        public static int res7f1103a5 = 2131821477;

        public static int res7f11037f = 2131821439;

        public static int res7f11002f = 2131820591;

        public static int res7f1100a4 = 2131820708;

        public static int res7f1100ae = 2131820718;

        public static int res7f110034 = 2131820596;

        public static int res7f1103b7 = 2131821495;

        public static int res7f11000f = 2131820559;

        public static int res7f110204 = 2131821060;

        public static int res7f1100cf = 2131820751;

        public static int res7f1100fa = 2131820794;

        public static int res7f1100f6 = 2131820790;

        public static int res7f1100d3 = 2131820755;

        public static int res7f11020f = 2131821071;

        public static int res7f1101fb = 2131821051;

        public static int res7f1103ab = 2131821483;

        public static int res7f110189 = 2131820937;

        public static int res7f11007b = 2131820667;

        public static int res7f11002d = 2131820589;

        public static int res7f1100f0 = 2131820784;

        public static int res7f1101f1 = 2131821041;

        public static int res7f1103a9 = 2131821481;

        public static int res7f110206 = 2131821062;

        public static int res7f1101f7 = 2131821047;

        public static int res7f110028 = 2131820584;

        public static int res7f110035 = 2131820597;

        public static int res7f110373 = 2131821427;

        public static int res7f11020e = 2131821070;

        public static int res7f1101fc = 2131821052;

        public static int res7f1100d0 = 2131820752;

        public static int res7f1100e3 = 2131820771;

        public static int res7f11020a = 2131821066;

        public static int res7f11003e = 2131820606;

        /**
         * The base of the block, with entry 0: 0x7f110000 = 2131820544.
         */
        public static int res7f110000 = 2131820544;

        public static int res7f11007f = 2131820671;

        public static int res7f110209 = 2131821065;

        public static int res7f11039a = 2131821466;

        public static int res7f110298 = 2131821208;

        public static int res7f11038d = 2131821453;

        public static int res7f110216 = 2131821078;

        public static int res7f1101fa = 2131821050;

        public static int res7f110010 = 2131820560;

        public static int res7f110200 = 2131821056;

        public static int res7f1101ee = 2131821038;

        public static int res7f1100c6 = 2131820742;

        public static int res7f110182 = 2131820930;

        public static int res7f110376 = 2131821430;

        public static int res7f11001c = 2131820572;

        public static int res7f110293 = 2131821203;

        public static int res7f1100ef = 2131820783;

        public static int res7f1100ee = 2131820782;

        public static int res7f11021b = 2131821083;

        public static int res7f110297 = 2131821207;

        public static int res7f110385 = 2131821445;

        public static int res7f1100be = 2131820734;

        public static int res7f110041 = 2131820609;

        public static int res7f110004 = 2131820548;

        public static int res7f1101fd = 2131821053;

        public static int res7f1103b0 = 2131821488;

        public static int res7f110030 = 2131820592;

        public static int res7f1102fd = 2131821309;

        public static int res7f110039 = 2131820601;

        public static int res7f110295 = 2131821205;

        public static int res7f11001f = 2131820575;

        public static int res7f1100b8 = 2131820728;

        public static int res7f110372 = 2131821426;

        public static int res7f11028d = 2131821197;

        public static int res7f11007e = 2131820670;

        public static int res7f11002b = 2131820587;

        public static int res7f1100a3 = 2131820707;

        public static int res7f1100c8 = 2131820744;

        public static int res7f1103b5 = 2131821493;

        public static int res7f1100e5 = 2131820773;

        public static int res7f110370 = 2131821424;

        public static int res7f1100b9 = 2131820729;

        public static int res7f1103b1 = 2131821489;

        public static int res7f11038e = 2131821454;

        public static int res7f11039e = 2131821470;

        public static int res7f11002c = 2131820588;

        public static int res7f11015b = 2131820891;

        public static int res7f1100c2 = 2131820738;

        public static int res7f110080 = 2131820672;

        public static int res7f11015d = 2131820893;

        public static int res7f1100cc = 2131820748;

        public static int res7f11028b = 2131821195;

        public static int res7f110026 = 2131820582;

        public static int res7f110040 = 2131820608;

        public static int res7f1100fc = 2131820796;

        public static int res7f1101f8 = 2131821048;

        public static int res7f1100cd = 2131820749;

        public static int res7f11004a = 2131820618;

        public static int res7f11039b = 2131821467;

        public static int res7f110374 = 2131821428;

        public static int res7f110292 = 2131821202;

        public static int res7f110375 = 2131821429;

        public static int res7f11021c = 2131821084;

        public static int res7f1100ec = 2131820780;

        public static int res7f1100a6 = 2131820710;

        public static int res7f1102fb = 2131821307;

        public static int res7f1100ce = 2131820750;

        public static int res7f110049 = 2131820617;

        public static int res7f110394 = 2131821460;

        public static int res7f110291 = 2131821201;

        public static int res7f110154 = 2131820884;

        public static int res7f110282 = 2131821186;

        public static int res7f1103af = 2131821487;

        public static int res7f1101f9 = 2131821049;

        public static int res7f1100bf = 2131820735;

        public static int res7f1100d4 = 2131820756;

        public static int res7f1100cb = 2131820747;

        public static int res7f11038c = 2131821452;

        public static int res7f110081 = 2131820673;

        public static int res7f110013 = 2131820563;

        public static int res7f11007d = 2131820669;

        public static int res7f1103a0 = 2131821472;

        public static int res7f11039d = 2131821469;

        public static int res7f110018 = 2131820568;

        public static int res7f110281 = 2131821185;

        public static int res7f110003 = 2131820547;

        public static int res7f110377 = 2131821431;

        public static int res7f11004c = 2131820620;

        public static int res7f1100e2 = 2131820770;

        public static int res7f11000c = 2131820556;

        public static int res7f110051 = 2131820625;

        public static int res7f11004b = 2131820619;

        public static int res7f1100a5 = 2131820709;

        public static int res7f1100bb = 2131820731;

        public static int res7f1100dd = 2131820765;

        public static int res7f110219 = 2131821081;

        public static int res7f110218 = 2131821080;

        public static int res7f110025 = 2131820581;

        public static int res7f1101f4 = 2131821044;

        public static int res7f1100e4 = 2131820772;

        public static int res7f110294 = 2131821204;

        public static int res7f1101f5 = 2131821045;

        public static int res7f1100b1 = 2131820721;

        public static int res7f110036 = 2131820598;

        public static int res7f110038 = 2131820600;

        public static int res7f110380 = 2131821440;

        public static int res7f1103a6 = 2131821478;

        public static int res7f110050 = 2131820624;

        public static int res7f110397 = 2131821463;

        public static int res7f1100bd = 2131820733;

        public static int res7f1103a1 = 2131821473;

    }

    /**
     * Indices into attribute arrays, followed by the attribute arrays themselves.
     */
    public static final class StyleableIds {
        /**
         * No initializer, so Java gives it 0. The names follow the pattern indexN_k holding N, as
         * index56_1 = 56 and index8_10 = 8, with k only telling apart fields of equal value.
         */
        public static int index0_1;

        /**
         * Used as an array index, this needs an array of at least 57 entries; a shorter one throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int index56_1 = 56;

        public static int index6_1 = 6;

        public static int index67_1 = 67;

        public static int index45_1 = 45;

        public static int index3_1 = 3;

        public static int index8_1 = 8;

        public static int index92_1 = 92;

        public static int index0_2;

        public static int index0_3;

        public static int index4_1 = 4;

        public static int index31_1 = 31;

        public static int index13_1 = 13;

        public static int index2_1 = 2;

        public static int index0_4;

        public static int index8_2 = 8;

        public static int index71_1 = 71;

        public static int index0_5;

        public static int index4_2 = 4;

        public static int index13_2 = 13;

        public static int index5_1 = 5;

        public static int index59_1 = 59;

        public static int index125_1 = 125;

        public static int index3_2 = 3;

        /**
         * The largest position here; reading it needs an array of at least 127 entries.
         */
        public static int index126_1 = 126;

        public static int index14_1 = 14;

        public static int index21_1 = 21;

        public static int index6_2 = 6;

        public static int index28_1 = 28;

        public static int index77_1 = 77;

        public static int index19_1 = 19;

        public static int index8_3 = 8;

        public static int index23_1 = 23;

        public static int index3_3 = 3;

        public static int index2_2 = 2;

        public static int index62_1 = 62;

        public static int index8_4 = 8;

        public static int index0_6;

        public static int index26_1 = 26;

        public static int index30_1 = 30;

        public static int index80_1 = 80;

        public static int index7_1 = 7;

        public static int index4_3 = 4;

        public static int index10_1 = 10;

        public static int index17_1 = 17;

        public static int index24_1 = 24;

        public static int index9_1 = 9;

        public static int index6_3 = 6;

        public static int index7_2 = 7;

        /**
         * Position 1, the second entry: in attrs5 that is 2130903133.
         */
        public static int index1_1 = 1;

        public static int index82_1 = 82;

        public static int index85_1 = 85;

        public static int index3_4 = 3;

        public static int index0_7;

        public static int index111_1 = 111;

        public static int index2_3 = 2;

        public static int index3_5 = 3;

        public static int index29_1 = 29;

        public static int index7_3 = 7;

        public static int index0_8;

        public static int index5_2 = 5;

        public static int index5_3 = 5;

        public static int index43_1 = 43;

        public static int index6_4 = 6;

        public static int index117_1 = 117;

        public static int index23_2 = 23;

        public static int index5_4 = 5;

        public static int index114_1 = 114;

        public static int index4_4 = 4;

        public static int index0_9;

        public static int index78_1 = 78;

        public static int index6_5 = 6;

        public static int index20_1 = 20;

        public static int index35_1 = 35;

        public static int index5_5 = 5;

        public static int index23_3 = 23;

        public static int index4_5 = 4;

        public static int index112_1 = 112;

        public static int index5_6 = 5;

        public static int index1_2 = 1;

        public static int index13_3 = 13;

        public static int index1_3 = 1;

        public static int index4_6 = 4;

        public static int index2_4 = 2;

        public static int index6_6 = 6;

        public static int index64_1 = 64;

        public static int index9_2 = 9;

        public static int index96_1 = 96;

        public static int index1_4 = 1;

        public static int index2_5 = 2;

        public static int index72_1 = 72;

        public static int index27_1 = 27;

        public static int index25_1 = 25;

        public static int index20_2 = 20;

        public static int index3_6 = 3;

        public static int index6_7 = 6;

        public static int index0_10;

        public static int index23_4 = 23;

        public static int index1_5 = 1;

        public static int index99_1 = 99;

        public static int index12_1 = 12;

        public static int index75_1 = 75;

        public static int index12_2 = 12;

        public static int index24_2 = 24;

        public static int index42_1 = 42;

        public static int index8_5 = 8;

        public static int index66_1 = 66;

        public static int index13_4 = 13;

        public static int index10_2 = 10;

        public static int index0_11;

        public static int index15_1 = 15;

        public static int index17_2 = 17;

        public static int index22_1 = 22;

        public static int index2_6 = 2;

        public static int index52_1 = 52;

        public static int index110_1 = 110;

        public static int index12_3 = 12;

        public static int index3_7 = 3;

        public static int index48_1 = 48;

        public static int index2_7 = 2;

        public static int index14_2 = 14;

        public static int index22_2 = 22;

        public static int index34_1 = 34;

        public static int index1_6 = 1;

        public static int index93_1 = 93;

        public static int index11_1 = 11;

        public static int index18_1 = 18;

        public static int index0_12;

        public static int index8_6 = 8;

        public static int index19_2 = 19;

        public static int index90_1 = 90;

        public static int index22_3 = 22;

        public static int index108_1 = 108;

        public static int index3_8 = 3;

        public static int index12_4 = 12;

        public static int index13_5 = 13;

        public static int index0_13;

        public static int index81_1 = 81;

        public static int index4_7 = 4;

        public static int index13_6 = 13;

        public static int index53_1 = 53;

        public static int index18_2 = 18;

        public static int index17_3 = 17;

        public static int index11_2 = 11;

        public static int index116_1 = 116;

        public static int index122_1 = 122;

        public static int index5_7 = 5;

        public static int index95_1 = 95;

        public static int index41_1 = 41;

        public static int index22_4 = 22;

        public static int index15_2 = 15;

        public static int index1_7 = 1;

        public static int index2_8 = 2;

        public static int index1_8 = 1;

        public static int index4_8 = 4;

        public static int index5_8 = 5;

        public static int index11_3 = 11;

        public static int index26_2 = 26;

        public static int index4_9 = 4;

        public static int index11_4 = 11;

        public static int index28_2 = 28;

        public static int index6_8 = 6;

        public static int index7_4 = 7;

        public static int index83_1 = 83;

        public static int index7_5 = 7;

        public static int index121_1 = 121;

        public static int index69_1 = 69;

        public static int index27_2 = 27;

        public static int index16_1 = 16;

        public static int index5_9 = 5;

        public static int index0_14;

        public static int index26_3 = 26;

        public static int index3_9 = 3;

        public static int index73_1 = 73;

        public static int index2_9 = 2;

        public static int index0_15;

        public static int index3_10 = 3;

        public static int index7_6 = 7;

        public static int index1_9 = 1;

        public static int index7_7 = 7;

        public static int index0_16;

        public static int index74_1 = 74;

        public static int index89_1 = 89;

        public static int index1_10 = 1;

        public static int index9_3 = 9;

        public static int index10_3 = 10;

        public static int index0_17;

        public static int index2_10 = 2;

        public static int index3_11 = 3;

        public static int index2_11 = 2;

        public static int index87_1 = 87;

        public static int index10_4 = 10;

        public static int index3_12 = 3;

        public static int index60_1 = 60;

        public static int index46_1 = 46;

        public static int index120_1 = 120;

        public static int index7_8 = 7;

        public static int index88_1 = 88;

        public static int index21_2 = 21;

        public static int index54_1 = 54;

        public static int index58_1 = 58;

        public static int index16_2 = 16;

        public static int index1_11 = 1;

        public static int index17_4 = 17;

        public static int index6_9 = 6;

        public static int index18_3 = 18;

        public static int index2_12 = 2;

        public static int index79_1 = 79;

        public static int index29_2 = 29;

        public static int index36_1 = 36;

        public static int index86_1 = 86;

        public static int index3_13 = 3;

        public static int index44_1 = 44;

        public static int index0_18;

        public static int index19_3 = 19;

        public static int index28_3 = 28;

        public static int index16_3 = 16;

        public static int index12_5 = 12;

        public static int index3_14 = 3;

        public static int index8_7 = 8;

        public static int index33_1 = 33;

        public static int index15_3 = 15;

        public static int index3_15 = 3;

        public static int index107_1 = 107;

        public static int index14_3 = 14;

        public static int index14_4 = 14;

        public static int index18_4 = 18;

        public static int index21_3 = 21;

        public static int index6_10 = 6;

        public static int index22_5 = 22;

        public static int index55_1 = 55;

        public static int index0_19;

        public static int index4_10 = 4;

        public static int index0_20;

        public static int index1_12 = 1;

        public static int index6_11 = 6;

        public static int index9_4 = 9;

        public static int index16_4 = 16;

        public static int index0_21;

        public static int index9_5 = 9;

        public static int index12_6 = 12;

        public static int index5_10 = 5;

        public static int index10_5 = 10;

        public static int index27_3 = 27;

        public static int index7_9 = 7;

        public static int index113_1 = 113;

        public static int index20_3 = 20;

        public static int index61_1 = 61;

        public static int index57_1 = 57;

        public static int index7_10 = 7;

        public static int index24_3 = 24;

        public static int index124_1 = 124;

        public static int index104_1 = 104;

        public static int index15_4 = 15;

        public static int index84_1 = 84;

        public static int index27_4 = 27;

        public static int index51_1 = 51;

        public static int index94_1 = 94;

        public static int index13_7 = 13;

        public static int index115_1 = 115;

        public static int index100_1 = 100;

        public static int index28_4 = 28;

        public static int index2_13 = 2;

        public static int index123_1 = 123;

        public static int index105_1 = 105;

        public static int index21_4 = 21;

        public static int index10_6 = 10;

        public static int index38_1 = 38;

        public static int index119_1 = 119;

        public static int index2_14 = 2;

        public static int index8_8 = 8;

        public static int index5_11 = 5;

        public static int index3_16 = 3;

        public static int index118_1 = 118;

        public static int index1_13 = 1;

        public static int index4_11 = 4;

        public static int index15_5 = 15;

        public static int index4_12 = 4;

        public static int index1_14 = 1;

        public static int index103_1 = 103;

        public static int index8_9 = 8;

        public static int index109_1 = 109;

        public static int index91_1 = 91;

        public static int index9_6 = 9;

        public static int index76_1 = 76;

        public static int index5_12 = 5;

        public static int index16_5 = 16;

        public static int index50_1 = 50;

        public static int index49_1 = 49;

        public static int index1_15 = 1;

        public static int index1_16 = 1;

        public static int index20_4 = 20;

        public static int index20_5 = 20;

        public static int index2_15 = 2;

        public static int index24_4 = 24;

        public static int index13_8 = 13;

        public static int index3_17 = 3;

        public static int index106_1 = 106;

        public static int index20_6 = 20;

        public static int index1_17 = 1;

        public static int index0_22;

        public static int index12_7 = 12;

        public static int index2_16 = 2;

        public static int index19_4 = 19;

        public static int index2_17 = 2;

        public static int index18_5 = 18;

        public static int index1_18 = 1;

        public static int index1_19 = 1;

        public static int index2_18 = 2;

        public static int index8_10 = 8;

        public static int index11_5 = 11;

        public static int index25_2 = 25;

        public static int index40_1 = 40;

        public static int index19_5 = 19;

        public static int index1_20 = 1;

        public static int index4_13 = 4;

        public static int index21_5 = 21;

        public static int index1_21 = 1;

        public static int index5_13 = 5;

        public static int index2_19 = 2;

        public static int index2_20 = 2;

        public static int index0_23;

        public static int index68_1 = 68;

        public static int index5_14 = 5;

        public static int index70_1 = 70;

        public static int index15_6 = 15;

        public static int index7_11 = 7;

        public static int index26_4 = 26;

        public static int index0_24;

        public static int index7_12 = 7;

        public static int index63_1 = 63;

        public static int index101_1 = 101;

        public static int index16_6 = 16;

        public static int index3_18 = 3;

        public static int index25_3 = 25;

        public static int index3_19 = 3;

        public static int index1_22 = 1;

        public static int index0_25;

        public static int index4_14 = 4;

        public static int index2_21 = 2;

        public static int index47_1 = 47;

        public static int index11_6 = 11;

        public static int index6_12 = 6;

        public static int index17_5 = 17;

        public static int index2_22 = 2;

        public static int index1_23 = 1;

        public static int index0_26;

        public static int index65_1 = 65;

        public static int index0_27;

        public static int index14_5 = 14;

        public static int index19_6 = 19;

        public static int index1_24 = 1;

        public static int index102_1 = 102;

        public static int index21_6 = 21;

        public static int index18_6 = 18;

        public static int index14_6 = 14;

        public static int index3_20 = 3;

        public static int index0_28;

        public static int index9_7 = 9;

        public static int index1_25 = 1;

        public static int index4_15 = 4;

        public static int index1_26 = 1;

        public static int index12_8 = 12;

        public static int index3_21 = 3;

        public static int index0_29;

        public static int index2_23 = 2;

        public static int index6_13 = 6;

        public static int index2_24 = 2;

        public static int index37_1 = 37;

        public static int index4_16 = 4;

        public static int index4_17 = 4;

        public static int index1_27 = 1;

        public static int index10_7 = 10;

        public static int index14_7 = 14;

        public static int index32_1 = 32;

        public static int index2_25 = 2;

        public static int index3_22 = 3;

        public static int index25_4 = 25;

        public static int index97_1 = 97;

        public static int index39_1 = 39;

        public static int index0_30;

        public static int index98_1 = 98;

        public static int index15_7 = 15;

        public static int index0_31;

        public static int index11_7 = 11;

        public static int index17_6 = 17;

        public static int index9_8 = 9;

        public static int index10_8 = 10;

        public static int index11_8 = 11;

        public static int index0_32;

        public static int index1_28 = 1;

        public static int index5_15 = 5;

        /**
         * An empty array literal, while attrs4 and attrs8 use new int[0] for the same length-0
         * result. Each one is a separate object, so attrs1 == attrs7 is false, and any index into
         * them throws.
         */
        public static int[] attrs1 = {};

        /**
         * Its single value is also the first entry of attrs19.
         */
        public static int[] attrs2 = {16842931};

        public static int[] attrs3 = {16843071};

        public static int[] attrs4 = new int[0];

        /**
         * Six ascending entries equal to the LayoutIds fields res7f030056, res7f03005d,
         * res7f0300fe, res7f030284, res7f030508 and res7f0305bf, in that order. Valid positions
         * are 0 to 5, so index2_1 = 2 reads 2130903294.
         */
        public static int[] attrs5 = {2130903126, 2130903133, 2130903294, 2130903684, 2130904328, 2130904511};

        /**
         * Equal to LayoutIds res7f03020e and res7f0302cc, ascending.
         */
        public static int[] attrs6 = {2130903566, 2130903756};

        public static int[] attrs7 = {};

        public static int[] attrs8 = new int[0];

        /**
         * Four ascending entries: a smaller number first, then LayoutIds res7f0304db, res7f0305ad
         * and res7f0305ae. Valid positions are 0 to 3.
         */
        public static int[] attrs9 = {16843033, 2130904283, 2130904493, 2130904494};

        /**
         * After its first entry come LayoutIds res7f0305a6, res7f0305a7 and res7f0305a8,
         * consecutive values in ascending order.
         */
        public static int[] attrs10 = {16843074, 2130904486, 2130904487, 2130904488};

        /**
         * Seven ascending entries, the most of any array here, with valid positions 0 to 6;
         * index6_1 = 6 reads the last one, 16843667.
         */
        public static int[] attrs11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        public static int[] attrs12 = {};

        public static int[] attrs13 = {};

        /**
         * Its single entry equals LayoutIds res7f030038.
         */
        public static int[] attrs14 = {2130903096};

        /**
         * After its first entry come LayoutIds res7f0300c5, res7f0300c6 and res7f0300c7.
         */
        public static int[] attrs15 = {16843016, 2130903237, 2130903238, 2130903239};

        /**
         * After its first entry come LayoutIds res7f0300a1, res7f0300ac and res7f0300ad.
         */
        public static int[] attrs16 = {16843015, 2130903201, 2130903212, 2130903213};

        public static int[] attrs17 = {};

        public static int[] attrs18 = {};

        /**
         * Four ascending entries; the first, 16842931, is also the whole of attrs2.
         */
        public static int[] attrs19 = {16842931, 16842996, 16842997, 16843137};

        public static int[] attrs20 = {16843436, 16843437};

        /**
         * Six ascending entries; 16842960 also appears in attrs34.
         */
        public static int[] attrs21 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        public static int[] attrs22 = {};

        public static int[] attrs23 = {};

        /**
         * 16843126 also appears in attrs28; the last entry equals LayoutIds res7f03040f.
         */
        public static int[] attrs24 = {16843126, 16843465, 2130904079};

        /**
         * Its single entry equals LayoutIds res7f0304e7.
         */
        public static int[] attrs25 = {2130904295};

        /**
         * Equal to LayoutIds res7f030411 and res7f030418.
         */
        public static int[] attrs26 = {2130904081, 2130904088};

        public static int[] attrs27 = {};

        /**
         * Five ascending entries ending in LayoutIds res7f030433.
         */
        public static int[] attrs28 = {16842930, 16843126, 16843131, 16843362, 2130904115};

        public static int[] attrs29 = {};

        public static int[] attrs30 = {};

        public static int[] attrs31 = {};

        /**
         * The last three entries equal LayoutIds res7f030413, res7f030416 and res7f030592.
         */
        public static int[] attrs32 = {16842752, 16842970, 2130904083, 2130904086, 2130904466};

        /**
         * After its first entry come LayoutIds res7f03005f and res7f030060.
         */
        public static int[] attrs33 = {16842964, 2130903135, 2130903136};

        /**
         * Three ascending entries, the first shared with attrs21.
         */
        public static int[] attrs34 = {16842960, 16842994, 16842995};

    }
}
