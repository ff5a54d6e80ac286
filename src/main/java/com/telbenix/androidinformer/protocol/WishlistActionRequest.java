/*
 * Encodes a batch of wishlist changes as a protobuf request. The constructor keeps the action list
 * and copies the item list. toNewProtocol fills the identity fields inherited from Request,
 * appends each item as an application entry and each action as an action entry with its type
 * turned into a string, and returns the encoded bytes. getResponse pairs this request with a
 * WishlistActionResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.ORM.WishListAction;
import com.telbenix.androidinformer.ORM.WishListItem;
import com.telbenix.androidinformer.protocol.protomessages.WishlistActionMessage.WishlistActionObjMessage;
import com.telbenix.androidinformer.protocol.protomessages.WishlistActionMessage.WishlistActionRequestMessage;
import com.telbenix.androidinformer.protocol.protomessages.WishlistActionMessage.WishlistSimpleObjMessage;

import java.util.ArrayList;
import java.util.List;

public class WishlistActionRequest extends Request {
	
	public WishlistActionRequest(List<WishListAction> actionSet, List<WishListItem> allAppList) {
		super(modeName);
		this.actionSet = actionSet;
		// A null item list leaves the field empty. The items are copied into this object's own
		// list, so adding to or removing from the caller's list later does not change the message,
		// while actionSet is kept by reference.
		if (allAppList!=null) {
			this.allAppList.addAll(allAppList);
		}
	}
	
	private List<WishListAction> actionSet = null;
	private List<WishListItem> allAppList = new ArrayList<WishListItem>();

	protected final static String modeName = "wishlist_modifications";
	private static final String ADD_TYPE_VALUE = "add";
	private static final String REMOVE_TYPE_VALUE = "remove";
	private static final String INSTALL_TYPE_VALUE = "install";

	@Override
	public byte[] toNewProtocol() {
		WishlistActionRequestMessage.Builder wishlistBuilder = WishlistActionRequestMessage.newBuilder();
		wishlistBuilder.setGuid(guid);
		wishlistBuilder.setAiToken(token);
		wishlistBuilder.setBuildNum(build);
		
		// Applications are appended before actions. Both helpers skip null entries, so a null in
		// either list is dropped without error.
		addApplications(wishlistBuilder, allAppList);
		addActions(wishlistBuilder, actionSet);
		
		return wishlistBuilder.build().toByteArray();
	}

	public void addApplications(
			WishlistActionRequestMessage.Builder wishlistBuilder, List<WishListItem> allAppList) {
		// A null builder or list makes this a no-op rather than an exception.
		if (wishlistBuilder==null || allAppList==null) {
			return;
		}
		for (WishListItem app: allAppList) {
			if (app==null) {
				continue;
			}
			WishlistSimpleObjMessage.Builder simpleObj = WishlistSimpleObjMessage.newBuilder();
			simpleObj.setProgramId(app.getProgramId());
			simpleObj.setAddedDate(app.getDate());
			
			wishlistBuilder.addApplications(simpleObj.build());
		}
	}

	public void addActions(WishlistActionRequestMessage.Builder wishlistBuilder,
			List<WishListAction> actionSet) {
		if (wishlistBuilder==null || actionSet==null) {
			return;
		}
		for (WishListAction app: actionSet) {
			if (app==null) {
				continue;
			}
			WishlistActionObjMessage.Builder actionObj = WishlistActionObjMessage.newBuilder();
			actionObj.setProgramId(app.getProgramId());
			actionObj.setDate(app.getTime());
			actionObj.setType(convertTypeToString(app.getType()));
			wishlistBuilder.addActions(actionObj.build());
		}
	}

	@Override
	public Response getResponse() {
		return new WishlistActionResponse();
	}
	
	/**
	 * Maps the enum to the strings sent on the wire. Any constant other than ADD, INSTALL or
	 * REMOVE is sent as an empty string.
	 */
	private static String convertTypeToString(WishListAction.ACTION_TYPE type) {
		switch (type) {
		case ADD:
			return ADD_TYPE_VALUE;
		case INSTALL:
			return INSTALL_TYPE_VALUE;
		case REMOVE:
			return REMOVE_TYPE_VALUE;
			default:
				return "";
		}
	}

}
