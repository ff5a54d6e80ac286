/*
 * Lists the analytics events GAHelper can send, each pairing a GAEventCategory with an action
 * name. sendHit may append a suffix to that name.
 */
package com.telbenix.androidinformer.analytics;

public enum GAEvent {
	DAILY_APP_START (GAEventCategory.GENERAL_USAGE, "Daily app start"),
	APP_USAGE_TIME (GAEventCategory.GENERAL_USAGE, "App usage hour"),
	LOGIN_GUEST (GAEventCategory.LOGIN, "Guest"),
	LOGIN_EXISTING (GAEventCategory.LOGIN, "Use existing user"),
	LOGIN_CREATE_USER (GAEventCategory.LOGIN,"Register new user"),
	LOGIN_FACEBOOK (GAEventCategory.LOGIN,"Faceook"),
	LOGIN_GOOGLE (GAEventCategory.LOGIN,"Google"),
	LOGIN_GOOGLE_ACCOUNT (GAEventCategory.LOGIN,"Google Phone Account"),
	RESTORE_PASSWORD (GAEventCategory.LOGIN,"Restore password"),
	/**
	 * These names end in a space because sendHit appends labelSuffix directly, so a suffix
	 * "search" gives the action "from search".
	 */
	APP_PAGE_OPENED_FROM (GAEventCategory.APP_OPEN, "from "),
	MARKET_PAGE_VISITED_FROM (GAEventCategory.MARKET_VISIT, "from ")
	
	;


	private String eventName;
	private GAEventCategory eventCategory;
	
	private GAEvent(GAEventCategory category, String name) {
		this.eventName = name;
		this.eventCategory = category;
	}
	
	public String getName() {
		return eventName;
	}
	
	public String getCategory() {
		return eventCategory.getCategory();
	}
}
