package com.app.conwax_new_application;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int loading = 2131820545;
        public static int loading2 = 2131820546;

        private raw() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_logo = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;
        public static int network_security_config = 2132082691;

        private xml() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int card_bg_blue = 2131034156;
        public static int colorAsset = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int font_black = 2131034218;
        public static int font_blue = 2131034219;
        public static int font_gray = 2131034220;
        public static int font_green = 2131034221;
        public static int font_red = 2131034222;
        public static int font_white = 2131034223;
        public static int font_yellow = 2131034224;
        public static int grad_1 = 2131034227;
        public static int grad_2 = 2131034228;
        public static int grad_3 = 2131034229;
        public static int grad_4 = 2131034230;
        public static int gray_bg = 2131034231;
        public static int purple_200 = 2131034900;
        public static int purple_500 = 2131034901;
        public static int purple_700 = 2131034902;
        public static int sky_bg = 2131034909;
        public static int stroke_color = 2131034910;
        public static int teal_200 = 2131034917;
        public static int teal_700 = 2131034918;
        public static int white = 2131034923;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int btn_send_token = 2131886116;
        public static int btn_send_tokens = 2131886117;
        public static int btn_send_topic = 2131886118;
        public static int btn_show_token = 2131886119;
        public static int btn_subscribe_news = 2131886120;
        public static int btn_unsubscribe_news = 2131886121;
        public static int drawer_close = 2131886153;
        public static int drawer_open = 2131886154;
        public static int gcm_defaultSenderId = 2131886161;
        public static int google_api_key = 2131886162;
        public static int google_app_id = 2131886163;
        public static int google_crash_reporting_api_key = 2131886164;
        public static int google_storage_bucket = 2131886165;
        public static int hello_blank_fragment = 2131886166;
        public static int nav_home = 2131886271;
        public static int nav_makeorder = 2131886272;
        public static int nav_point = 2131886273;
        public static int nav_salesorder = 2131886274;
        public static int notification_channel_id = 2131886275;
        public static int project_id = 2131886282;
        public static int result = 2131886283;
        public static int subscribed = 2131886294;
        public static int unsubscribed = 2131886295;

        private string() {
        }
    }

    public static final class font {
        public static int borgeny_demo = 2131230720;
        public static int broisther = 2131230721;
        public static int champagne_limousines_bold = 2131230722;
        public static int poppins_extralight = 2131230723;
        public static int poppins_light = 2131230724;
        public static int poppins_medium = 2131230725;
        public static int poppins_regular = 2131230726;
        public static int poppins_semibold = 2131230727;

        private font() {
        }
    }

    public static final class style {
        public static int Theme_ConwaxNewApplication = 2131952161;

        private style() {
        }
    }

    public static final class layout {
        public static int activity_change_password = 2131492892;
        public static int activity_create_dealer_sent_order = 2131492893;
        public static int activity_create_new_dealer = 2131492894;
        public static int activity_create_new_visit = 2131492895;
        public static int activity_create_new_worker = 2131492896;
        public static int activity_create_sell_order = 2131492897;
        public static int activity_create_sent_order = 2131492898;
        public static int activity_current_stock_list = 2131492899;
        public static int activity_dealer_home = 2131492900;
        public static int activity_gifts = 2131492901;
        public static int activity_literatures_list = 2131492902;
        public static int activity_login = 2131492903;
        public static int activity_main = 2131492904;
        public static int activity_notification = 2131492905;
        public static int activity_points_list = 2131492907;
        public static int activity_product_list = 2131492908;
        public static int activity_redeem_gifts = 2131492909;
        public static int activity_salesman_home = 2131492910;
        public static int activity_sell_order_details = 2131492911;
        public static int activity_sell_order_list = 2131492912;
        public static int activity_sent_order_details = 2131492913;
        public static int activity_sent_order_list = 2131492914;
        public static int activity_splash = 2131492915;
        public static int activity_view_dealer_orders = 2131492916;
        public static int activity_view_pdf = 2131492917;
        public static int activity_worker_home = 2131492918;
        public static int content_dealer_home_layout = 2131492919;
        public static int content_salesman_home_layout = 2131492920;
        public static int content_worker_home_layout = 2131492921;
        public static int dialog_city_layout = 2131492938;
        public static int dialog_contact_support_layout = 2131492939;
        public static int dialog_dealer_layout = 2131492940;
        public static int dialog_distributor_layout = 2131492941;
        public static int dialog_exit_internet = 2131492942;
        public static int dialog_image_layout = 2131492943;
        public static int dialog_loading_layout = 2131492944;
        public static int dialog_product_selection_layout = 2131492945;
        public static int dialog_select_date_layout = 2131492946;
        public static int dialog_state_layout = 2131492947;
        public static int dialog_transport_detail_layout = 2131492948;
        public static int dialog_zoomable_imageview_layout = 2131492949;
        public static int item_create_order_raw_layout = 2131492953;
        public static int item_create_sell_raw_layout = 2131492954;
        public static int item_gift_list_raw_layout = 2131492955;
        public static int item_notification_list_raw_layout = 2131492956;
        public static int item_order_item_raw_layout = 2131492957;
        public static int item_pdf_list_layout = 2131492959;
        public static int item_product_list_raw_layout = 2131492960;
        public static int item_redeem_gift_list_raw_layout = 2131492961;
        public static int item_sell_order_list_items_raw_layout = 2131492962;
        public static int item_sell_order_list_raw_layout = 2131492963;
        public static int item_sent_order_list_raw_layout = 2131492964;
        public static int item_stock_list_raw_layout = 2131492965;
        public static int point_statement_list_raw_layout = 2131493027;
        public static int spinner_item_layout = 2131493033;
        public static int update_alert_dialog_layout = 2131493036;

        private layout() {
        }
    }

    public static final class id {
        public static int Title = 2131296270;
        public static int approvedOrder = 2131296340;
        public static int autoImageSlider = 2131296348;
        public static int cardAdd = 2131296367;
        public static int cardCreateOrder = 2131296368;
        public static int cardInvoiceTotal = 2131296369;
        public static int cardOkay = 2131296370;
        public static int cardOrder = 2131296371;
        public static int cardView = 2131296372;
        public static int constraintLayout = 2131296395;
        public static int constraintLayout2 = 2131296396;
        public static int contentDealerHome = 2131296399;
        public static int crdBtnLogin = 2131296407;
        public static int crdCapture = 2131296408;
        public static int crdEntDate = 2131296409;
        public static int crdRefresh = 2131296410;
        public static int crdSave = 2131296411;
        public static int crdStartDate = 2131296412;
        public static int crdStock1 = 2131296413;
        public static int crdStock2 = 2131296414;
        public static int crdStock3 = 2131296415;
        public static int crdSubmit = 2131296416;
        public static int crdTotal = 2131296417;
        public static int dispatchedOrder = 2131296444;
        public static int documentSpinner = 2131296445;
        public static int drawer = 2131296455;
        public static int edAddress = 2131296461;
        public static int edConfirmPassword = 2131296462;
        public static int edDocumentNo = 2131296463;
        public static int edEmail = 2131296464;
        public static int edGstNo = 2131296465;
        public static int edMobileNo = 2131296466;
        public static int edName = 2131296467;
        public static int edNewPassword = 2131296468;
        public static int edNote = 2131296469;
        public static int edOldPassword = 2131296470;
        public static int edOwnerName = 2131296471;
        public static int edPack = 2131296472;
        public static int edPanNo = 2131296473;
        public static int edPassword = 2131296474;
        public static int edPerson = 2131296475;
        public static int edPhoneNo = 2131296476;
        public static int edQty = 2131296477;
        public static int edReason = 2131296478;
        public static int edRemarks = 2131296479;
        public static int edShopName = 2131296480;
        public static int edTaluka = 2131296481;
        public static int edVisitorMoNo = 2131296482;
        public static int guideline = 2131296530;
        public static int guideline10 = 2131296531;
        public static int guideline2 = 2131296532;
        public static int guideline3 = 2131296533;
        public static int guideline4 = 2131296534;
        public static int guideline5 = 2131296535;
        public static int guideline6 = 2131296536;
        public static int guideline7 = 2131296537;
        public static int guideline8 = 2131296538;
        public static int hideShowPass = 2131296541;
        public static int imageView = 2131296556;
        public static int imageView2 = 2131296557;
        public static int imageView3 = 2131296558;
        public static int imageView4 = 2131296559;
        public static int img = 2131296560;
        public static int ivBack = 2131296570;
        public static int ivClickedImage = 2131296571;
        public static int ivDeleteItem = 2131296572;
        public static int ivFilter = 2131296573;
        public static int ivLogo = 2131296575;
        public static int ivMenu = 2131296576;
        public static int ivNotification = 2131296577;
        public static int ivSearch = 2131296578;
        public static int ivThumb = 2131296579;
        public static int ivTransport = 2131296580;
        public static int ivZoomable = 2131296581;
        public static int llCapture = 2131296596;
        public static int llChangePassword = 2131296597;
        public static int llChoose = 2131296598;
        public static int llCreateOrders = 2131296599;
        public static int llDealer = 2131296600;
        public static int llDetails = 2131296601;
        public static int llLogout = 2131296602;
        public static int llPointStatement = 2131296603;
        public static int llSellOrders = 2131296604;
        public static int llSupport = 2131296605;
        public static int loaderCard = 2131296606;
        public static int loadingView = 2131296607;
        public static int logo = 2131296608;
        public static int main = 2131296611;
        public static int mainDialogLayout = 2131296612;
        public static int navTitle = 2131296673;
        public static int ok = 2131296695;
        public static int parent = 2131296720;
        public static int parentCard = 2131296721;
        public static int pdfView = 2131296728;
        public static int profile = 2131296735;
        public static int queuedOrders = 2131296739;
        public static int rcvCitySelectionListContainer = 2131296742;
        public static int rcvCreateOrderItemsListContainer = 2131296743;
        public static int rcvDealerSelectionListContainer = 2131296744;
        public static int rcvDistributorSelectionListContainer = 2131296745;
        public static int rcvGiftsListContainer = 2131296746;
        public static int rcvNotificationListContainer = 2131296747;
        public static int rcvOrderItemsListContainer = 2131296748;
        public static int rcvPdfListContainer = 2131296749;
        public static int rcvPointStatementListContainer = 2131296750;
        public static int rcvProductListContainer = 2131296751;
        public static int rcvProductSelectionListContainer = 2131296752;
        public static int rcvSellOrderListContainer = 2131296753;
        public static int rcvSentOrderListContainer = 2131296754;
        public static int rcvStateSelectionListContainer = 2131296755;
        public static int rcvStockListContainer = 2131296756;
        public static int refreshLayout = 2131296760;
        public static int relativeLayout = 2131296761;
        public static int rl = 2131296770;
        public static int rl1 = 2131296771;
        public static int rlAddKarigar = 2131296772;
        public static int rlAddress = 2131296773;
        public static int rlAvailableStock = 2131296774;
        public static int rlCreateDealer = 2131296775;
        public static int rlCreateOrder = 2131296776;
        public static int rlImage = 2131296777;
        public static int rlInfo = 2131296778;
        public static int rlKarigarDetails = 2131296779;
        public static int rlOrders = 2131296780;
        public static int rlPoints = 2131296781;
        public static int rlProducts = 2131296782;
        public static int rlRedeemGift = 2131296783;
        public static int rlTotalPoint = 2131296784;
        public static int rlUploadVisit = 2131296785;
        public static int rlViewOrder = 2131296786;
        public static int rlYourGifts = 2131296787;
        public static int sample_text = 2131296790;
        public static int save = 2131296791;
        public static int searchLayout = 2131296802;
        public static int searchView = 2131296803;
        public static int selectDateLayout = 2131296814;
        public static int selectDealer = 2131296815;
        public static int selectDistributor = 2131296816;
        public static int selectUser = 2131296817;
        public static int sliders = 2131296831;
        public static int subMsg = 2131296858;
        public static int text = 2131296878;
        public static int textView2 = 2131296885;
        public static int textView3 = 2131296886;
        public static int textView4 = 2131296887;
        public static int toolbar = 2131296902;
        public static int txtAddKarigar = 2131296920;
        public static int txtAddress = 2131296921;
        public static int txtAmount = 2131296922;
        public static int txtAppVersion = 2131296923;
        public static int txtApproved = 2131296924;
        public static int txtCity = 2131296925;
        public static int txtCountApproved = 2131296926;
        public static int txtCountDispatched = 2131296927;
        public static int txtCountQueue = 2131296928;
        public static int txtCreateDealer = 2131296929;
        public static int txtCreateNewKarigar = 2131296930;
        public static int txtCreateOrder = 2131296931;
        public static int txtDate = 2131296932;
        public static int txtDealerName = 2131296933;
        public static int txtDiscount = 2131296934;
        public static int txtDispatched = 2131296935;
        public static int txtDispatchedDate = 2131296936;
        public static int txtDistributor = 2131296937;
        public static int txtDistributorDealer = 2131296938;
        public static int txtDrivarName = 2131296939;
        public static int txtDriverMobileNo = 2131296940;
        public static int txtEndDate = 2131296941;
        public static int txtFrom = 2131296942;
        public static int txtFromAddress = 2131296943;
        public static int txtFromName = 2131296944;
        public static int txtGiftDate = 2131296945;
        public static int txtGiftNote = 2131296946;
        public static int txtGiftOrder = 2131296947;
        public static int txtGiftPoints = 2131296948;
        public static int txtGiftTitle = 2131296949;
        public static int txtItem = 2131296950;
        public static int txtItemName = 2131296951;
        public static int txtItems = 2131296952;
        public static int txtKarigarName = 2131296953;
        public static int txtLiterature = 2131296954;
        public static int txtMoNO = 2131296955;
        public static int txtMoNo = 2131296956;
        public static int txtMrp = 2131296957;
        public static int txtName = 2131296958;
        public static int txtNotificationMsg = 2131296959;
        public static int txtNotificationTitle = 2131296960;
        public static int txtOrderNo = 2131296961;
        public static int txtPack = 2131296962;
        public static int txtPacks = 2131296963;
        public static int txtPdfTitle = 2131296964;
        public static int txtPointTotal = 2131296965;
        public static int txtPoints = 2131296966;
        public static int txtPrdName1 = 2131296967;
        public static int txtPrdName2 = 2131296968;
        public static int txtPrdName3 = 2131296969;
        public static int txtPrdPack1 = 2131296970;
        public static int txtPrdPack2 = 2131296971;
        public static int txtPrdPack3 = 2131296972;
        public static int txtPrdQty1 = 2131296973;
        public static int txtPrdQty2 = 2131296974;
        public static int txtPrdQty3 = 2131296975;
        public static int txtProductName = 2131296976;
        public static int txtQty = 2131296977;
        public static int txtQtys = 2131296978;
        public static int txtQueue = 2131296979;
        public static int txtRate = 2131296980;
        public static int txtRedeem = 2131296981;
        public static int txtRedeemGifts = 2131296982;
        public static int txtRole = 2131296983;
        public static int txtSample = 2131296984;
        public static int txtSelectDealer = 2131296985;
        public static int txtSize = 2131296986;
        public static int txtSpl = 2131296987;
        public static int txtSrNo = 2131296988;
        public static int txtStartDate = 2131296989;
        public static int txtState = 2131296990;
        public static int txtStatus = 2131296991;
        public static int txtTo = 2131296992;
        public static int txtToAddress = 2131296993;
        public static int txtToMobileNo = 2131296994;
        public static int txtToName = 2131296995;
        public static int txtTotalAmount = 2131296996;
        public static int txtTotalItems = 2131296997;
        public static int txtTotalPacks = 2131296998;
        public static int txtTotalPoints = 2131296999;
        public static int txtTotalQty = 2131297000;
        public static int txtTranspotationID = 2131297001;
        public static int txtUpdate = 2131297002;
        public static int txtVehicleNumber = 2131297003;
        public static int txtViewAll = 2131297004;
        public static int txtViewOrder = 2131297005;
        public static int txtViewPoints = 2131297006;
        public static int txtViewProducts = 2131297007;
        public static int txtVisit = 2131297008;
        public static int txtYourGifts = 2131297009;
        public static int uploadDoc1 = 2131297014;
        public static int uploadDoc2 = 2131297015;
        public static int user = 2131297017;

        private id() {
        }
    }

    public static final class drawable {
        public static int account = 2131165304;
        public static int activity_bg = 2131165305;
        public static int add = 2131165306;
        public static int add_order_bg = 2131165307;
        public static int app_icon = 2131165308;
        public static int approved = 2131165309;
        public static int back = 2131165312;
        public static int back_white = 2131165313;
        public static int bg = 2131165314;
        public static int border = 2131165315;
        public static int btn_background = 2131165316;
        public static int button_bg = 2131165325;
        public static int change_password = 2131165326;
        public static int choose_image = 2131165327;
        public static int click_image = 2131165328;
        public static int crd_background = 2131165348;
        public static int crd_orange_background = 2131165349;
        public static int delete = 2131165350;
        public static int dispatched = 2131165356;
        public static int ed_border = 2131165358;
        public static int exit_background = 2131165359;
        public static int filter = 2131165360;
        public static int gift = 2131165361;
        public static int home = 2131165364;
        public static int home_main_bg = 2131165365;
        public static int ic_launcher_background = 2131165378;
        public static int ic_launcher_foreground = 2131165379;
        public static int icon = 2131165388;
        public static int icon_text = 2131165389;
        public static int karigar = 2131165395;
        public static int log_out = 2131165396;
        public static int login_bg = 2131165397;
        public static int login_blue_bg = 2131165398;
        public static int login_button_background = 2131165399;
        public static int logo = 2131165400;
        public static int main_cell_bg = 2131165412;
        public static int map = 2131165413;
        public static int menu = 2131165424;
        public static int menu_blue = 2131165425;
        public static int nav_background = 2131165463;
        public static int nav_bg = 2131165464;
        public static int nav_dot = 2131165465;
        public static int notification = 2131165467;
        public static int orders = 2131165481;
        public static int pending_order = 2131165483;
        public static int point_statment = 2131165486;
        public static int point_structure = 2131165487;
        public static int points = 2131165488;
        public static int product = 2131165489;
        public static int queued = 2131165490;
        public static int right_arrow = 2131165491;
        public static int sales = 2131165492;
        public static int sales_order = 2131165493;
        public static int sell = 2131165494;
        public static int splash_bg = 2131165495;
        public static int status_green_bg = 2131165496;
        public static int status_info_bg = 2131165497;
        public static int status_red_bg = 2131165498;
        public static int status_yellow_bg = 2131165499;
        public static int support = 2131165500;
        public static int transport = 2131165505;
        public static int unvisible = 2131165506;
        public static int user = 2131165507;
        public static int visible = 2131165508;

        private drawable() {
        }
    }
}
