/*
 * Response built by WishlistActionRequest.getResponse; it adds no fields to Response.
 */
package com.telbenix.androidinformer.protocol;

public class WishlistActionResponse extends Response {

	WishlistActionResponse() {
		super("wishlist_modifications");
	}

}
