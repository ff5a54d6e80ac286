/*
 * Binds AppSet entries to article-style cards in the row grid of GenericRowListAdapter and loads
 * each thumbnail with Picasso. Where a click goes depends on the hosting activity. A
 * GenericListActivity receives the set as a selection, and the adapter then marks it selected and
 * redraws. Any other activity gets the set's own page opened, but only when the device is online.
 */
package com.telbenix.androidinformer.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telbenix.androidinformer.AppSetPageActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;

public class AppSetsAdapter extends GenericRowListAdapter<AppSet> {

    public AppSetsAdapter(Context context, int columns, int itemLayoutId) {
        super(context, columns, itemLayoutId);
    }

    @Override
    protected View createListItem(ViewGroup parent, View view, final AppSet item, final int position) {
        AppSetItemViewHolder holder = null;

        // A view is reused only when its tag is this adapter's holder; anything else is inflated
        // anew from the article item layout.
        if ((view == null) || (view.getTag() == null) || (!(view.getTag() instanceof AppSetItemViewHolder))) {
            view = mInflater.inflate(R.layout.article_list_item, parent, false);
            holder = new AppSetItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (AppSetItemViewHolder) view.getTag();
        }

        holder.title.setText(item.getTitle());
        holder.updateSize(position, -1);
        holder.setAppSet(item);
        // Only the top padding changes, to five times one_dp; the other three sides keep their
        // values from the layout.
        holder.base.setPadding(holder.base.getPaddingLeft(), getContext().getResources()
                .getDimensionPixelSize(R.dimen.one_dp) * 5, holder.base.getPaddingRight(),
                holder.base.getPaddingBottom());

        // With no thumbnail, any pending Picasso load into this recycled ImageView is cancelled so
        // an earlier item's image cannot arrive late, and the image is then cleared.
        if ((item.getThumbnailSmall() == null) || (item.getThumbnailSmall().length() == 0)) {
            ImageLoader.getPicasso().cancelRequest(holder.img);
            holder.img.setImageBitmap(null);
        } else {
            ViewGroup.LayoutParams params = holder.img.getLayoutParams();
            // The thumbnail is fitted into a square bounded by the larger layout dimension, e.g. a
            // 120 by 90 view gives a 120 by 120 bound.
            int maxSide = Math.max(params.width, params.height);
            ImageLoader.FitTransform t = new ImageLoader.FitTransform(maxSide, maxSide);
            ImageLoader.getPicasso().load(item.getThumbnailSmall()).transform(t).into(holder.img);
        }

        return view;
    }

    private class AppSetItemViewHolder extends CardAdaptersBase.ArticleItemViewHolder {

        /**
         * Replaced on every bind through setAppSet, so the listener created once per view acts on
         * the set currently shown rather than the one the view was built for.
         */
        private AppSet set = null;

        public AppSetItemViewHolder(View view) {
            super(view, false);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clicks are dropped until a set is bound, when the view is not hosted by an
                    // Activity, and while a BaseActivity reports that it cannot accept clicks.
                    if ((set == null) || (view.getContext() == null) || (!(view.getContext() instanceof Activity))) {
                        return;
                    }

                    Activity owner = (Activity) view.getContext();
                    if ((owner instanceof BaseActivity) && (!((BaseActivity) owner).canClick())) {
                        return;
                    }

                    if ((owner != null) && (owner instanceof GenericListActivity)) {
                        if (((GenericListActivity) owner).selectedInfo(set)) {
                            AppSetsAdapter.this.setSelectedId(set.getSetId());
                            AppSetsAdapter.this.notifyDataSetChanged();
                        }
                    } else {
                        // The page is not opened when offline, and the adapter redraws only if
                        // opening the page succeeded.
                        if (!AIHelper.isOnline(true)) {
                            return;
                        }
                        if (AppSetPageActivity.openAppSetPage(set, owner)) {
                            AppSetsAdapter.this.notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        public void setAppSet(AppSet set) {
            this.set = set;
        }

    }

}
