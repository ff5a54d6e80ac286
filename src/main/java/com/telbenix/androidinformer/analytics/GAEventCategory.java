/*
 * Maps each event category to the category string sent with GAEvent hits.
 */
package com.telbenix.androidinformer.analytics;

public enum GAEventCategory {
	GENERAL_USAGE ("General Usage Stat"), 
	APP_OPEN ("App info opened"), 
	MARKET_VISIT ("Market visited"), 
	LOGIN ("Login"),

	;
	
	private String eventCategory;
	
	private GAEventCategory(String name) {
		this.eventCategory = name;
	}
	
	public String getCategory() {
		return eventCategory;
	}
}
