/*
 * Lazily created singleton that queues wish-list add, remove and install actions for the current
 * account. Each action is persisted via save(), and on creation the queue is reloaded from storage
 * for that user. When online with auth data, actions not already in flight are handed to
 * CommandSendActions along with this logger. actionSendResult then drops the sent actions, or
 * clears their in-flight mark on error so a later send retries them.
 */
package com.telbenix.androidinformer;

import com.telbenix.androidinformer.ORM.WishListAction;
import com.telbenix.androidinformer.commands.CommandSendActions;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WishlistActionLogger {

	
	/**
	 * In-memory queue mirroring the saved actions; getAllActions returns this same list, so
	 * callers see and share its contents.
	 */
	protected List<WishListAction> allSavedAction = new ArrayList<WishListAction>();	
	
	
	private static WishlistActionLogger instance;
	
	private WishlistActionLogger() {
		super();
		restore();
	}
	
	public synchronized static WishlistActionLogger getInstance() {
		if (instance == null) {
			instance = new WishlistActionLogger();
		}
		return instance;
	}
	
	public static void applicationIsOnline() {
		getInstance().sendActions();
	}
	
	/**
	 * Non-positive timestamps or ids are ignored, and the action is dropped when no user is logged
	 * in (id <= 0). Only this entry point takes its timestamp from the caller; the others use the
	 * current time.
	 */
	public static void addedApplication(long timeStamp, int mobileId) {
		Utils.log("WishList logger adding item " + mobileId);
		if (timeStamp <= 0  ||  mobileId <= 0) {
			return;
		}
		WishlistActionLogger logger = getInstance();
		
		int userId = AccountController.getCurrentUserId();
		if (userId > 0) {
			logger.actionCreated(new WishListAction(userId, timeStamp, mobileId, WishListAction.ACTION_TYPE.ADD));
		}		
	}
	
	public static void removedApplication(int mobileId) {
		Utils.log("WishList logger removing item " + mobileId);
		if (mobileId <= 0) {
			return;
		}
		WishlistActionLogger logger = getInstance();
		
		int userId = AccountController.getCurrentUserId();
		if (userId > 0) {
			logger.actionCreated(new WishListAction(userId, System.currentTimeMillis(), mobileId, WishListAction.ACTION_TYPE.REMOVE));
		}		
	}
	
	public static void installedApplication(int mobileId) {
		if (mobileId <= 0) {
			return;
		}
		WishlistActionLogger logger = getInstance();
		
		int userId = AccountController.getCurrentUserId();
		if (userId > 0) {
			logger.actionCreated(new WishListAction(userId, System.currentTimeMillis(), mobileId, WishListAction.ACTION_TYPE.INSTALL));
		}		
	}
	
	
	/* Implementation ------------------------------------------------------ */
	
	private void addRemoveAction(WishListAction action) {
		
		// A remove that has a pair which is found and removed from the queue cancels out;
		// otherwise the remove itself is queued and saved.
		WishListAction pairAction = getPair(action);
		if(pairAction == null  ||  ! allSavedAction.remove(pairAction)){
			allSavedAction.add(action);
			action.save();
		}
	}
	
	private WishListAction getPair(WishListAction action) {		
		return null;
	}
	
	protected void actionCreated(WishListAction action){
		Utils.log("WishList logger action " + action.getType());
		if(action.getType() == WishListAction.ACTION_TYPE.REMOVE){
			addRemoveAction(action);
		} else {					
			allSavedAction.add(action);
			action.save();
		}	
	}
	
	public static void send() {
		getInstance().sendActions();
	}
	
	/**
	 * Loads from storage only when the queue is empty, so repeated calls neither duplicate nor
	 * overwrite pending actions; with no logged-in user the queue is unchanged.
	 */
	public void restore(){
		if (allSavedAction != null  &&  allSavedAction.size() > 0) {
			return;
		}
		int userId = AccountController.getCurrentUserId();
		if (userId > 0) {
			allSavedAction = WishListAction.loadAllForUser(userId);
		}		
	}
	
	public void clear(){
		allSavedAction.clear();
		WishListAction.clear();
	}
	
	private boolean hasNotSending(){
		if(allSavedAction.size() == 0){
			return false;
		}
		for(WishListAction x : allSavedAction){
			if (x == null) {
				continue;
			}
			if(! x.isSendingNow()){
				return true;
			}
		}
		return false;
	}
	
	public boolean needSend(){
		if(allSavedAction.size() == 0){
			return false;
		}
		if(! canSendNow()){
			return false;
		}		
		return hasNotSending();
	}
	
	public List<WishListAction> getAllActions(){
		return allSavedAction;
	}
	
	/**
	 * Returns null for an empty queue, but an empty list when every action is already being sent;
	 * callers must handle both.
	 */
	public List<WishListAction> getNeedSendActions(){
		if(allSavedAction.size() == 0){
			return null;
		}
		List<WishListAction> list = new ArrayList<WishListAction>();
		for(WishListAction x : allSavedAction){
			if (x == null) {
				continue;
			}
			if(! x.isSendingNow()){
				list.add(x);
			}
		}
		return list;
	}
	
	protected void sendActions() {
		Utils.log("WishList logger send");
		if (allSavedAction.size() == 0) {
			Utils.log("WishList logger send no actions");
			return;
		}
		if (! canSendNow()) {
			Utils.log("WishList logger send no actions");
			return;
		}
		// This list serves only as a gate here; the command receives the logger itself rather than
		// the list.
		List<WishListAction> sendActions = getNeedSendActions();
		if (sendActions == null  ||  sendActions.size() == 0) {
			Utils.log("WishList logger send no actions to send");
			return;
		}
		CommandSendActions sendActionsCommand = new CommandSendActions(null, this);
		sendActionsCommand.execute();
	}
	
	/**
	 * Marks actions in flight so hasNotSending and getNeedSendActions skip them until a result
	 * arrives.
	 */
	public void actionsSendingNow(List<WishListAction> actions) {
		for(WishListAction action : actions){
			if(action != null){
				action.setSendingNow(true);
			}
		}
	}
	
	protected boolean canSendNow(){
		return AIHelper.isOnline() && AccountController.hasAuthData();
	}
	
	/**
	 * Restores first so the queue is loaded before removal; the stored row is deleted only when
	 * the action was actually in the queue.
	 */
	public  void removeAction(WishListAction action){
		if(action != null){
			restore();
			if(allSavedAction.remove(action)){
				action.delete();
			}
		}
	}
	
	public void actionSendResult(List<WishListAction> actions, boolean error) {
		Utils.log("WishList logger actions sent");
		if (actions == null) {
			return;
		}
		// On error, the in-flight mark is cleared so these actions become eligible again on the
		// next send.
		if(error){
			Utils.log("WishList logger actions sent with error");
			for(WishListAction x : actions){
				x.setSendingNow(false);
			}
		} else {
			Utils.log("WishList logger sent actions cleared");
			allSavedAction.removeAll(actions);
			WishListAction.clear();
		}
		
	}

	
}
