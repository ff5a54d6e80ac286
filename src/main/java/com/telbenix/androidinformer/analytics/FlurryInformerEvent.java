package com.telbenix.androidinformer.analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Enumerates the analytics events the app reports, each carrying the name sent to Flurry, an
 * ordered list of parameter names and two flags. FlurryAgentWrapper reads these: toString gives
 * the logged name, the parameter list pairs by position with values passed to sendEvent, timed
 * starts a timed event that stopEvent can end, and concatParams makes the first value part of the
 * name. The three constructors differ only in which flags they set, and any flag not given is
 * false.
 */
public enum FlurryInformerEvent {

    DAILY_APP_START("daily_app"),
    APP_TIME("App usage hour", "hour"),
    /**
     * Timed is false and concat is true. The trailing space separates the name from the appended
     * list type, and "page" becomes the only map entry.
     */
    LIST_PAGE_LOADED("Page loaded in list ", false, true, "listType", "page"),
    /**
     * Timed event, so a later stopEvent call ends it and Flurry records its duration.
     */
    TUTORIAL_OPENED("Tutorial opened", true),
    TUTORIAL_GET_STARTED_PRESSED("Start button pressed", "state"),
    OPEN_VIDEO("open_video"),
    OPEN_REVIEW("open_review"),
    OPEN_INSTALL_LINK("open_install_link"),
    /**
     * Its only parameter is consumed into the name, so it is logged without a parameter map, for
     * example "Open market page from " plus the source.
     */
    OPEN_INSTALL_LINK_FROM("Open market page from ", false, true, "from"),
    OPEN_REC_APP_PAGE("open_recommended_app_page"),
    OPEN_TREND_APP_PAGE("open_trending_app_page"),
    OPEN_LOCAL_TOP_APP_PAGE("open_local_top_app_page"),
    OPEN_SALES_APP_PAGE("open_sales_app_page"),
    OPEN_RELATED_APP_PAGE("open_related_app_page"),
    OPEN_MUST_HAVE_APP_PAGE("open_must_have_app_page"),
    HIDE_RECOMMEND_APP("hide_rec"),
    /**
     * Timed event with one "mode" parameter sent as a map entry.
     */
    RECOMMENDATION_LIST_MODE("recommendations_list_mode", true, "mode"),
    CHANGE_GOSHA("change_rec_list_type", "from", "to"),
    CLICK_REC_UPDATE("click_update_on_rec"),
    OPEN_USER_APPS_LIST("open_user_installed_list"),
    OPEN_USER_APP_PAGE("open_installed_app_page"),
    CLICK_USER_APP_UPDATE("click_update_on_installed_list"),
    OPEN_SEARCH_APP_PAGE("open_app_page_from_search"),
    CHANGE_SEARCH_CATEGORY("change_category_in_search"),
    REGISTRATION_EVENT("registeration"),
    CREATE_GUEST("register_as_guest"),
    NEW_AI_ACCOUNT("create_ai_account"),
    EXIST_AI_ACCOUNT("use_exist_ai_account"),
    FACEBOOK_ACCOUNT("facebook_account"),
    GMAIL_ACCOUNT("gmail_account"),
    GOOGLE_ACCOUNT("google_phone_account"),
    OPEN_TERMS("open_terms"),
    NONGUEST_AUTH("Authorise as propper user", "type"),
    SEARCH_REQUEST("search_request"),
    ADD_TO_WISHLIST("add_to_wishlist"),
    /**
     * These short names are used as event names on their own. Several share a value, such as
     * "from_app_page" here and below, so they report under the same Flurry name.
     */
    ADD_TO_WISHLIST_FROM_REC("from_rec_list"),
    ADD_TO_WISHLIST_FROM_SEARCH("from_search_list"),
    ADD_TO_WISHLIST_FROM_APP_PAGE("from_app_page"),
    REMOVE_FROM_WISHLIST("remove_from_wishlist"),
    REMOVE_ALL_FROM_WISHLIST("remove_all_from_wishlist"),
    REMOVE_FROM_WISHLIST_FROM_LIST("from_list"),
    REMOVE_FROM_WISHLIST_ONE_ITEM("single_item"),
    REMOVE_FROM_WISHLIST_SET_ITEM("set_items"),
    REMOVE_FROM_WISHLIST_FROM_APP_PAGE("from_app_page"),
    OPEN_APP_PAGE_FROM_WISHLIST("open_app_page_from_wishlist"),
    OPEN_WISHLIST("open_wishlist"),
    CLEAR_CACHE("clear_cache"),
    LOGOUT("logout"),
    PREF_ENABLE_SHOW_NOTIFICATION("pref_enable_notification"),
    PREF_DISABLE_SHOW_NOTIFICATION("pref_disable_notification"),
    PREF_ENABLE_AUTO_CHECK_UPDATE("pref_enable_check_update"),
    PREF_DISABLE_AUTO_CHECK_UPDATE("pref_disable_check_update"),
    REC_ACTIVTY_ORIENTATON("rec_activity_orientation", "orientation"),
    VOTE_BY_USER("vote_notification_user_vote"),
    SHOW_AI_GO_TO_MARKET_DIALOG("ai_show_dialog_vote_on_market"),
    OPEN_AI_MARKET_PAGE("ai_open_market_page"),
    OPEN_PROFILE("open_user_profile", "is_guest"),
    OPEN_PROFILE_SETTINGS("open_user_profile_settings", "is_guest"),
    PROFILE_SETTINGS_MODIFIED("user_profile_settings_saved"),
    UPDATE_GUEST("initiate_guest_to_user_update"),
    UPDATE_GUEST_COMPLETE("guest_to_user_update_complete"),
    DRAWER_MENU_OPEN("drawer_menu_open"),
    DRAWER_MENU_ITEM_CLICKED("drawer_item_clicked", "item_name"),
    OPEN_ARTICLE_PAGE("Open Article page", "article_type", "article_name"),
    OPEN_APPSET_PAGE("Open Application Set page", "appset_name"),
    PAGER_PAGE_SELECTED("Pager selected", "page_name"),
    INSTALL_FROM_MARKET_COMPLETE("Install from market complete", "referrer"),
    NOTIFICATION_SHOW("Tray notification created", "for"),
    NOTIFICATION_CLICK("Tray notification clicked", "for"),
    NOTIFICATION_DELETE("Tray notification delete", "for"),
    REVIEW_VOTE("Review sent", "with_review"),
    CONTEXT_MENU_OPEN("Centext menu open", "page_name"),
    VOTE_FROM_CONTEXT_MENU("Vote from context menu", "rating"),
    APP_RATED("Appliction rated", "rating"),
    VOTE_FROM_REQUEST("Vote from additional request", "rating"),
    ABOUT_SHARE("About share click", "type"),
    PLEASE_RATE_US_ON_MARKET("Please rate us dialog show", "type"),
    PLEASE_RATE_US_GOTO_MARKET("Please rate us dialog rate button clicked", "type"),
    SEARCH_SUGGESTION_CLICKED("Search suggestion clicked"),
    SEARCH_SUGGESTION_REQUESTED("Search suggestion requested"),
    EMAIL_CONFIRMATION_DIALOG_OPENED("Email confirmation dialog opened"),
    EMAIL_CONFIRMATION_DIALOG_RESEND_CLICKED("Email confirmation resend clicked"),
    DASHBOARD_ALL_BTN_CLICKED("Dashboard: ALL", "type"),
    DASHBOARD_APP_OPENED("Dashboard: app", "type"),
    DASHBOARD_CATEGORY_OPENED("Dashboard: category", "category"),
    DASHBOARD_ARTICLE_OPENED("Dashboard: article", "type"),
    AD_CLICKED("Advetisement clicked", "url"),
    AD_SHOWN("Advetisement shown", "url");

    /**
     * Returned by toString and used as the Flurry event name.
     */
    private final String eventName;
    /**
     * Ordered names; position i is paired with the i-th value given to sendEvent.
     */
    private final List<String> paramNames;
    private final boolean timed;
    /**
     * When true, the first value is appended to eventName instead of becoming a map entry.
     */
    private final boolean concatParams;

    /**
     * Sets both flags false. With no varargs the array is empty, giving an empty list, and only an
     * explicit null takes the ArrayList branch.
     */
    FlurryInformerEvent(final String name, final String... params) {
        eventName = name;
        if (params == null) {
            paramNames = new ArrayList<String>(0);
        } else {
            // Arrays.asList returns a fixed-size list backed by the varargs array.
            paramNames = Arrays.asList(params);
        }
        timed = false;
        concatParams = false;
    }

    /**
     * Same as the first constructor, but the timed flag is taken from the argument.
     */
    FlurryInformerEvent(final String name, final boolean isTimed, final String... params) {
        eventName = name;
        if (params == null) {
            paramNames = new ArrayList<String>(0);
        } else {
            paramNames = Arrays.asList(params);
        }
        timed = isTimed;
        concatParams = false;
    }

    /**
     * The only constructor that can enable concatenation.
     */
    FlurryInformerEvent(final String name, final boolean isTimed, final boolean isConcat, final String... params) {
        eventName = name;
        if (params == null) {
            paramNames = new ArrayList<String>(0);
        } else {
            paramNames = Arrays.asList(params);
        }
        timed = isTimed;
        concatParams = isConcat;
    }

    /**
     * Returns the Flurry name rather than the constant name, which name() still provides, so logs
     * and the wrapper see the reported string.
     */
    @Override
    public String toString() {
        return eventName;
    }

    /**
     * True when at least one parameter name is declared.
     */
    public boolean hasParams() {
        return paramNames.size() > 0;
    }

    /**
     * Returns the stored list itself, which the wrapper reads for counts and for names by index.
     */
    public List<String> getParamsList() {
        return paramNames;
    }

    public boolean isTimed() {
        return timed;
    }

    public boolean isConcatParams() {
        return concatParams;
    }
}
