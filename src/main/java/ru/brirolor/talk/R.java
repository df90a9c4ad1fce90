package ru.brirolor.talk;

public final class R {
  private R() {}

  public static final class anim {
    public static int rotate_progress = 0x7f01004d;

    public static int slide_down_dialog = 0x7f01004e;

    public static int slide_up_dialog = 0x7f01004f;

    private anim() {}
  }

  public static final class color {
    public static int black = 0x7f060023;

    public static int colorPrimary = 0x7f060038;

    public static int colorPrimaryDark = 0x7f060039;

    public static int debugMenuBackground = 0x7f060045;

    public static int debugMenuItemBackground = 0x7f060046;

    public static int debugMenuSecondaryText = 0x7f060047;

    public static int grey = 0x7f060083;

    public static int primary = 0x7f0603c6;

    public static int systemBarBackgroundDark = 0x7f0603df;

    public static int systemBarBackgroundLight = 0x7f0603e0;

    public static int systemBarDark = 0x7f0603e1;

    public static int systemBarLight = 0x7f0603e2;

    public static int white = 0x7f0603e7;

    private color() {}
  }

  public static final class dimen {
    public static int update_bottom_sheet_max_width = 0x7f070449;

    public static int update_dialog_min_height = 0x7f07044a;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_button_primary = 0x7f08007a;

    public static int bg_button_secondary = 0x7f08007b;

    public static int bg_dialog_rounded_top = 0x7f08007c;

    public static int i_splash_logo = 0x7f0800fa;

    public static int ic_conference = 0x7f0801f3;

    public static int ic_download = 0x7f0801f5;

    public static int ic_launcher_background = 0x7f0801fb;

    public static int ic_launcher_foreground = 0x7f0801fc;

    public static int ic_launcher_monochrome = 0x7f0801fd;

    public static int ic_lightning = 0x7f0801fe;

    public static int ic_notification = 0x7f080209;

    public static int ic_phone_paused_24 = 0x7f08020c;

    public static int ic_round_call_24 = 0x7f08020f;

    public static int ic_splash = 0x7f080211;

    public static int ic_warning_octagon = 0x7f080213;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f0802a2;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f0802a3;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f0802a4;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f0802a5;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f0802a6;

    public static int progress_circle_animated = 0x7f0802b9;

    public static int progress_circle_background = 0x7f0802ba;

    public static int src_features_kioskconnect_ui_manualdevicecode_kioskqr = 0x7f0802c7;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_beach1preview = 0x7f0802c8;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_businessseagullspreview = 0x7f0802c9;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_dinner1preview = 0x7f0802ca;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_dinner2preview = 0x7f0802cb;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_everythingisfinepreview = 0x7f0802cc;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_importantmeetingpreview = 0x7f0802cd;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_kover1preview = 0x7f0802ce;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_monetpreview = 0x7f0802cf;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_office1preview = 0x7f0802d0;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_office2preview = 0x7f0802d1;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_office3preview = 0x7f0802d2;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_officesabbathpreview = 0x7f0802d3;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_shroffice1preview = 0x7f0802d4;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_shroffice2preview = 0x7f0802d5;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_shroffice3preview = 0x7f0802d6;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_shroffice4preview = 0x7f0802d7;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_vacationpreview = 0x7f0802d8;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_veryremoteemployeepreview = 0x7f0802d9;

    public static int src_shared_talkuikit_assets_virtualbackgroundpreviews_window1preview = 0x7f0802da;

    private drawable() {}
  }

  public static final class font {
    public static int lab_grotesque_k_bold = 0x7f090000;

    public static int lab_grotesque_k_medium = 0x7f090001;

    public static int lab_grotesque_k_regular = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static int authChangeSpaceButton = 0x7f0a0069;

    public static int btnAuthorise = 0x7f0a0086;

    public static int changeSpaceButton = 0x7f0a0098;

    public static int errorIcon = 0x7f0a00e7;

    public static int errorLayout = 0x7f0a00e8;

    public static int errorMessage = 0x7f0a00e9;

    public static int errorTitle = 0x7f0a00ea;

    public static int etEmail = 0x7f0a00ec;

    public static int etPassword = 0x7f0a00ed;

    public static int laterButton = 0x7f0a0171;

    public static int loadingErrorReason = 0x7f0a017c;

    public static int loginLayout = 0x7f0a017f;

    public static int main_container = 0x7f0a0182;

    public static int progressBar = 0x7f0a0204;

    public static int progressCircular = 0x7f0a0205;

    public static int progressText = 0x7f0a0206;

    public static int retryButton = 0x7f0a0210;

    public static int splashIcon = 0x7f0a0261;

    public static int tilEmail = 0x7f0a029e;

    public static int tilPassword = 0x7f0a029f;

    public static int updateButton = 0x7f0a02bb;

    public static int updateIcon = 0x7f0a02bc;

    public static int updateMessage = 0x7f0a02bd;

    public static int updateTitle = 0x7f0a02be;

    public static int webView = 0x7f0a02cf;

    public static int webViewVersionLayout = 0x7f0a02d0;

    public static int webViewVersionLayoutDescription = 0x7f0a02d1;

    private id() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f0b004f;

    private integer() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0d001d;

    public static int dialog_update = 0x7f0d0033;

    public static int dialog_update_error = 0x7f0d0034;

    public static int dialog_update_progress = 0x7f0d0035;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0002;

    public static int ic_launcher_round = 0x7f0f0004;

    private mipmap() {}
  }

  public static final class raw {
    public static int audio_check = 0x7f110000;

    public static int beep_ok = 0x7f110001;

    public static int chat_message = 0x7f110002;

    public static int connection_interrupted = 0x7f110003;

    public static int connection_lost = 0x7f110004;

    public static int globalsign_root_r46 = 0x7f110006;

    public static int incoming_call = 0x7f110007;

    public static int invalid_pin = 0x7f110008;

    public static int joined = 0x7f110009;

    public static int keep = 0x7f11000a;

    public static int knock = 0x7f11000b;

    public static int left = 0x7f11000c;

    public static int moderator_rejected = 0x7f11000d;

    public static int outgoing_call = 0x7f11000e;

    public static int pincode_and_hash = 0x7f11000f;

    public static int recording_error = 0x7f110010;

    public static int recording_start = 0x7f110011;

    public static int recording_stop = 0x7f110012;

    public static int russian_trusted_root_ca = 0x7f110013;

    public static int sip_no_participants = 0x7f110014;

    public static int sounds_keep = 0x7f110015;

    public static int start_timer = 0x7f110016;

    public static int times_up = 0x7f110017;

    public static int wait_for_approve = 0x7f110018;

    private raw() {}
  }

  public static final class string {
    public static int CODE_PUSH_APK_BUILD_TIME = 0x7f120000;

    public static int CodePushDeploymentKey = 0x7f120001;

    public static int CodePushServerUrl = 0x7f120002;

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f120088;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f120089;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f12008a;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f12008b;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f12008c;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12008d;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f12008e;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f12008f;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f120090;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f120091;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f120092;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f120093;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120094;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f120095;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f120096;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f120097;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120098;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f120099;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f12009a;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f12009b;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f12009c;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f12009d;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f12009e;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f12009f;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f1200a0;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f1200a1;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f1200a2;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f1200a3;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f1200a4;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f1200a5;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1200a6;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1200a7;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1200a8;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f1200a9;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1200aa;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1200ab;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1200ac;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1200ad;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1200ae;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1200af;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1200b0;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1200b1;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f1200b2;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1200b3;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f1200b4;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1200b5;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1200b6;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1200b7;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1200b8;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1200b9;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f1200ba;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1200bb;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1200bc;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1200bd;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f1200be;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1200bf;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1200c0;

    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f1200c1;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f1200c2;

    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f1200c3;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f1200c4;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f1200c5;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f1200c6;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f1200c7;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f1200c8;

    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f1200c9;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f1200ca;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f1200cb;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f1200cc;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f1200cd;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f1200ce;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f1200cf;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f1200d0;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f1200d1;

    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f1200d2;

    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f1200d3;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f1200d4;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f1200d5;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f1200d6;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f1200d7;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f1200d8;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f1200d9;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f1200da;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f1200db;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f1200dc;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f1200dd;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f1200de;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1200df;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1200e0;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1200e1;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f1200e2;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1200e3;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1200e4;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1200e5;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1200e6;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1200e7;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1200e8;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1200e9;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1200ea;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1200eb;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f1200ec;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1200ed;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1200ee;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1200ef;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1200f0;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1200f1;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f1200f2;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1200f3;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1200f4;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1200f5;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1200f6;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1200f7;

    public static int app_info_copied = 0x7f1200fa;

    public static int app_intent_not_found = 0x7f1200fb;

    public static int app_name = 0x7f1200fc;

    public static int change_space = 0x7f120134;

    public static int default_web_client_id = 0x7f1201d5;

    public static int download_error = 0x7f1201e0;

    public static int download_infinity = 0x7f1201e1;

    public static int download_not_supported_on_device = 0x7f1201e2;

    public static int download_progress = 0x7f1201e3;

    public static int download_progress_description = 0x7f1201e4;

    public static int download_started_message = 0x7f1201e5;

    public static int download_success = 0x7f1201e6;

    public static int downloads = 0x7f1201e7;

    public static int downloads_description = 0x7f1201e8;

    public static int gcm_defaultSenderId = 0x7f120271;

    public static int google_api_key = 0x7f120275;

    public static int google_app_id = 0x7f120276;

    public static int google_crash_reporting_api_key = 0x7f120277;

    public static int google_storage_bucket = 0x7f120278;

    public static int handle_url_error = 0x7f120279;

    public static int incoming_calls = 0x7f120287;

    public static int incoming_calls_description = 0x7f120288;

    public static int loading_error = 0x7f120292;

    public static int loading_internet_error = 0x7f120293;

    public static int loading_unexpected_error = 0x7f120294;

    public static int mdm_update_cancel = 0x7f1202f7;

    public static int mdm_update_downloading = 0x7f1202f8;

    public static int mdm_update_loading = 0x7f1202f9;

    public static int mdm_update_progress_format = 0x7f1202fa;

    public static int notification_call_loading = 0x7f12034f;

    public static int notification_call_title = 0x7f120350;

    public static int notification_call_title_screencast = 0x7f120351;

    public static int notification_permission_alert_description = 0x7f12035f;

    public static int notification_permission_alert_negative_button = 0x7f120360;

    public static int notification_permission_alert_positive_button = 0x7f120361;

    public static int notification_permission_alert_title = 0x7f120362;

    public static int notification_title = 0x7f12036c;

    public static int ongoing_calls = 0x7f120370;

    public static int ongoing_calls_description = 0x7f120371;

    public static int ongoing_notification_action_mute = 0x7f120372;

    public static int ongoing_notification_action_unmute = 0x7f120373;

    public static int ongoing_notification_channel_name = 0x7f120374;

    public static int open_native_messenger_error = 0x7f120375;

    public static int password_description = 0x7f120376;

    public static int password_email_hint = 0x7f120377;

    public static int password_enter = 0x7f120378;

    public static int password_pwrd_hint = 0x7f120379;

    public static int password_title = 0x7f12037a;

    public static int project_id = 0x7f120384;

    public static int react_native_dev_server_ip = 0x7f12038e;

    public static int react_native_dialog_replace_conference_message = 0x7f12038f;

    public static int react_native_dialog_replace_conference_negative = 0x7f120390;

    public static int react_native_dialog_replace_conference_positive = 0x7f120391;

    public static int react_native_dialog_replace_conference_title = 0x7f120392;

    public static int reset_messenger_cache_cancel = 0x7f120397;

    public static int reset_messenger_cache_confirm = 0x7f120398;

    public static int reset_messenger_cache_error = 0x7f120399;

    public static int reset_messenger_cache_message = 0x7f12039a;

    public static int reset_messenger_cache_success = 0x7f12039b;

    public static int reset_messenger_cache_title = 0x7f12039c;

    public static int restriction_server_url_description = 0x7f12039d;

    public static int restriction_server_url_title = 0x7f12039e;

    public static int retry = 0x7f12039f;

    public static int ssl_error_date_invalid = 0x7f1205af;

    public static int ssl_error_expired = 0x7f1205b0;

    public static int ssl_error_id_mismatch = 0x7f1205b1;

    public static int ssl_error_not_yet_valid = 0x7f1205b2;

    public static int ssl_error_unknown = 0x7f1205b3;

    public static int ssl_error_untrusted = 0x7f1205b4;

    public static int update_chrome = 0x7f12063c;

    public static int update_common_later_button = 0x7f12063d;

    public static int update_error_message = 0x7f12063e;

    public static int update_error_retry_button = 0x7f12063f;

    public static int update_error_title = 0x7f120640;

    public static int update_minor_message = 0x7f120641;

    public static int update_minor_title = 0x7f120642;

    public static int update_minor_update_button = 0x7f120643;

    public static int update_progress_message = 0x7f120644;

    public static int update_progress_title = 0x7f120645;

    public static int update_web_view = 0x7f120646;

    public static int url_not_verified = 0x7f120647;

    public static int visit_store = 0x7f120651;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_App = 0x7f13004d;

    public static int BottomSheetDialogTheme = 0x7f13012f;

    public static int DebugMenuBottomSheetStyle = 0x7f130135;

    public static int DebugMenuBottomSheetTheme = 0x7f130136;

    public static int DialogSlideAnimation = 0x7f130139;

    public static int Theme_RedirectActivity = 0x7f130331;

    public static int Theme_Splash = 0x7f130332;

    public static int Theme_Talk = 0x7f130336;

    public static int Theme_Talk_ReactNative = 0x7f130337;

    public static int ru_brirolor_updater_Theme_Overlay = 0x7f130560;

    private style() {}
  }

  public static final class xml {
    public static int device_admin_receiver = 0x7f150000;

    public static int network_security_config = 0x7f150009;

    public static int provider_paths = 0x7f15000b;

    private xml() {}
  }
}
