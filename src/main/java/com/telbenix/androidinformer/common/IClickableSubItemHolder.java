/*
 * Exposes an integer id for a holder of clickable sub-items.
 */
package com.telbenix.androidinformer.common;

public interface IClickableSubItemHolder {

	int getId();
	
}
