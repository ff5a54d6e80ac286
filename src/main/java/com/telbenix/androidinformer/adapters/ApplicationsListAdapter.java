/*
 * Shows a flat list of applications in a ListView as rows of cards, with an optional first row
 * holding a description text or a country spinner. setData swaps the backing list under a lock,
 * and notifyDataSetChanged recomputes whether that first row exists and drops the cached row
 * count, so both must run before a redraw. getCount and getItem map list positions onto slices of
 * the flat list. getView builds each row by reusing its child cards and adds a loader or empty
 * card to a row that is not full. Card clicks record a view statistic, then open the app page or
 * report the selection to the listener.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.AppPageActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.GenericListActivity.MainPageType;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Country;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.ORM.Recommendation.RecommendationType;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.CardedLoadingViewHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.EmptyListViewHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.SingleAppItemHolder;
import com.telbenix.androidinformer.commands.CommandCountRecommendations;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistType;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ApplicationsListAdapter extends ArrayAdapter<List<Application>>{

	private final LayoutInflater mInflater;
	/**
	 * Total pixel width of a row, split among the columns in createApplicationList; a full-size
	 * loader card takes all of it.
	 */
	private final int blockWidth;
	/**
	 * Cards per row, fixed at construction from orientation and screen size; every
	 * position-to-slice computation divides by it.
	 */
	private final int columns;
	/**
	 * When false, row 0 without a hat gets the no-hat top padding; the value is also passed to
	 * each card's updateData.
	 */
	private boolean inlineMode;

	/**
	 * Flat backing list; every read and write goes through synchronized(items), and getData hands
	 * out a copy rather than this list.
	 */
	private final List<Application> items = new ArrayList<Application>();

	/**
	 * Cached row count; -1 means not yet computed, and notifyDataSetChanged resets it so the next
	 * getCount recounts.
	 */
	private int count = -1;

	private boolean isLoading = false;

	private boolean hasHat = false;
	/**
	 * Top padding in pixels for row 0 when hasHat is set; -1 until setHatPadding is called.
	 */
	private int hatPadding = -1;

	/**
	 * Whether row 0 is a description or country-selector row; only notifyDataSetChanged sets it,
	 * and getCount, getItemViewType and getItem shift rows by one when it holds.
	 */
	private boolean hasDescription = false;

	/**
	 * Selection marker for callers; -1 means none.
	 */
	private int selectedId = -1;

	/**
	 * True from setData or notifyDataSetChanged until the next getView call, which isBeingUpdated
	 * exposes.
	 */
	private boolean beingUpdated = false;

	/**
	 * View types returned by getItemViewType; getViewTypeCount must stay at 3 to cover them.
	 */
	private final static int VIEW_TYPE_APP_ROW = 0;
	private final static int VIEW_TYPE_LIST_DESCRIPTION = 1;
	private final static int VIEW_TYPE_COUNTRY_SELECTOR = 2;

	/**
	 * Together with sublistType this decides whether a first row exists and which kind; setData
	 * replaces both.
	 */
	private MainPageType pageType = MainPageType.RECOMMENDATIONS;
	private ApplicationListMessage.SublistType sublistType = SublistType.SUBLIST_ALL;


	private IApplicationListActions actionsListener;

	public ApplicationsListAdapter(Context context, boolean inlineMode, int blockWidth){
		// Resource id -1 because the superclass's own storage and layout are not used: rows come
		// from items through the overridden getCount, getItem and getView.
		super (context, -1);
		this.blockWidth = blockWidth;
		columns = getColumnsBySize(context);
		this.inlineMode = inlineMode;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public boolean hasHast(){
		return hasHat;
	}

	public void setHasHat(boolean hasHat){
		this.hasHat = hasHat;
	}

	public void setHatPadding(int hatPadding){
		this.hatPadding = hatPadding;
	}

	/**
	 * Returns 6 for landscape on at least large screens, 5 for other landscape, 5 for portrait on
	 * at least large screens and 3 for other portrait; it is read once, since columns is final.
	 */
	private int getColumnsBySize(Context context) {
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			if (AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)){
				return 6;
			}
			return 5;
		}
		else {
			if (AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)){
				return 5;
			}
			return 3;
		}
	}

	public MainPageType getPageType() {
		return pageType;
	}

	/**
	 * The listener is passed to card holders each time they are bound, but a country spinner keeps
	 * the one it was built with.
	 */
	public void setActionsListener(IApplicationListActions actionsListener){
		this.actionsListener = actionsListener;
	}

	public void setInlineMode(boolean inlineMode){
		this.inlineMode = inlineMode;
	}

	public void setSelectedId(int selectedId){
		this.selectedId = selectedId;
	}

	public int getSelectedId() {
		return selectedId;
	}

	public boolean isBeingUpdated(){
		return beingUpdated;
	}

	/**
	 * Replaces the list and page settings under the items lock but does not refresh; the caller
	 * must then call notifyDataSetChanged so hasDescription and the cached count catch up.
	 */
	public void setData(List<Application> data, MainPageType pageType, SublistType sublistType){
		synchronized(items) {
			beingUpdated = true;
			items.clear();
			items.addAll(data);
			this.pageType = pageType;
			this.sublistType = sublistType;
		}
	}

	/**
	 * Returns a copy taken under the lock, so callers can iterate it while setData runs.
	 */
	public List<Application> getData(){
		List<Application> result = new ArrayList<Application>();
		synchronized(items) {
			result.addAll(items);
		}
		return result;
	}

	@Override
	public void notifyDataSetChanged() {
		count = -1;

		beingUpdated = true;

		// && binds tighter than ||, so the plug-list check applies only to the recommendations
		// page: LOCAL_TOP and SALES get a first row whenever the sublist is SUBLIST_ALL.
		if (sublistType == SublistType.SUBLIST_ALL && (
				pageType == MainPageType.RECOMMENDATIONS && AccountController.getAccount().isCurrentRecommendationsListPlug()
				|| pageType == MainPageType.LOCAL_TOP || pageType == MainPageType.SALES)){
			hasDescription = true;
		}
		else {
			hasDescription = false;
		}

		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Computed once per data change: one extra slot for a loader or empty card, then rounded
		// up to whole rows, then one row for the description when data exists. Example with 3
		// columns: 7 apps while loading give 8 slots, ceil(8/3)=3 rows, plus a description row
		// makes 4; an empty list gives 1 slot, 1 row and no description row.
		if (count<0){
			synchronized(items){
				count = items.size();
			}
			if (isLoading() || isDataEmpty()){
				count += 1;
			}
			count = (int) Math.ceil(count/(double)columns);
			if (!isDataEmpty() && hasDescription)
				count += 1;
		}
		return count;
	}

	@Override
	public int getViewTypeCount(){
		return 3;
	}

	@Override
	public int getItemViewType(int position){
		// Only row 0 can be special, and only while the list has data; LOCAL_TOP shows the country
		// spinner, other pages the description.
		if (position == 0 && hasDescription && !isDataEmpty()){
			if (pageType == MainPageType.LOCAL_TOP){
				return VIEW_TYPE_COUNTRY_SELECTOR;
			}
			return VIEW_TYPE_LIST_DESCRIPTION;
		}
		else {
			return VIEW_TYPE_APP_ROW;
		}
	}

	public boolean isLoading() {
		return isLoading;
	}

	/**
	 * Changes the row count only after the next notifyDataSetChanged, because getCount caches its
	 * result.
	 */
	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	public boolean isDataEmpty(){
		synchronized(items){
			return items.size()<=0;
		}
	}

	@Override
	public List<Application> getItem(int position) {

		// Shifts past the description row, so row 0 then yields an empty list. Row r after the
		// shift maps to indices r*columns through (r+1)*columns-1, cut at the list end. Example
		// with 3 columns and 7 apps: shifted row 2 gives only index 6, leaving room for a loader
		// or empty card.
		if (hasDescription)
			position -= 1;

		List<Application> result = new ArrayList<Application>();
		if (position < 0){
			return result;
		}
		synchronized(items){
			for (int i = position * columns; i < (position + 1) * columns; i++){
				if (i >= 0 && i < items.size())
					result.add(items.get(i));
			}
		}
		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Clears the flag set by setData or notifyDataSetChanged as soon as any row is drawn.
		beingUpdated = false;

		View view = null;

		switch (getItemViewType(position)){
		case VIEW_TYPE_APP_ROW:
			List<Application> dataToDisplay = getItem(position);
			view = createApplicationList(dataToDisplay, convertView, parent);
			break;
		case VIEW_TYPE_LIST_DESCRIPTION:
			view = getDescriptionView(convertView, parent);
			break;
		case VIEW_TYPE_COUNTRY_SELECTOR:
			view = getCountrySelectorView(convertView, parent);
		default:
			break;
		}

		// Row 0 takes hatPadding when hasHat is set, else the no-hat padding unless inlineMode is
		// on; every other row, and row 0 in inline mode without a hat, gets the block top padding.
		// The other three paddings are kept as they are.
		int padding = position == 0 && hasHat ? hatPadding : (position == 0 && !inlineMode
				? getContext().getResources().getDimensionPixelSize(R.dimen.app_list_no_hat_padding)
						: getContext().getResources().getDimensionPixelSize(R.dimen.app_list_block_top_padding));
		view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(),
				view.getPaddingBottom());

		return view;

	}

	/**
	 * Reuses convertView only if its tag is a CountrySelectorViewHolder; the spinner's adapter and
	 * saved selection are set up only when a new holder is built.
	 */
	private View getCountrySelectorView(View convertView, ViewGroup parent){
		CountrySelectorViewHolder holder = null;

		View view = null;
		if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof CountrySelectorViewHolder){
			view = convertView;
			holder = (CountrySelectorViewHolder) view.getTag();
		}
		else {
			view = mInflater.inflate(R.layout.list_country_selector, parent, false);
			holder = new CountrySelectorViewHolder(view, actionsListener);
			view.setTag(holder);
		}

		return view;
	}

	private View getDescriptionView(View convertView, ViewGroup parent){
		DescriptionViewHolder holder = null;

		View view = null;
		if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof DescriptionViewHolder){
			view = convertView;
			holder = (DescriptionViewHolder) view.getTag();
		}
		else {
			view = mInflater.inflate(R.layout.list_description_view, parent, false);
			holder = new DescriptionViewHolder(view);
			view.setTag(holder);
		}

		int textResourceId = 0;
		// SALES gets its own description; every other page, including recommendations, gets the
		// plug text.
		switch (pageType){
		case SALES:
			textResourceId = R.string.sales_list_description;
			break;
		default:
			textResourceId = R.string.recommendations_are_plug_description;
			break;
		}

		holder.text.setText(textResourceId);

		return view;
	}


	/**
	 * Reuses a recycled row and its child cards in place. Cards are matched by position and
	 * replaced only when createAppListItem returns a different view, and surplus children are
	 * removed at the end, so the row holds exactly its apps plus at most one loader or empty card.
	 */
	private View createApplicationList(List<Application> dataToDisplay, View convertView, ViewGroup parent) {

		RowHolder cardHolder = null;

		View view = null;
		//detect already created view - if it is a row
		if (convertView != null && convertView.getTag() != null
				&& convertView.getTag() instanceof RowHolder){
			view = convertView;
			cardHolder = (RowHolder) view.getTag();
		}
		else {
			view = mInflater.inflate(R.layout.app_list_row, parent, false);
			cardHolder = new RowHolder(view);
			view.setTag(cardHolder);
		}

		//Optimization: reusing already created objects
		int childCount = cardHolder.layout.getChildCount();
		//if this is similar to existing blob - will use it
		if (childCount > 0){
			View existing = cardHolder.layout.getChildAt(0);
			if (existing.getTag() == null
					|| (dataToDisplay.size() == 1 && !(existing.getTag() instanceof SingleAppItemHolder))
					|| (dataToDisplay.size() != 1 && !(existing.getTag() instanceof CardAdaptersBase.AppListItemViewHolder)))
				cardHolder.layout.removeAllViews();
		}

		// Splits the width left after columns-1 gaps; example: blockWidth 1000, spacing 10 and 3
		// columns give (1000-20)/3 = 326 with integer division.
		int blockItemWidth = (blockWidth - (columns - 1) * getContext().getResources()
				.getDimensionPixelSize(R.dimen.dashboard_block_item_spacing)) / columns;

		int offset = 0;
		// The i < columns bound caps the row; offset ends as the number of app cards placed.
		for (int i = 0; i < dataToDisplay.size() && i < columns; i++){
			View current = null;

			if (i < cardHolder.layout.getChildCount())
				current = cardHolder.layout.getChildAt(i);
			View updated = createAppListItem(cardHolder.layout, current, dataToDisplay.get(i), blockItemWidth);
			if (current != updated){
				if (current != null)
					cardHolder.layout.removeViewAt(i);
				cardHolder.layout.addView(updated, i);
			}

			offset += 1;
		}

		//place loader in any case if last line is not complete and empty view if list is empty
		if (dataToDisplay.size() < columns && (isLoading() || isDataEmpty())){
			View current = null;

			if (offset < cardHolder.layout.getChildCount())
				current = cardHolder.layout.getChildAt(offset);

			View updated = null;
			if (isLoading())
				updated = createLoadingView(cardHolder.layout, current, blockItemWidth, offset == 0);
			else if (isDataEmpty())
				updated = createEmptyView(cardHolder.layout, current, blockItemWidth);
			if (current != updated){
				if (current != null)
					cardHolder.layout.removeViewAt(offset);

				if (updated != null)
					cardHolder.layout.addView(updated, offset);
			}

			if (updated != null)
				offset += 1;
		}

		// Drops leftover children from a longer earlier use of this row, back to front so the
		// indices stay valid.
		for (int i = cardHolder.layout.getChildCount() - 1; i >= offset; i--){
			cardHolder.layout.removeViewAt(i);
		}

		return view;
	}

	/**
	 * Reuses convertView only when its tag is a CardedLoadingViewHolder; the first width passed is
	 * blockWidth when fullSize, otherwise one column width.
	 */
	private View createLoadingView(ViewGroup root, View convertView, int singleBlockWidth, boolean fullSize){

		View view = null;
		CardedLoadingViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null
				|| !(convertView.getTag() instanceof CardedLoadingViewHolder)){
			view = mInflater.inflate(R.layout.card_loader, root, false);
			holder = new CardedLoadingViewHolder(view);
			view.setTag(holder);
		}
		else {
			view = convertView;
			holder = (CardedLoadingViewHolder) view.getTag();
		}

		holder.updateSize((fullSize ? blockWidth : singleBlockWidth), singleBlockWidth);

		return view;
	}

	private View createEmptyView(ViewGroup root, View convertView, int singleBlockWidth){
		View view = null;
		EmptyListViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null
				|| !(convertView.getTag() instanceof EmptyListViewHolder)){
			view = mInflater.inflate(R.layout.empty_list_view, root, false);
			holder = new EmptyListViewHolder(view);
			view.setTag(holder);
		}
		else {
			view = convertView;
			holder = (EmptyListViewHolder) view.getTag();
		}

		// Always shows the no-recommendations text, whatever the page type.
		holder.textView.setText(R.string.no_recommendations_found);
		holder.updateSize(singleBlockWidth);

		return view;
	}

	private View createAppListItem(ViewGroup root, View convertView, Application item, int singleBlockWidth){

		View view = null;

		AppListItemViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null
				|| !(convertView.getTag() instanceof AppListItemViewHolder)){
			view = mInflater.inflate(R.layout.dashboard_app_list_item, root, false);
			holder = new AppListItemViewHolder(view);
			view.setTag(holder);
		}
		else {
			view = convertView;
			holder = (AppListItemViewHolder) view.getTag();
		}

		// Stores the app, listener and page type for the click handler before the card is drawn.
		holder.update(item, actionsListener, pageType);

		boolean isNew = false;
		//mark new recommendations in the list
		if (pageType == MainPageType.RECOMMENDATIONS){
			Recommendation recommendation = Recommendation.getForApp(AccountController.getCurrentUserId(), RecommendationType.RECOMMENDATION, item.getProgramId());
			if (recommendation != null){
				isNew = recommendation.isNew();
			}
		}
		holder.updateData(item, isNew, singleBlockWidth, inlineMode);

		return view;

	}


	private static class RowHolder{

		/**
		 * The inflated row root is itself the LinearLayout holding the cards.
		 */
		private LinearLayout layout;

		public RowHolder(View view) {
			layout = (LinearLayout) view;
		}
	}

	/**
	 * State set by update is read only at click time, so a recycled card acts on whatever app it
	 * last showed.
	 */
	private static class AppListItemViewHolder extends CardAdaptersBase.AppListItemViewHolder implements View.OnClickListener{

		private Application app;
		private IApplicationListActions listener;
		private MainPageType pageType;

		public AppListItemViewHolder(View view) {
			super(view);

			view.setOnClickListener(this);
		}

		public void update(Application app, IApplicationListActions listener, MainPageType pageType){
			this.app = app;
			this.listener = listener;
			this.pageType = pageType;
		}

		@Override
		public void onClick(View v) {
			if (app != null && v.getContext() != null){
				// Opens the app page unless a listener says otherwise; with no listener it always
				// opens.
				boolean doOpenAppPages = true;
				if (listener != null)
					doOpenAppPages = listener.doOpenAppPages();
				//recommendations list
				if (pageType == MainPageType.RECOMMENDATIONS){
					Recommendation recommendation = Recommendation.getForApp(AccountController.getCurrentUserId(), RecommendationType.RECOMMENDATION, app.getProgramId());
					// Only a new, not deleted, not obsolete recommendation clears its flag,
					// decrements the new counter and broadcasts the update, so a repeat click does
					// not decrement twice.
					if (recommendation != null && recommendation.isNew() && !recommendation.isDeleted()
							&& !recommendation.isObsolete()){
						//setting the flag that one of the NEW recommendations' page viewed
						recommendation.setNew(false);

						//decrement new recommendations counter and send broadcast to update UI
						CommandCountRecommendations.decNewRecommendationsCount();
						Context ctx = AndroidInformer.getContext();
						ctx.sendBroadcast(new Intent(
								"com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS"));
						Utils.log("UPDATE_COUNTERS sent from adapter");
					}
				}
				// The statistic is recorded on every click, before opening or selecting.
				AppViewsStatistics.appOpenDetatils(app.getPackageName(), app.getProgramId(), pageType);
				if (doOpenAppPages){
					AppPageActivity.open(v.getContext(), app, pageType);
				}
				else {
					if (listener != null)
						listener.onSelected(app);
				}
			}
		}
	}

	private static class DescriptionViewHolder{

		public TextView text;

		public DescriptionViewHolder(View view) {
			text = (TextView) view.findViewById(R.id.description_text);
			text.setTypeface(AIHelper.fontRobotoCondesedRegular);
		}
	}

	private static class CountrySelectorViewHolder{

		public Spinner countrySpinner;
		public CountryAdapter adapter;

		/**
		 * Builds the spinner once per inflated view from all countries, plus an empty-country
		 * entry captioned with the user's country (or the your_country text when there is none)
		 * and the user's flag, then selects the position from the saved preference.
		 */
		public CountrySelectorViewHolder(View view, final IApplicationListActions listener) {
			countrySpinner = (Spinner) view.findViewById(R.id.country_selector);
			adapter = new CountryAdapter(view.getContext(), true);
			List<Country> countries = Country.getAll();
			adapter.setData(countries);
			String noCountryCaption = userCountry().length() > 0 ?
					userCountry() : AndroidInformer.getContext().getResources().getString(R.string.your_country);
			adapter.setEmptyCountryName(noCountryCaption);
			String noCountryFlag = userCountryFlag();
			adapter.setEmptyCountryFlag(noCountryFlag);

			// The saved preference defaults to the user's country name; position stays 0 when the
			// name is empty or matches no country.
			String selectedCountryName = PreferenceController.getString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.local_top_country_preference), userCountry());
			Country selectedCountry = null;
			int selectedPosition = 0;
			if (selectedCountryName != null && selectedCountryName.length()>0){
				for (Country country: countries){
					if (selectedCountryName.equals(country.getName())){
						selectedCountry = country;
						break;
					}
				}
				if (selectedCountry != null){
					adapter.setUserSelectedCountry(selectedCountry);
					// The empty entry is shown only when the matching country has an empty name.
					adapter.setShowEmptyCountry(selectedCountry.getName().equals(""));

					//need to notify adapter in order to update positions
					adapter.notifyDataSetChanged();
					adapter.getCount();

					selectedPosition = adapter.getPosition(selectedCountry);
				}
			}

			countrySpinner.setAdapter(adapter);

			countrySpinner.setSelection(selectedPosition);

			countrySpinner.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent e) {
					// On finger up, the event is consumed while the hosting BaseActivity refuses
					// clicks, so the spinner does not open; other contexts and actions pass
					// through.
					if (e != null && e.getAction() == MotionEvent.ACTION_UP && v.getContext() != null && v.getContext() instanceof BaseActivity){
						if (!((BaseActivity)v.getContext()).canClick()){
							return true;
						}
					}
					return false;
				}
			});

			countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){


				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view,
						int position, long id) {
					Country selected = adapter.getItem(position);
					if (selected != null){
						// Selecting the country the adapter already has selected does nothing, so
						// the preference is written and onFilterModified is called only on a real
						// change.
						if (!selected.equals(adapter.getSelectedCountry())){
							adapter.setUserSelectedCountry(selected);
							countrySpinner.setSelection(adapter.getPosition(selected));
							PreferenceController.putString(AndroidInformer.getContext(), AndroidInformer.getContext()
									.getResources().getString(R.string.local_top_country_preference), selected.getName());
							if (listener != null){
								listener.onFilterModified();
							}
						}
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {}
			});

		}

		/**
		 * Returns an empty string when there is no account or user, which makes the caption fall
		 * back to the your_country text.
		 */
		private String userCountry(){
			if (AccountController.getAccount() != null && AccountController.getAccount().getUser() != null)
				return AccountController.getAccount().getUser().getCountryName();
			return "";
		}

		private String userCountryFlag(){
			if (AccountController.getAccount() != null && AccountController.getAccount().getUser() != null)
				return AccountController.getAccount().getUser().getStateFlagUrl();
			return "";
		}
	}

}
