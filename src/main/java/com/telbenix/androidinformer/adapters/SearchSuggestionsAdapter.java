/*
 * Feeds a SearchView's suggestion list from a content provider, with each row rendered as an
 * application card. runQueryOnBackgroundThread builds a suggestion URI from the SearchableInfo and
 * queries it. bindView reads column 0 of each row as a program id and looks it up through
 * Application.getApplicationByProgramId. It then fills in the name, price tag, last category and
 * icon, and icon loading goes through IconHolder callbacks from ImageLoader. After close(),
 * changeCursor closes incoming cursors instead of adopting them. getView rebuilds a view directly
 * when the default path throws.
 */
package com.telbenix.androidinformer.adapters;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.ResourceCursorAdapter;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

public class SearchSuggestionsAdapter extends ResourceCursorAdapter {

    private final SearchManager mSearchManager;
    private final SearchView mSearchView;
    private final SearchableInfo mSearchable;
    private boolean mClosed = false;

    public SearchSuggestionsAdapter(Context context, SearchView searchView,
            SearchableInfo searchable) {
        // Starts with no cursor, uses the suggestion item layout, and has auto-requery turned on.
        super(context, com.telbenix.androidinformer.R.layout.search_suggestion_item, null, true);

        mSearchManager = (SearchManager) mContext.getSystemService(Context.SEARCH_SERVICE);
        mSearchView = searchView;
        mSearchable = searchable;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        String query = (constraint == null) ? "" : constraint.toString();

        Cursor cursor = null;
        // While the search view or its window is not visible, no query runs and the list gets a
        // null cursor.
        if (mSearchView.getVisibility() != View.VISIBLE
                || mSearchView.getWindowVisibility() != View.VISIBLE) {
            return null;
        }
        try {
            cursor = getSearchManagerSuggestions(mSearchable, query);
            if (cursor != null) {
                // Reading the count makes the cursor fill its window on this background thread
                // rather than later on the UI thread; the value itself is discarded.
                cursor.getCount();
                return cursor;
            }
        } catch (RuntimeException e) {
            Utils.logError(e);
        }
        return null;
    }

    /**
     * Releases the current cursor; cursors handed in afterwards are closed
     * right away.
     */
    public void close() {
        changeCursor(null);
        mClosed = true;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateSpinnerState(getCursor());
    }

    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        updateSpinnerState(getCursor());
    }

    private void updateSpinnerState(Cursor cursor) {
        Bundle extras = cursor != null ? cursor.getExtras() : null;
        if (extras != null && extras.getBoolean("in_progress")) {
            return;
        }
    }

    /**
     * Closes the incoming cursor once the adapter has been closed.
     */
    @Override
    public void changeCursor(Cursor cursor) {
        if (mClosed) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        // Failures inside the base implementation, including while closing the old cursor, are
        // logged instead of propagating to the caller.
        try {
            super.changeCursor(cursor);
        } catch (Exception e) {
            Utils.logError(e);
        }
    }

    /**
     * Tags the view with cached child view look-ups. {@inheritDoc}
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = super.newView(context, cursor, parent);

        view.setTag(new SuggestionsViewHolder(view));

        return view;
    }

    /**
     * Cache of the child views of result list entries.
     */
    private static class SuggestionsViewHolder {
        public TextView nameView, categoryView, priceTagTop;
        public IconHolder bannerHolder = new IconHolder();
        public RelativeLayout dataFrame;
        /**
         * Stays -1 until the first bindView sets the cursor position.
         */
        public int pos = -1;

        public SuggestionsViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.appName);
            // Typefaces are set once when the view is created, not on each bind.
            nameView.setTypeface(AIHelper.fontRobotoCondesedRegular);
            dataFrame = (RelativeLayout) view.findViewById(R.id.dataFrame);
            categoryView = (TextView) view.findViewById(R.id.categoryView);
            categoryView.setTypeface(AIHelper.fontRobotoRegular);
            priceTagTop = (TextView) view.findViewById(R.id.priceTagTop);
            priceTagTop.setTypeface(AIHelper.fontRobotoCondesedRegular);

            bannerHolder.appIcon = (ImageView) view.findViewById(R.id.appIcon);
            bannerHolder.dataFrame = dataFrame;
            // Starts the icon cleared, because loaded is still false.
            bannerHolder.completeLoadingView();
        }

        public int getPosition() {
            return pos;
        }
    }

    /**
     * Records which icon URL was last requested and whether it loaded, so completeBanner can skip
     * reloading an icon that is already shown.
     */
    private static class IconHolder implements ImageLoader.IImageViewCanComplete {

        public ImageView appIcon;
        public String bannerKey = null;
        public RelativeLayout dataFrame;
        public boolean loaded = false;
        public boolean grayscale = false;

        @Override
        public void complete() {
            loaded = true;
        }

        @Override
        public void completeDefaultView() {
            // Clears the bitmap only while nothing has loaded, so a later failed or loading
            // callback does not wipe an icon that loaded successfully.
            if (!loaded)
                appIcon.setImageBitmap(null);
        }

        @Override
        public void completeLoadingView() {
            completeDefaultView();
        }

        @Override
        public String getImageUrl() {
            return bannerKey;
        }

        @Override
        public ImageView getImageView() {
            return appIcon;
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
        public boolean isFadeInEnabled() {
            return true;
        }

        @Override
        public boolean fit() {
            return true;
        }

        @Override
        public boolean upscaleAllowed() {
            return false;
        }
    }

    @Override
    public void bindView(View newView, Context context, Cursor cursor) {
        SuggestionsViewHolder holder = (SuggestionsViewHolder) newView.getTag();
        // An id that resolves to no application produces a disabled, blank row.
        Application app = Application.getApplicationByProgramId(cursor.getInt(0));
        holder.pos = cursor.getPosition();
        if (app != null) {
            holder.dataFrame.setVisibility(View.VISIBLE);
            newView.setEnabled(true);

            holder.nameView.setText(app.getName());
            holder.priceTagTop.setVisibility(View.VISIBLE);

            // Whatever paint flags the recycled view carried, the price tag is never struck
            // through.
            if ((holder.priceTagTop.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0) {
                holder.priceTagTop.setPaintFlags(holder.priceTagTop.getPaintFlags()
                        & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (app.isFree()) {
                holder.priceTagTop.setText(AndroidInformer.getContext().getResources()
                        .getString(R.string.recommendations_free_tag).toUpperCase());
                holder.priceTagTop.setBackgroundColor(AndroidInformer.getContext().getResources()
                        .getColor(R.color.recommendations_free_tag_color));
            } else {
                // The price is formatted with Double.toString, e.g. 1.99 becomes "1.99" and 2
                // becomes "2.0".
                holder.priceTagTop
                        .setText(String.format(AndroidInformer.getContext().getResources()
                                .getString(R.string.recommendations_price_tag),
                                Double.toString(app.getPrice())));
                holder.priceTagTop.setBackgroundColor(AndroidInformer.getContext().getResources()
                        .getColor(R.color.recommendations_price_tag_color));
            }

            Collection<String> categories = app.getCategories();
            if (categories.size() == 0)
                holder.categoryView.setText("");
            else {
                // The last category is shown. The cast requires getCategories to return an
                // ArrayList, otherwise it throws ClassCastException.
                String category = ((ArrayList<String>) categories).get(categories.size() - 1);
                holder.categoryView.setText(category);
            }

            completeBanner(holder.bannerHolder, app);
        } else {
            holder.dataFrame.setVisibility(View.GONE);
            newView.setEnabled(false);
            holder.nameView.setText("");
            holder.categoryView.setText("");
            holder.priceTagTop.setVisibility(View.INVISIBLE);

            // Resets the icon state so the next bind of a real application is forced to reload,
            // because loaded is false.
            holder.bannerHolder.bannerKey = "";
            holder.bannerHolder.loaded = false;
            holder.bannerHolder.grayscale = false;
            ImageLoader.displayImage(holder.bannerHolder.bannerKey, holder.bannerHolder);
        }
    }

    private static void completeBanner(final IconHolder iconHolder, Application app) {
        if (iconHolder == null || app == null)
            return;
        // The icon URL is chosen for the ImageView's layout width.
        String bannerUrl = app.getIconUrlForSize(iconHolder
                .getImageView().getLayoutParams().width);
        // Reloads only when the URL changed or the last load did not complete, so rebinding the
        // same row does not restart its icon.
        if (iconHolder.bannerKey == null || !iconHolder.bannerKey.equals(bannerUrl)
                || !iconHolder.loaded) {
            iconHolder.bannerKey = bannerUrl;
            iconHolder.loaded = false;
            iconHolder.grayscale = false;
            ImageLoader.displayImage(iconHolder.bannerKey, iconHolder);
        }
    }

    /**
     * Builds and binds a fresh view when the default path fails on the cursor.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            return super.getView(position, convertView, parent);
        } catch (
                RuntimeException e) {
            View v = newView(mContext, mCursor, parent);
            if (v != null) {
                bindView(v, mContext, mCursor);
            }
            return v;
        }
    }

    /**
     * Queries the suggestion provider of the searchable, if it declares one.
     */
    Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        if (searchable == null) {
            return null;
        }

        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }

        // The resulting path is the authority, then the optional suggest path, then the standard
        // suggestion query segment, then the query itself when no selection is declared.
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .query("")
                .fragment("");

        // if content path provided, insert it now
        final String contentPath = searchable.getSuggestPath();
        if (contentPath != null) {
            uriBuilder.appendEncodedPath(contentPath);
        }

        // append standard suggestion query path
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);

        // get the query selection, may be null
        String selection = searchable.getSuggestSelection();

        String[] selArgs;
        // With a selection, the typed text is passed as its single argument. Without one, the text
        // becomes the last path segment, encoded by appendPath.
        if (selection != null) {
            selArgs = new String[] {
                query
            };
        } else {
            uriBuilder.appendPath(query);
            selArgs = null;
        }
        Uri uri = uriBuilder.build();
        return mContext.getContentResolver()
                .query(uri, null, selection, selArgs, null);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
