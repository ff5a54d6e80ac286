/*
 * Builds the request that fetches the wishlist. It encodes only the identity fields (guid, token,
 * build number) into a protobuf message, and getResponse supplies the WishlistResponse that parses
 * the reply.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.WishlistMessage.WishlistRequestMessage;

public class WishlistRequest extends Request {
	
	public WishlistRequest() {
		super(modeName);
	}
	
	protected final static String modeName = "get_wishlist";
	
	@Override
	public byte[] toNewProtocol() {
		WishlistRequestMessage.Builder wishlistBuilder = WishlistRequestMessage.newBuilder();
		wishlistBuilder.setGuid(guid);
		wishlistBuilder.setAiToken(token);
		wishlistBuilder.setBuildNum(build);
		
		return wishlistBuilder.build().toByteArray();
	}

	@Override
	public Response getResponse() {
		return new WishlistResponse();
	}

}
