/*
 * Shows the user's installed applications in a list and lets them rate and review each one through
 * a dialog. The list rows are, in order, an optional header for the signed-in user, the data
 * items, and a separator row placed before the run of system apps that ends the list; getView maps
 * each list position back to a data index before completeView binds it. notifyDataSetChanged must
 * follow setData, because it rebuilds the per-program review drafts and the separator position
 * that getCount and getView read. The review dialog is found or created under one fragment tag,
 * and its listener writes drafts back into the shared map.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.SimpleImageHolder;
import com.telbenix.androidinformer.UserListAdapters;
import com.telbenix.androidinformer.fragment.ReviewDialogFragment;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.rating.RatingTable;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row count and row views come from its own data list, through the overridden getCount and
 * getView, rather than from the items held by the base class.
 */
public class UserApplicationsAdapter extends ArrayAdapter<UserSpecificApplicationInfo> {
	private final LayoutInflater mInflater;
	private Bitmap defIcon = null; 
	private PackageManager packageMng = null;
	private Resources res = null;
	/**
	 * Review state per program id, rebuilt on each notifyDataSetChanged; only apps with a program
	 * id above zero get an entry, and the review dialog's listener edits the entries in place.
	 */
	private Map<Integer , UserAppDataReview> userAppReviewData = new HashMap<Integer, UserAppDataReview>();
	private List<UserSpecificApplicationInfo> data = new ArrayList<UserSpecificApplicationInfo>();
	private FragmentManager fragmentManager = null;
	private User thisUser = new User();
	/**
	 * Data index where the trailing run of system apps begins, or -1 when there is none; the
	 * separator row stands in front of this index.
	 */
	private int firstSystemAppPosition = -1;
	/**
	 * Set on each newly inflated app row, so a tap on the row body goes to the caller's listener.
	 */
	private View.OnClickListener itemClickListener = null;
	
	public UserApplicationsAdapter(Context context, int resource, View.OnClickListener itemClickListener) {
		super(context, resource);
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		packageMng = context.getPackageManager();
		res = context.getResources();
		this.itemClickListener = itemClickListener;
		if(context instanceof FragmentActivity) {
			fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
			// A review dialog already held by the fragment manager under the shared tag gets a
			// listener from this adapter, so its callbacks update this adapter's drafts.
			Fragment f = fragmentManager.findFragmentByTag("review_dialog_tag");
			if(f != null && f instanceof ReviewDialogFragment)
				setNewReviewListener((ReviewDialogFragment)f);
		}			
	}
	
	@Override
	public int getCount() {
		if(data == null)
			return 0;
		
		int cnt = data.size();
		if(cnt > 0 && firstSystemAppPosition >= 0)
			cnt++;
		
		// Example: 5 apps with the last 2 system, and a user present: 5, plus 1 for the separator,
		// plus 1 for the header, gives 7 rows.
		return hasUser() ? cnt + 1 : cnt;
	}

	public boolean hasUser() {
		// A header row is shown only for a non-guest user whose id is above zero.
		return thisUser != null && thisUser.getId() > 0 && !thisUser.getIsGuest();
	}

	public void setThisUser(User thisUser) {
		this.thisUser = thisUser;
	}
	
	public void setData(List<UserSpecificApplicationInfo>data) {
		// Replaces the list without recomputing the separator position or the review drafts; call
		// notifyDataSetChanged afterwards so getCount and getView see matching values.
		this.data = data;

	}
	
	/**
	 * Takes a data index, not a list position, so callers must first remove the header and
	 * separator offsets.
	 */
	public UserSpecificApplicationInfo getApp(int pos) {
		if(pos >= 0 && pos < data.size())
			return data.get(pos);
		return null;
	}

    @Override
	public void notifyDataSetChanged() {
        Map<Integer , UserAppDataReview> userRevData;
        userRevData = new HashMap<Integer, UserAppDataReview>();
		UserAppDataReview appData;

        // Locks on the current list object while reading it.
        synchronized (data) {
            for(UserSpecificApplicationInfo ai: data) {
                Application app = ai.getApp();
                // Apps with no program id get no review entry, so the rate button finds nothing
                // for them.
                if(app != null && app.getProgramId() > 0) {
                    appData = new UserAppDataReview();
                    appData.appName = app.getName();
                    appData.programId = app.getProgramId();
                    appData.iconUrl = app.getIconUrl();
                    appData.initialRating = app.getUserRating();
                    appData.initialTitle = app.getUserCommentTitle();
                    appData.initialText = app.getUserCommentText();
                    // Drafts start equal to the stored review.
                    appData.lastReviewRatingVal = appData.initialRating;
                    appData.lastReviewTitle = appData.initialTitle;
                    appData.lastReviewText = appData.initialText;
                    userRevData.put(app.getProgramId(), appData);
                }
            }

            // Keeps unsent edits across refreshes: each draft field is carried over from the old
            // entry only when its stored value is unchanged. For example, a stored rating of 3
            // drafted to 5 stays 5 while the stored rating is still 3, but becomes 4 if the stored
            // rating changed to 4.
            for(Integer progId: userRevData.keySet()) {
                if(userAppReviewData.containsKey(progId)) {
                    UserAppDataReview oldData = userAppReviewData.get(progId);
                    appData = userRevData.get(progId);

                    if(oldData.initialRating == appData.initialRating)
                        appData.lastReviewRatingVal = oldData.lastReviewRatingVal;
                    if(TextUtils.equals(oldData.initialTitle, appData.initialTitle))
                        appData.lastReviewTitle = oldData.lastReviewTitle;
                    if(TextUtils.equals(oldData.initialText, appData.initialText))
                        appData.lastReviewText = oldData.lastReviewText;
                }
            }

            // Entries for programs no longer in the data drop out here.
            userAppReviewData = userRevData;
            firstSystemAppPosition = -1;

            // Start of the trailing run of system apps, -1 if the list doesn't end with one
            for(int i = 0; i < data.size(); i++) {
                // Example: system flags false, true, false, true, true give 1, then -1, then 3,
                // which is kept to the end; if every app is a system app the result is 0 and the
                // separator comes before all app rows.
                if(data.get(i).isSystem()) {
                    if(firstSystemAppPosition < 0)
                        firstSystemAppPosition = i;
                } else
                    firstSystemAppPosition = -1;
            }
        }


		// The base call comes last, after the separator position and review map are updated, so
		// redrawn rows read the new values.
		super.notifyDataSetChanged();
	}
	
	/**
	 * Binds a row whose tag holds a UserAppsListViewHolder; position is a data index, and rows
	 * without a holder or with an index out of range are left untouched.
	 */
	public void completeView(int position, View convertView) {
		if(convertView == null || data == null)
			return ;

		UserAppsListViewHolder holder = (UserAppsListViewHolder)convertView.getTag();
		if(holder == null)
			return ;

        UserSpecificApplicationInfo item = null;

        if(position >= 0 && position < data.size())
            item = data.get(position);

        if(item == null)
            return ;

        Application app = item.getApp();

        holder.pos = position;

        // The name falls back from the Application's name to the item's own name, then to empty
        // text.
        if(app != null && app.getName() != null && app.getName().length() > 0)
			holder.nameView.setText(app.getName());
		else if(item.getAppName() != null)
            holder.nameView.setText(item.getAppName());
        else
            holder.nameView.setText("");

		if(app != null && app.getCategories() != null && !app.getCategories().isEmpty()) {
            List<String> catsList = new ArrayList<String>();
            catsList.addAll(app.getCategories());
            holder.categoryView.setVisibility(View.VISIBLE);
            // Of the app's categories only the last one, in the collection's iteration order, is
            // shown; with none, the view keeps its space but is hidden.
            String cat = catsList.get(catsList.size() - 1);
			holder.categoryView.setText(cat);
		} else
			holder.categoryView.setVisibility(View.INVISIBLE);

        // Placeholder developer names are hidden. User apps show the developer or nothing, while
        // system apps always show the preinstalled label, with the developer in parentheses when a
        // real one is known.
        if(!item.isSystem())
            if(app != null && app.getProgramId() > 0 && app.getDeveloper() != null &&
                !app.getDeveloper().equals("unknown developer") &&
                !app.getDeveloper().equals("unknown"))
			    holder.developerView.setText(app.getDeveloper());
            else
                holder.developerView.setText("");
        else //System apps case
            if(app != null && app.getProgramId() > 0 && app.getDeveloper() != null &&
                    !app.getDeveloper().equals("unknown developer") &&
                    !app.getDeveloper().equals("unknown") &&
                    app.getDeveloper().length() > 0)
                holder.developerView.setText(getContext().getString(R.string.preinstalled_system_app) +
                        " (" + app.getDeveloper() + ")");
            else
                holder.developerView.setText(R.string.preinstalled_system_app);


		// The tags are reset on every bind so the click listener made with a recycled row reads
		// the index of the item it now shows.
		holder.rateButton.setTag(position);
		holder.userRatingButtonLayout.setTag(position);

		// Only apps with a program id can be rated; the value badge shows a rating above zero in
		// its table color, otherwise the empty-rating layout shows.
		if(app != null && app.getProgramId() > 0) {
			holder.userRatingButtonLayout.setVisibility(View.VISIBLE);

			if(app.getUserRating() > 0) {
				holder.userRatingNoneLayout.setVisibility(View.GONE);
				holder.userRatingValueLayout.setVisibility(View.VISIBLE);
				holder.appRatingValueText.setText(String.valueOf(app.getUserRating()));
				int col = RatingTable.colorForRating(app.getUserRating());
				holder.appRatingValueText.setBackgroundColor(col);
			} else {
				holder.userRatingNoneLayout.setVisibility(View.VISIBLE);
				holder.userRatingValueLayout.setVisibility(View.GONE);
			}
		} else {
			holder.userRatingNoneLayout.setVisibility(View.GONE);
			holder.userRatingValueLayout.setVisibility(View.GONE);
			holder.userRatingButtonLayout.setVisibility(View.GONE);
		}

		String iconUrl = "";

		if (app != null) {
            Context cxt = getContext();

            if(cxt != null) {
                // Requests an icon sized to seven eighths of the row height; for example, a
                // 64-pixel row asks for 56 pixels.
                int size = cxt.getResources().getDimensionPixelSize(R.dimen.list_item_height) * 7 / 8;
                iconUrl = app.getIconUrlForSize(size);
            } else {
                iconUrl = app.getIconUrl();
            }
        }

        if(app != null) {
            // A recycled row starts a new load only when its icon is not loaded or the URL or
            // package differs, so rebinding the same item does not load it again.
            if (!holder.iconHolder.isLoaded() || holder.iconHolder.url == null
                    || !holder.iconHolder.url.equals(iconUrl)
                    || holder.iconHolder.getApplication() == null
                    || !item.getPackageName().equals(holder.iconHolder.getApplication().getPackageName())) {

                holder.iconHolder.setApp(app);
                holder.iconHolder.url = iconUrl;
                holder.iconHolder.notLoaded();
                ImageLoader.displayImage(holder.iconHolder.url, holder.iconHolder);
            }
        } else {
            if (!holder.iconHolder.isLoaded() || holder.iconHolder.url == null
                    || !holder.iconHolder.url.equals("")
                    || holder.iconHolder.getApplication() == null
                    || !item.getPackageName().equals(holder.iconHolder.getApplication().getPackageName())) {

                // Items without an Application get a bare Application holding only the package
                // name, with an empty URL, so the holder still reports a package to the loader
                // through getApplication.
                Application appFic = new Application();
                appFic.setPackageName(item.getPackageName());
                holder.iconHolder.setApp(appFic);
                holder.iconHolder.url = "";
                holder.iconHolder.notLoaded();
                ImageLoader.displayImage(holder.iconHolder.url, holder.iconHolder);
            }
        }

        // The mark icon is hidden on every row.
        holder.iconViewMark.setVisibility(View.GONE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // Position 0 is the user header; later positions shift down by one to skip it.
        if(hasUser()) {
            if(position == 0)
                return UserListAdapters.completeThisUserPager(thisUser, convertView, parent, getContext());
            else
                position--;
        }

        // The separator is inflated fresh each time and carries no holder, so it is never reused
        // as an app row; positions past it shift down by one more. With a header and the separator
        // at data index 3, list position 4 is the separator, 5 maps to data index 3 and 6 to 4.
        if(firstSystemAppPosition == position) {
            View v = mInflater.inflate(R.layout.system_apps_separator, parent, false);
            TextView tv = (TextView)v.findViewById(R.id.separator_text);
            tv.setTypeface(AIHelper.fontRobotoLight);
            return v;
        } else if(firstSystemAppPosition >= 0 && position > firstSystemAppPosition)
            position--;

		// Only views tagged with a UserAppsListViewHolder are reused; any other view is replaced
		// by a freshly inflated app row.
		if(convertView == null || convertView.getTag() == null ||
                !(convertView.getTag() instanceof UserAppsListViewHolder)) {
			convertView = mInflater.inflate(R.layout.user_apps_list_item, parent, false);

            UserAppsListViewHolder holder = new UserAppsListViewHolder();
			holder.iconHolder.setImageView((ImageView)convertView.findViewById(R.id.iconView));
			holder.iconViewMark = (ImageView)convertView.findViewById(R.id.markIconView);
			holder.nameView = (TextView)convertView.findViewById(R.id.nameView);
            holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
			holder.categoryView = (TextView)convertView.findViewById(R.id.categoryView);
            holder.categoryView.setEllipsize(TextUtils.TruncateAt.END);
			holder.developerView = (TextView)convertView.findViewById(R.id.developerView);
            holder.developerView.setEllipsize(TextUtils.TruncateAt.END);

			holder.userRatingButtonLayout = convertView.findViewById(R.id.userRatingButtonLayout);
			holder.userRatingNoneLayout = convertView.findViewById(R.id.userRatingNoneLayout);
			holder.userRatingValueLayout = convertView.findViewById(R.id.userRatingValueLayout);

			holder.rateButton = convertView.findViewById(R.id.rateButton);
			
			holder.appRatingValueText = (TextView)convertView.findViewById(R.id.appRatingValueText);
			
			holder.userRatingButtonLayout.setTag(position);
			holder.rateButton.setTag(position);

			convertView.setTag(holder);

			// One listener serves both rate controls of this row and reads the data index from the
			// clicked view's tag at click time.
			View.OnClickListener rateListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(v.getTag() != null && v.getTag() instanceof Integer) {
						if(fragmentManager != null) {
							Integer pos = (Integer) v.getTag();
                            UserSpecificApplicationInfo item = null;

                            if(pos >= 0 && pos < data.size())
                                item = data.get(pos);
                            if(item == null)
                                return ;

                            Application app = item.getApp();

                            UserAppDataReview urd = userAppReviewData.get(app.getProgramId());

							if(urd != null) {
                                ReviewDialogFragment f;
                                // Reuses the dialog already registered under the tag, if any, so a
                                // second tap does not add another; it is shown only when not yet
                                // added.
                                Fragment df = fragmentManager.findFragmentByTag("review_dialog_tag");

                                if(df != null && df instanceof ReviewDialogFragment)
                                    f = (ReviewDialogFragment)df;
                                else
                                    f = new ReviewDialogFragment();

                                // Passes both the drafts and the stored values, so the dialog can
                                // start from unsent edits.
                                f.setValues(urd.programId, urd.lastReviewRatingVal, urd.lastReviewTitle, urd.lastReviewText,
										urd.initialRating, urd.initialTitle, urd.initialText,
										urd.appName, urd.iconUrl, app);
								setNewReviewListener(f);
								if(!f.isAdded())
									f.show(fragmentManager, "review_dialog_tag");
							}				
						}
					}
				}
			};

			holder.userRatingButtonLayout.setOnClickListener(rateListener);			
			holder.rateButton.setOnClickListener(rateListener);

            convertView.setOnClickListener(itemClickListener);
		}

		completeView(position, convertView);

		return convertView;
	}

	/**
	 * Hooks the dialog's callbacks to this adapter: draft edits go into the review map, progress
	 * and errors go to the activity, and a successful send refreshes the list.
	 */
	private void setNewReviewListener(ReviewDialogFragment f) {
		f.setListener(new ReviewDialogFragment.ReviewDialogListener() {
			@Override
			public void sent(int programId) {
				// Progress dialogs appear only when the adapter's context is a BaseActivity.
				if(getContext() instanceof BaseActivity)
					((BaseActivity)getContext()).showProgressDialog(R.string.sending_message);
			}
			
			@Override
			public void stopProgress(int programId) {
				if(getContext() instanceof BaseActivity)
					((BaseActivity)getContext()).stopProgressDialog();				
			}
			
			@Override
			public void onReviewTitleChanged(int programId, String reviewTitle) {
				// Edits for a program missing from the map, such as one dropped by a refresh, are
				// ignored.
				if(userAppReviewData.containsKey(programId))
					userAppReviewData.get(programId).lastReviewTitle = reviewTitle;
			}
			
			@Override
			public void onReviewTextChanged(int programId, String reviewText) {
				if(userAppReviewData.containsKey(programId))
					userAppReviewData.get(programId).lastReviewText = reviewText;				
			}
			
			@Override
			public void onRatingChanged(int programId, int rating) {
				if(userAppReviewData.containsKey(programId))
					userAppReviewData.get(programId).lastReviewRatingVal = rating;				
			}

			@Override
			public void sendError(int programId, String errorText) {
				Toast.makeText(getContext(), errorText, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void sendError(int programId, int errorTextResId) {
				Toast.makeText(getContext(), errorTextResId, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void appCommentAndRatingChanged(int programId) {
				// Takes the first item with this program id.
				UserSpecificApplicationInfo toUpd = null;
				
				for(UserSpecificApplicationInfo ai: data) {
					if(ai.getApp() != null && ai.getApp().getProgramId() == programId) {
						toUpd = ai;
						break;
					}
				}
				
				// After a successful send the drafts are reset to what the Application now holds,
				// so the refresh below finds the stored values unchanged and keeps them.
				if(toUpd != null && toUpd.getApp() != null && userAppReviewData.containsKey(programId)) {
					UserAppDataReview appData = userAppReviewData.get(programId);
					appData.initialRating = toUpd.getApp().getUserRating();
					appData.initialTitle = toUpd.getApp().getUserCommentTitle();
					appData.initialText = toUpd.getApp().getUserCommentText();
					appData.lastReviewRatingVal = appData.initialRating;
					appData.lastReviewTitle = appData.initialTitle;
					appData.lastReviewText = appData.initialText;					
				}
				
				notifyDataSetChanged();

                Toast.makeText(getContext(), R.string.comment_added_succesfully, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Views of one app row, kept in the row's tag; pos is the data index last bound.
	 */
	public static class UserAppsListViewHolder {
		public TextView nameView;
		public TextView categoryView;
		public TextView developerView;
		public ImageView iconViewMark;
		public AppIconHolder iconHolder = new AppIconHolder();
		public View userRatingButtonLayout;
		public View userRatingNoneLayout;
		public View userRatingValueLayout;
		public View rateButton;
		public TextView appRatingValueText;
        public int pos = -1;
	}
	
	/**
	 * The initial fields hold the review stored on the Application; the lastReview fields hold the
	 * dialog's current drafts, which start equal to them.
	 */
	public static class UserAppDataReview {
		public int programId;
		public String appName;
		public String iconUrl;
		public int initialRating;
		public String initialTitle;
		public String initialText;
		public int lastReviewRatingVal;
		public String lastReviewTitle;
		public String lastReviewText;
	}
	
	/**
	 * Icon target for a row; it exposes the row's Application to the loader and shows the bundled
	 * icon until a load completes.
	 */
	private static class AppIconHolder extends SimpleImageHolder implements ImageLoader.IImageViewCanLoadIconFromInstalledApps {
		private Application app = null;

		public void setApp(Application app) {
			this.app = app;
		}

		@Override
		public void completeDefaultView() {
			// Loads the bundled icon only while the real one has not loaded; on error the image
			// view is hidden but keeps its space.
			if(!isLoaded()) {
				ImageView iv = getImageView();

				if(iv != null) {
					ImageLoader.getPicasso().load(R.drawable.icon).noFade().into(iv, new Callback() {
						@Override
						public void onSuccess() {
							ImageView iv = getImageView();

							if(iv != null)
								iv.setVisibility(View.VISIBLE);
						};

						@Override
						public void onError() {
							ImageView iv = getImageView();

							if(iv != null)
								iv.setVisibility(View.INVISIBLE);
						};
					});
				}
			}
		}

		@Override
		public void completeLoadingView() {
			// The loading state shows the same bundled icon as the default state.
			completeDefaultView();
		}

		@Override
		public Application getApplication() {
			return app;
		}
	}
}
