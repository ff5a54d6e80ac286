/*
 * An ArrayAdapter that lists a user's activity entries, optionally headed by a row for that user
 * and ended by a loading row. setData and setThisUser fill the backing list with real entries plus
 * placeholder entries built from -1 (header) and -2 (no-activity view). getCount may add one extra
 * position for a loader, and getItemViewType maps each position to header, loader or activity row,
 * which getView then builds. ActivityItemHolder caches the views of one inflated activity row and
 * rebinds them on each call: padding, grouping, rating, comment text and images loaded through
 * Picasso. The thisUser, isEmpty and loadingNow fields are shared by these methods, so setting
 * them changes how every position is counted and drawn.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.CommonConverter;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.UserListAdapters;
import com.telbenix.androidinformer.UserProfileActivity;
import com.telbenix.androidinformer.common.IClickableSubItemHolder;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesDataMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.CustomTypefaceSpan;

import java.util.List;

public class UserActivityAdapter extends ArrayAdapter<UserActivity>
{
	/**
	 * Must stay in the range 0 to getViewTypeCount() - 1, because the list uses the type as an
	 * index when recycling views.
	 */
	public static final int ITEM_VIEW_TYPE = 0;
	public static final int LOADING_VIEW_TYPE = 1;
	public static final int USER_AVATAR_VIEW = 2;
	protected UserProfileActivity.UserClickListener userClickListener = null;
	protected UserProfileActivity.AppClickListener appClickListener = null;
	protected User thisUser = null;
	/**
	 * Set by setData: true when the data was null or empty and the list holds only the no-activity
	 * placeholder, plus the header placeholder if a user is set.
	 */
	public boolean isEmpty = false;
	/**
	 * When true, getCount may report one more position than the backing list holds, and that last
	 * position is drawn as a loader.
	 */
	protected boolean loadingNow = false;
	/**
	 * When false, rows get left and right padding and the last position gets extra bottom padding.
	 */
	private final boolean inlineMode;

	public UserActivityAdapter(Context context, UserProfileActivity.UserClickListener userClickListener, UserProfileActivity.AppClickListener appClickListener,
			boolean inline)
	{
		super(context, 0);

		this.userClickListener = userClickListener;
		this.appClickListener = appClickListener;
		this.inlineMode = inline;
	}

	/**
	 * Only sets the flag and does not call notifyDataSetChanged, so the list shows the loader
	 * change on the next refresh.
	 */
	public synchronized void setLoadingNow(boolean enabled)
	{
		loadingNow = enabled;
	}

	public void setData(List<UserActivity> data)
	{
		synchronized (this)
		{
			// Clearing also drops the header placeholder, so it is re-added first to keep the
			// header at position 0.
			clear();
			// placeholder item for the user header
			if (thisUser != null)
				add(new UserActivity(Integer.valueOf(-1)));
			// Null or empty data leaves one placeholder row. With a user set, the list becomes
			// [header placeholder, no-activity placeholder], so the count is 2.
			if(data != null && data.size() > 0)
			{
				isEmpty = false;

				for(UserActivity item : data)
					add(item);
			}
			else
			{
				isEmpty = true;
				// placeholder item for the "no activity" view
				add(new UserActivity(Integer.valueOf(-2)));
			}

			notifyDataSetChanged();
		}
	}

	/**
	 * The header placeholder is inserted only while no user is set yet. Later calls just swap the
	 * user, so position 0 is never duplicated.
	 */
	public synchronized void setThisUser(User user)
	{
		if (thisUser == null)
			insert(new UserActivity(Integer.valueOf(-1)), 0);

		thisUser = user;

		notifyDataSetChanged();
	}

	/**
	 * Reads the real backing size through super.getCount, bypassing the overridden getCount and
	 * its extra loader position.
	 */
	private synchronized int getElementCount()
	{
		return super.getCount();
	}

	/**
	 * The header is checked first, so position 0 with a user set is never the loader. With 5
	 * backing entries and loading on, getCount is 6 and position 5 is LOADING_VIEW_TYPE.
	 */
	public int getItemViewType(int position)
	{
		if (position == 0 && thisUser != null)
			return USER_AVATAR_VIEW;
		else if (loadingNow && (position == getCount() - 1))
			return LOADING_VIEW_TYPE;
		else
			return ITEM_VIEW_TYPE;
	}

	/**
	 * Only real activity rows can be clicked. The header, the loader and the no-activity
	 * placeholder are disabled.
	 */
	public boolean isEnabled(int pos)
	{
		return getItemViewType(pos) == ITEM_VIEW_TYPE && !isEmpty;
	}

	public boolean hasActivities()
	{
		return !isEmpty;
	}

	@Override
	public UserActivity getItem(int position)
	{
		// The extra loader position lies past the backing list, so it yields null instead of an
		// index error.
		if (position >= getElementCount())
			return null;

		return super.getItem(position);
	}

	@Override
	public synchronized int getCount()
	{
		// Example: 4 backing entries give 5 while loading. When isEmpty is true, no position is
		// added, so the placeholder's own last slot is drawn as the loader.
		if (!loadingNow)
			return getElementCount();

		int base = getElementCount();
		// An empty backing list stays at 0, so no lone loader row is shown.
		if (base == 0)
			return 0;

		return isEmpty ? base : (base + 1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		int viewType = getItemViewType(position);

		switch (viewType)
		{
			case LOADING_VIEW_TYPE:
				return getLoadingView(position, convertView, parent);

			case USER_AVATAR_VIEW:
			{
				// The header row is built or refilled from the possibly recycled view by
				// UserListAdapters.completeThisUserPager.
				convertView = UserListAdapters.completeThisUserPager(thisUser, convertView, parent, getContext());
				return convertView;
			}

			case ITEM_VIEW_TYPE:
			default:
			{
				// The no-activity view is inflated fresh each time and is never recycled.
				if (!isEmpty)
				{
					ActivityItemHolder holder;

					// A recycled view is reused only if its tag is an ActivityItemHolder, because
					// header and loader views carry other tags.
					if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ActivityItemHolder)
					{
						holder = (ActivityItemHolder) convertView.getTag();
					}
					else
					{
						convertView = LayoutInflater.from(getContext()).inflate(R.layout.user_activity_item, parent, false);
						holder = new ActivityItemHolder(convertView);
						convertView.setTag(holder);
					}

					UserActivity activity = getItem(position);

					boolean grouped = false;

					// A non-comment row is grouped with the row above when that row is also an
					// activity row with the same type, the same actor id and the same time-ago
					// text. Grouping hides the icon, the title and the date. Comment rows are
					// never grouped.
					if (activity.getType() != GetActivitiesDataMessage.ActivityActionType.APP_COMMENTED && position > 0)
					{
						int prevItem = position - 1;
						if(getItemViewType(prevItem) == ITEM_VIEW_TYPE)
						{
							UserActivity prevActivity = getItem(prevItem);
							if (prevActivity != null && prevActivity.getType() == activity.getType() && activity.getActorId().equals(prevActivity.getActorId())
									&& CommonConverter.convertTimeToTimeAgo(prevActivity.getDate()).equals(CommonConverter.convertTimeToTimeAgo(activity.getDate())))
							{
								grouped = true;
							}
						}
					}

					// The top padding goes only on the first activity under the header (position
					// 1). The last-item check compares against getCount, which includes the
					// loader. So with 4 entries while loading, getCount is 5 and the entry at
					// position 3 gets no bottom padding.
					holder.updateData(activity, userClickListener,
							appClickListener,
							!inlineMode,
							(position == 1) && thisUser != null,
							grouped,
							(!inlineMode) && (position == getCount() - 1));

					return convertView;
				}
				else
				{
					return LayoutInflater.from(getContext()).inflate(R.layout.activity_noactivity_item, parent, false);
				}
			}
		}

	}

	public View getLoadingView(int position, View convertView, ViewGroup parent)
	{
		if (position == 0 && thisUser != null)
			return null;

		// The loader view is reused only when its tag is the CardAdaptersBase.LoadingViewHolder
		// set below.
		if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof CardAdaptersBase.LoadingViewHolder))
		{
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.loader, parent, false);
			convertView.setTag(new CardAdaptersBase.LoadingViewHolder());
		}

		return convertView;
	}

	@Override
	public int getViewTypeCount()
	{
		// Matches the three view-type constants declared above.
		return 3;
	}

	/**
	 * Holds the lookups for one inflated user_activity_item row and rebinds them for each activity
	 * shown in it.
	 */
	private static class ActivityItemHolder implements IClickableSubItemHolder
	{
		private View base;

		/**
		 * Holds the application's program id or the followed user's id, or -1 when the row shows
		 * neither. It is exposed through getId.
		 */
		private int itemId = -1;

		private View appView;
		private View appViewMain;
		private View appViewComment;
		private View stripe;

		private ImageView actionIcon;
		private ImageView appIcon;
		private TextView actionName;
		private TextView date;
		private TextView appName;
		private TextView appDeveloper;

		private View countryLayout;
		private ImageView flagIcon;
		private TextView countryName;

		// rating
		private View ratingLayout;
		private TextView ratingText;

		private View appCommentLine;
		private ImageView smallIcon;
		private TextView appNameComment;
		private TextView appComment;

		/**
		 * Each looked-up id must exist in the layout. Otherwise findViewById returns null and the
		 * setTypeface calls that follow throw.
		 */
		public ActivityItemHolder(View base)
		{
			this.base = base;
			appView = base.findViewById(R.id.appView);
			appViewMain = base.findViewById(R.id.appViewMain);
			appViewComment = base.findViewById(R.id.appViewComment);
			stripe = base.findViewById(R.id.actionStripe);
			actionIcon = (ImageView) base.findViewById(R.id.actionIcon);
			appIcon = (ImageView) base.findViewById(R.id.appIcon);
			actionName = (TextView) base.findViewById(R.id.actionName);
			actionName.setTypeface(AIHelper.fontRobotoRegular);
			date = (TextView) base.findViewById(R.id.actionDate);
			date.setTypeface(AIHelper.fontRobotoRegular);
			appName = (TextView) base.findViewById(R.id.appName);
			appName.setTypeface(AIHelper.fontRobotoRegular);
			appDeveloper = (TextView) base.findViewById(R.id.appDeveloperName);
			appDeveloper.setTypeface(AIHelper.fontRobotoRegular);

			countryLayout = base.findViewById(R.id.countryNameLayout);
			flagIcon = (ImageView) base.findViewById(R.id.flagImageView);
			countryName = (TextView) base.findViewById(R.id.countryTextView);
			countryName.setTypeface(AIHelper.fontUbuntuCondesedRegular);

			ratingLayout = base.findViewById(R.id.ratingLayout);
			ratingText = (TextView) base.findViewById(R.id.ratingTextView);
			ratingText.setTypeface(AIHelper.fontRobotoRegular, Typeface.BOLD);

			appCommentLine = base.findViewById(R.id.appCommentLine);
			smallIcon = (ImageView) base.findViewById(R.id.appIconComment);
			appNameComment = (TextView) base.findViewById(R.id.appNameComment);
			appNameComment.setTypeface(AIHelper.fontRobotoRegular);
			appComment = (TextView) base.findViewById(R.id.appComment);
			appComment.setTypeface(AIHelper.fontRobotoRegular);
		}

		@Override
		public int getId()
		{
			return itemId;
		}

		public void updateData(UserActivity data, UserProfileActivity.UserClickListener userClickListener, UserProfileActivity.AppClickListener appClickListener,
				boolean withSidePadding, boolean afterUserHeader, boolean groupedItem, boolean lastItem)
		{
			// The quoted-comment layout is used only for a comment event with non-empty text and
			// an attached application. Other comment events fall back to the normal app layout.
			boolean appcomment = (data.getType() == GetActivitiesDataMessage.ActivityActionType.APP_COMMENTED)
					&& (data.getComment() != null) && (data.getComment().length() > 0) && (data.getApplication() != null);

			// Padding values are multiples of the one_dp dimension. If one_dp is 3px, that gives
			// left 33, top 33, right 24 and bottom 45 pixels.
			int sidePaddingInPixel = withSidePadding ? (base.getResources().getDimensionPixelOffset(R.dimen.one_dp) * 11) : 0;
			int topPaddingInPixel = afterUserHeader ? (base.getResources().getDimensionPixelOffset(R.dimen.one_dp) * 11) : 0;
			int bottomPaddingInPixels = lastItem ? (base.getResources().getDimensionPixelOffset(R.dimen.one_dp) * 15) : 0;
			int rightPaddingInPixels = withSidePadding ? (base.getResources().getDimensionPixelOffset(R.dimen.one_dp) * 8) : 0;

			base.setPadding(sidePaddingInPixel,
					topPaddingInPixel,
					rightPaddingInPixels,
					bottomPaddingInPixels);

			SpannableStringBuilder ssb = new SpannableStringBuilder("");
			// The actor's name plus a space becomes the prefix that is made bold further down.
			if (data.getActorId() != AccountController.getCurrentUserId()) // if not current user
				ssb.append(data.getActor().getName()).append(" ");

			// A non-positive timestamp hides the date instead of showing a time-ago string.
			if (data.getDate() <= 0L)
			{
				date.setVisibility(View.GONE);
			}
			else
			{
				date.setVisibility(View.VISIBLE);
				date.setText(CommonConverter.convertTimeToTimeAgo(data.getDate()));
			}

			String eventName = "";

			// Each listed type sets its icon, stripe colour and verb (a "you" form when the actor
			// is the current user) and its click listener. App events use the app listener and
			// follow events use the user listener. An unlisted type leaves the icon, stripe and
			// listener as the recycled row had them, with an empty verb.
			switch (data.getType())
			{
				case APP_INSTALLED:
					actionIcon.setImageResource(R.drawable.activity_install);
					stripe.setBackgroundColor(stripe.getContext().getResources().getColor(R.color.activity_install));
					eventName += (data.getActorId() == AccountController.getCurrentUserId())? base.getResources().getString(R.string.activity_you_installed)
							: base.getResources().getString(R.string.activity_installed);
					base.setOnClickListener(appClickListener);
					break;

				case APP_RATED:
					actionIcon.setImageResource(R.drawable.activity_rating);
					stripe.setBackgroundColor(stripe.getContext().getResources().getColor(R.color.activity_rating));
					eventName += (data.getActorId() == AccountController.getCurrentUserId()) ? base.getResources().getString(R.string.activity_you_rating)
							: base.getResources().getString(R.string.activity_rating);
					base.setOnClickListener(appClickListener);
					break;

				case APP_COMMENTED:
					actionIcon.setImageResource(R.drawable.activity_comment);
					stripe.setBackgroundColor(stripe.getContext().getResources().getColor(R.color.activity_comment));
					eventName += (data.getActorId() == AccountController.getCurrentUserId()) ? base.getResources().getString(R.string.activity_you_comment)
							: base.getResources().getString(R.string.activity_comment);
					base.setOnClickListener(appClickListener);
					break;

				case FOLLOWED:
					actionIcon.setImageResource(R.drawable.activity_follow);
					stripe.setBackgroundColor(stripe.getContext().getResources().getColor(R.color.activity_follow));
					eventName += (data.getActorId() == AccountController.getCurrentUserId()) ? base.getResources().getString(R.string.activity_you_follow)
							: base.getResources().getString(R.string.activity_follow);
					base.setOnClickListener(userClickListener);
					break;
			}

			actionIcon.setVisibility(groupedItem ? View.GONE : View.VISIBLE);
			actionName.setVisibility(groupedItem ? View.GONE : View.VISIBLE);
			// Outside a grouped row, the date keeps the visibility chosen by the timestamp check
			// above.
			date.setVisibility(groupedItem ? View.GONE : date.getVisibility());

			RelativeLayout.LayoutParams stripeLayoutParams = (RelativeLayout.LayoutParams)stripe.getLayoutParams();
			// A grouped row has no icon, so the stripe is anchored to the parent top. Otherwise it
			// sits below the icon. addRule with 0 removes the other rule.
			if (groupedItem)
			{
				stripeLayoutParams.addRule(RelativeLayout.BELOW, 0);
				stripeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
			else
			{
				stripeLayoutParams.addRule(RelativeLayout.BELOW, R.id.actionIcon);
				stripeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			}
			stripe.setLayoutParams(stripeLayoutParams);

			// Example: prefix "Ann " has length 4, so characters 0–4 are bold and the verb after
			// them is normal. With no prefix, only the normal span is applied.
			int boldPartLength = ssb.length();
			ssb.append(eventName);
			if (boldPartLength > 0)
				ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, boldPartLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			ssb.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), boldPartLength, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			actionName.setText(ssb);


			// The rating comes from the digits in the title and shows only when it has one or two
			// digits. A title "4 stars" gives "4" and is shown, while "100" is hidden.
			if ((data.getType() == GetActivitiesDataMessage.ActivityActionType.APP_RATED || data.getType() == GetActivitiesDataMessage.ActivityActionType.APP_COMMENTED ) && data.getApplication() != null)
			{
				String rating = parseRating(data.getTitle());
				if (rating == null || rating.length() <= 0 || rating.length() > 2)
				{
					ratingLayout.setVisibility(View.GONE);
				}
				else
				{
					ratingText.setText(rating);
					ratingLayout.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				ratingLayout.setVisibility(View.GONE);
			}

			if (appcomment)
			{
				appViewComment.setVisibility(View.VISIBLE);
				appViewMain.setVisibility(View.GONE);
				appCommentLine.setVisibility(View.VISIBLE);
				appComment.setVisibility(View.VISIBLE);
				// Main-row images are cleared so a recycled row doesn't keep an icon or flag from
				// an earlier binding.
				appIcon.setImageBitmap(null);
				flagIcon.setImageBitmap(null);

				itemId = data.getApplication().getProgramId();
				appNameComment.setText(data.getApplication().getName());
				SpannableStringBuilder ssb2 = new SpannableStringBuilder("");
				// The comment is wrapped in curly quotes set in ProximaNova, with the body in
				// Roboto. For "Nice", the text "“Nice”" has length 6, so the spans cover 0–1, 1–5
				// and 5–6.
				ssb2.append("\u201c").append(data.getComment()).append("\u201d");
				ssb2.setSpan(new CustomTypefaceSpan("", AIHelper.fontProximaNovaRegular, false), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				ssb2.setSpan(new CustomTypefaceSpan("", AIHelper.fontRobotoRegular, false), 1, ssb2.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				ssb2.setSpan(new CustomTypefaceSpan("", AIHelper.fontProximaNovaRegular, false), ssb2.length() - 1, ssb2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				appComment.setText(ssb2);

				// The icon URL is picked for the icon's layout width. An empty URL clears the
				// bitmap so no stale image remains.
				String imgUrl = data.getApplication().getIconUrlForSize(smallIcon.getLayoutParams().width);

				if (imgUrl != null && imgUrl.length() > 0)
					ImageLoader.getPicasso().load(imgUrl).fit().into(smallIcon);
				else
					smallIcon.setImageBitmap(null);
			}
			else
			{
				appViewComment.setVisibility(View.GONE);
				appViewMain.setVisibility(View.VISIBLE);
				appCommentLine.setVisibility(View.GONE);
				appComment.setVisibility(View.GONE);

				// The comment icon is cleared because this recycled row may have shown a comment
				// before.
				smallIcon.setImageBitmap(null);

				itemId = -1;

				// Non-follow events with an application show the app name, the developer and the
				// app icon, and hide the country line.
				if (data.getType() != GetActivitiesDataMessage.ActivityActionType.FOLLOWED && data.getApplication() != null)
				{
					appName.setText(data.getApplication().getName());
					appDeveloper.setText(data.getApplication().getDeveloper());
					appDeveloper.setVisibility(View.VISIBLE);
					countryLayout.setVisibility(View.GONE);

					itemId = data.getApplication().getProgramId();

					String imgUrl = data.getApplication().getIconUrlForSize(appIcon.getLayoutParams().width);
					if (imgUrl != null && imgUrl.length() > 0)
						ImageLoader.getPicasso().load(imgUrl).fit().into(appIcon);
					else
						appIcon.setImageBitmap(null);

					flagIcon.setImageBitmap(null);
				}
				else if (data.getType() == GetActivitiesDataMessage.ActivityActionType.FOLLOWED && data.getUser() != null)
				{
					appName.setText(data.getUser().getName());
					appDeveloper.setVisibility(View.GONE);
					countryLayout.setVisibility(View.VISIBLE);
					countryName.setText(data.getUser().getCountryName());

					itemId = data.getUser().getId();

					if (data.getUser().getStateFlagUrl() != null && data.getUser().getStateFlagUrl().length() > 0)
						ImageLoader.getPicasso().load(data.getUser().getStateFlagUrl()).fit().into(flagIcon);
					else
						flagIcon.setImageBitmap(null);

					if (data.getUser().getAvatarUrl() != null && data.getUser().getAvatarUrl().length() > 0)
					{
						ImageLoader.CircleTransform transform = new ImageLoader.CircleTransform();
						ImageLoader.FitTransform ft = new ImageLoader.FitTransform(appIcon.getLayoutParams().width, appIcon.getLayoutParams().height);
						ft.setIgnoreIfBigger(false);
						ImageLoader.getPicasso().load(data.getUser().getAvatarUrl()).transform(transform).transform(ft).into(appIcon);
					}
					else
						appIcon.setImageBitmap(null);
				}
				else
				{
					// With no application or user, the row is blanked and itemId stays -1.
					appName.setText("");
					appDeveloper.setVisibility(View.GONE);
					countryLayout.setVisibility(View.GONE);
					appIcon.setImageBitmap(null);
					flagIcon.setImageBitmap(null);
				}
			}
		}

		/**
		 * Keeps every decimal digit of the title in order and drops all other characters. A null
		 * or empty title gives "".
		 */
		private String parseRating(String title)
		{
			StringBuffer strB = new StringBuffer("");
			if (title != null && title.length() > 0)
			{
				for (char c : title.toCharArray())
				{
					if (c >= '0' && c <= '9')
						strB.append(c);
				}
			}
			return strB.toString();
		}
	}
}
