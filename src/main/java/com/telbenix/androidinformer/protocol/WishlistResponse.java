/*
 * Turns a protobuf wishlist reply into Application records. completeProtobufData decodes the bytes
 * and passes the message to completeFromMessage. That method stores the modification date and
 * rebuilds applicationList from the entries that pass createAppFromMessage's checks, keeping one
 * entry per program id, then saves the batch. createAppFromMessage reuses a stored Application
 * with the same program id when there is one and attaches or updates its wishlist item for the
 * current user. Callers read the results through the two getters afterwards.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.WishListItem;
import com.telbenix.androidinformer.protocol.protomessages.WishlistApplicationMessage.WishlistApplicationObjMessage;
import com.telbenix.androidinformer.protocol.protomessages.WishlistMessage.WishlistResponseMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WishlistResponse extends Response {
	
	WishlistResponse() {
		super("wishlist_modifications");
	}

	protected ArrayList<Application> applicationList = new ArrayList<Application>();
	protected long lastModifiedDate = 0;

	@Override
	public boolean completeProtobufData(byte[] protoBuffData) {
		WishlistResponseMessage wishlist = null;
		// Any parse failure is logged and reported as false, leaving the earlier list and date
		// untouched.
		try {
			wishlist = WishlistResponseMessage.parseFrom(protoBuffData);
		} catch (InvalidProtocolBufferException e) {
			Utils.logError(e);
			return false;
		} catch (Exception e) {
			Utils.logError(e);
			return false;
		}
		return completeFromMessage(wishlist);
	}

	public boolean completeFromMessage(WishlistResponseMessage responseMsg) {
		if (responseMsg==null) {
			return false;
		}
		// The date is stored and the list cleared before the empty check, so an empty reply resets
		// the list and returns true without saving anything.
		lastModifiedDate = responseMsg.getLastModificationDate();
		applicationList.clear();
		if (responseMsg.getApplicationsCount()==0) {
			return true;
		}
		List<WishlistApplicationObjMessage> applications = responseMsg.getApplicationsList();
		Application tempApp = null;
		// program ids already added, so duplicates are skipped
		Set<Integer> urls = new HashSet<Integer>();
		for(WishlistApplicationObjMessage appMsg: applications) {
			// The first valid entry per program id wins. For example, entries with ids 5, 7, 5
			// give a list holding 5 and 7.
			tempApp = createAppFromMessage(appMsg, AccountController.getCurrentUserId());
			if (tempApp!=null && !urls.contains(tempApp.getProgramId())) {
				urls.add(tempApp.getProgramId());
				applicationList.add(tempApp);
			}
		}
		Application.saveBatch(false, applicationList);
		return true;
	}

	protected static Application createAppFromMessage(
			WishlistApplicationObjMessage newApp, int userId) {
		if (newApp==null) {
			return null;
		}
		int programId = newApp.getProgramId();
		int versionId = newApp.getVersionId();
		// Entries with a zero program or version id, or with an add date that is not positive, are
		// rejected as null.
		if (programId==0 || versionId==0) {
			return null;
		}
		long addDate = newApp.getAddToListDate();
		if (addDate<=0) {
			return null;
		}
		Application resultApp = Application.getApplicationByProgramId(programId);
		if (resultApp==null) {
			resultApp = new Application(programId);
		}
		resultApp.setVersionId(versionId);
		resultApp.setName(newApp.getName());
		// A missing developer or icon URL becomes an empty string. Categories are overwritten only
		// when the message carries some.
		resultApp.setDeveloper(newApp.hasDeveloper()? newApp.getDeveloper(): "");
		resultApp.setPackageName(newApp.getPackage());
		resultApp.setIconUrl(newApp.hasIconUrl()? newApp.getIconUrl(): "");
		if (newApp.getCategoriesCount()>0) {
			resultApp.setCategories(newApp.getCategoriesList());
		}
		WishListItem wishListItem = resultApp.getWishListItem();
		// A new wishlist item is created only for a positive user id. Otherwise an app with no
		// item is returned without any add date.
		if (wishListItem==null && userId>0) {
			wishListItem = new WishListItem();
			wishListItem.setProgramId(programId);
			wishListItem.setUserId(userId);
			resultApp.setWishListItem(wishListItem);
		}
		if (wishListItem!=null) {
			wishListItem.setDate(addDate);
		}
		return resultApp;
	}
	
	public ArrayList<Application> getApplicationList() {
		return applicationList;
	}
	
	public long getLastModifiedDate() {
		return lastModifiedDate;
	}

}
