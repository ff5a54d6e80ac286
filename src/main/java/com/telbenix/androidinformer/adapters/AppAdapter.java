/*
 * Feeds a list view with Application rows, optionally preceded by a header row for one user, and
 * falls back to a single placeholder row when there is no data. The header and the placeholder are
 * marker Application objects held in the adapter's own list so the row count includes them.
 * getView recognises them by position and by the noData flag, not by the item. Ordinary rows are
 * inflated once with an ItemHolder in the view tag and refilled by completeView, which also starts
 * icon loading through ImageLoader using the nested IconHolder callbacks.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telbenix.androidinformer.CommonConverter;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.UserListAdapters;
import com.telbenix.androidinformer.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends ArrayAdapter<Application> {

    public AppAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Markers: userPlug sits at index 0 while a user is set, and noDataPlug is the only data row
     * when setData received nothing; both carry id -1, and getView does not render either as an
     * app.
     */
    private User user = null;
    private Application userPlug = new Application(-1);
    private boolean noData = false;
    private Application noDataPlug = new Application(-1);

    /**
     * Rebuilds the list with the header marker first if a user is set, then each non-null app;
     * noData follows the size of the passed list, so null entries count towards it.
     */
    public void setData(List<Application> data) {
        clear();
        if (user != null) {
            add(userPlug);
        }
        if (data != null) {
            for (Application a : data) {
                if (a != null) {
                    add(a);
                }
            }
        }
        if ((data == null) || (data.size() == 0)) {
            add(noDataPlug);
            noData = true;
        } else {
            noData = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Removing before inserting keeps a single header marker at index 0 even when this is called
     * repeatedly.
     */
    public void setThisUser(User user) {
        remove(userPlug);
        this.user = user;
        insert(userPlug, 0);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if ((user != null) && (position == 0)) {
            // Here view may be passed as null.
            return UserListAdapters.completeThisUserPager(user, convertView, parent, getContext());
        }

        // While the placeholder is shown, every non-header position gets a freshly inflated
        // empty-state view with the no-apps text; it is never recycled.
        if (noData) {
            View v1 = LayoutInflater.from(getContext()).inflate(R.layout.empty_list_view, parent, false);
            ((TextView) v1.findViewById(R.id.text)).setText(R.string.no_user_apps);
            return v1;
        }

        View v = convertView;
        // A recycled view is reused only if its tag is an ItemHolder, because header and
        // empty-state views can come back here as convertView.
        if ((v == null) || (v.getTag() == null) || (!(v.getTag() instanceof ItemHolder))) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.search_view_item, parent, false);
            ItemHolder holder = new ItemHolder();
            holder.iconHolder.iconView = (ImageView) v.findViewById(R.id.iconView);
            holder.nameView = (TextView) v.findViewById(R.id.appName);
            // Each text line is single-line and ellipsized at the end so that long text cannot
            // grow the row.
            holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameView.setSingleLine();

            holder.categoryView = (TextView) v.findViewById(R.id.categoryView);
            holder.categoryView.setEllipsize(TextUtils.TruncateAt.END);
            holder.categoryView.setSingleLine();

            holder.developerView = (TextView) v.findViewById(R.id.developerView);
            holder.developerView.setEllipsize(TextUtils.TruncateAt.END);
            holder.developerView.setSingleLine();

            holder.ratingView = (RatingBar) v.findViewById(R.id.ratingBarView);

            holder.downloadsView = (TextView) v.findViewById(R.id.downloadsView);
            holder.downloadsView.setEllipsize(TextUtils.TruncateAt.END);
            holder.downloadsView.setSingleLine();

            holder.priceView = (TextView) v.findViewById(R.id.priceView);
            holder.priceView.setEllipsize(TextUtils.TruncateAt.END);
            holder.priceView.setSingleLine();
            v.setTag(holder);
        }
        completeView(v, position);
        return v;
    }

    public void completeView(View v, int pos) {

        // Rows with no item or no ItemHolder tag are left unchanged.
        Application app = getItem(pos);
        if (app == null)
            return;
        ItemHolder holder = null;
        try {
            holder = (ItemHolder) v.getTag();
        } catch (Exception e) {
            holder = null;
        }
        if (holder == null)
            return;
        holder.pos = pos;
        // The icon is requested at 7/8 of the row height in pixels, multiplying before the integer
        // division: a 72 px row gives 72*7/8 = 63 px. Without a context the default icon URL is
        // used.
        if (getContext() != null)
            holder.iconHolder.iconUrl = app.getIconUrlForSize(getContext().getResources()
                    .getDimensionPixelSize(R.dimen.list_item_height) * 7 / 8);
        else
            holder.iconHolder.iconUrl = app.getIconUrl();

        ImageLoader.displayImage(holder.iconHolder.getImageUrl(), holder.iconHolder);

        holder.nameView.setText(app.getName());
        // The literal "unknown developer" value is shown as blank text.
        if ((app.getDeveloper() != null) && (!app.getDeveloper().equals("unknown developer"))) {
            holder.developerView.setText(app.getDeveloper());
        } else {
            holder.developerView.setText("");
        }

        // Categories are copied into a list so that the last one can be taken by index and shown.
        // With no categories the view becomes INVISIBLE rather than GONE, so the row keeps its
        // layout.
        if ((app.getCategories() != null) && (app.getCategories().size() != 0)) {
            List<String> cats = new ArrayList<String>();
            cats.addAll(app.getCategories());
            holder.categoryView.setVisibility(View.VISIBLE);
            String category = cats.get(cats.size() - 1);
            holder.categoryView.setText(category);
        } else {
            holder.categoryView.setVisibility(View.INVISIBLE);
        }

        holder.ratingView.setRating((float) app.getMarketRating());
        // A zero or negative download count hides the field while still reserving its space.
        if (app.getDownloadCount() > 0) {
            holder.downloadsView.setText(CommonConverter.downloadsToFriendlyString(app.getDownloadCount()));
            holder.downloadsView.setVisibility(View.VISIBLE);
        } else {
            holder.downloadsView.setVisibility(View.INVISIBLE);
        }
        holder.priceView.setText(CommonConverter.priceToString(app.getPrice(), app.isFree()));
    }

    /**
     * View references cached in the row tag so that rebinding skips findViewById; pos is the
     * position last bound, -1 until the first bind.
     */
    public static class ItemHolder {
        public IconHolder iconHolder = new IconHolder();
        public TextView nameView;
        public TextView categoryView;
        public TextView developerView;
        public RatingBar ratingView;
        public TextView downloadsView;
        public TextView priceView;
        public int pos = -1;
    }

    /**
     * Callbacks ImageLoader uses for one row's icon: the icon is hidden while loading, shown when
     * done, and replaced by the app's icon drawable on fallback. The sizing answers ask for
     * fitting with no fixed target size, no upscaling and no fade-in.
     */
    public static class IconHolder implements ImageLoader.IImageViewCanComplete {

        public String iconUrl;
        public ImageView iconView;

        @Override
        public void complete() {
            iconView.setVisibility(View.VISIBLE);
        }

        @Override
        public void completeLoadingView() {
            iconView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void completeDefaultView() {
            iconView.setImageResource(R.drawable.icon);
            iconView.setVisibility(View.VISIBLE);
        }

        @Override
        public ImageView getImageView() {
            return iconView;
        }

        @Override
        public String getImageUrl() {
            return iconUrl;
        }

        @Override
        public boolean fit() {
            return true;
        }

        @Override
        public int desiredWidth() {
            return 0;
        }

        @Override
        public int desiredHeight() {
            return 0;
        }

        @Override
        public boolean upscaleAllowed() {
            return false;
        }

        @Override
        public boolean isFadeInEnabled() {
            return false;
        }
    }
}
