/*
 * Adapts a flat list of DashboardItem blocks into ListView rows, pairing blocks two to a row when
 * the double-column layout is on and showing one per position otherwise. getCount and getItem walk
 * the same pairing rule, so a position maps to either one item or a two-item row. getView sends
 * rows to compileRow, which splits a weighted LinearLayout between the pair, and single items to
 * convertView, which picks a holder layout by view type and fills it. Measured heights and icon
 * sizes are cached in sentinel fields that notifyDataSetChanged resets, and the fill methods reuse
 * child views already in place, adding or trimming as needed.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.AppsCategory;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.AppListItemViewHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.ArticleItemViewHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.CategoryItemViewHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.LocalTopAppItemHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.SingleAppItemHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.SingleArticleItemHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.TitledItemHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.ViewHolder;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.ViewType;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each adapter position yields a list of one or two DashboardItem objects. ArrayAdapter's own
 * storage is left empty; getCount and getItem are overridden to read the items field instead.
 */
public class DashboardAdapter extends ArrayAdapter<List<DashboardItem>> {

    private final LayoutInflater mInflater;

    /**
     * Backing list guarded by synchronizing on itself. setData, getData, getCount and getItem all
     * lock it.
     */
    private final List<DashboardItem> items = new ArrayList<DashboardItem>();

    /**
     * Cached position count, with -1 meaning "recompute". Only notifyDataSetChanged resets it, so
     * setData must be followed by notifyDataSetChanged or getCount keeps the old value.
     */
    private int count = -1;
    private final int blockWidth;
    private final boolean doubleColumnLayout;

    /**
     * Cached measurements, -1 until measured. Any value of zero or below triggers a fresh
     * measurement on the next prediction call.
     */
    private int measuredAppItemHeight = -1;
    private int measuredAppItemIconSize = -1;
    private int measuredTitleHeight = -1;

    /**
     * Number of grid units a block's width is divided into. It is the weight sum of a row and caps
     * how many apps or categories a block shows.
     */
    private final int gridSize;

    public DashboardAdapter(Context context, int blockWidth, boolean doubleColumnLayout, int gridSize) {
        // The resource id -1 is never inflated by ArrayAdapter, because getView is overridden.
        super(context, -1);
        this.blockWidth = blockWidth;
        this.doubleColumnLayout = doubleColumnLayout;
        this.gridSize = gridSize;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the contents under the lock but does not notify; callers must call
     * notifyDataSetChanged afterwards so the cached count and measurements are dropped.
     */
    public void setData(List<DashboardItem> data) {
        synchronized (items) {
            items.clear();
            items.addAll(data);
        }
    }

    /**
     * Returns a snapshot copy, so the caller can iterate it while setData runs on another thread.
     */
    public List<DashboardItem> getData() {
        List<DashboardItem> res = new ArrayList<DashboardItem>();
        synchronized (items) {
            res.addAll(items);
        }
        return res;
    }

    @Override
    public void notifyDataSetChanged() {
        // Clears every cache before the ListView re-queries, because the positions and
        // measurements depend on the current data.
        count = -1;

        measuredAppItemHeight = -1;
        measuredTitleHeight = -1;
        measuredAppItemIconSize = -1;

        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts positions with the same pairing walk as getItem. CATEGORIES and APP_SET items
        // stand alone, multi-app APPS lists stand alone, and any other item also consumes the next
        // one. For example, [APP_OF_THE_DAY, ARTICLES_LIST, CATEGORIES, APPS with 3 apps,
        // NEW_ARTICLE] gives positions {0,1}, {2}, {3}, {4}, so the count is 4.
        if (count < 0) {
            synchronized (items) {
                if (doubleColumnLayout) {
                    count = 0;
                    for (int i = 0; i < items.size(); i++) {
                        DashboardItem item = items.get(i);
                        count++;
                        if (itemToViewType(item) != ViewType.CATEGORIES && item.getType() != DashboardListMessage.ItemType.APP_SET) {
                            // Multi-app APPS lists (other than local top) take a whole row
                            if (itemToViewType(item) != ViewType.LOCAL_TOP &&
                                    (item.getType() == DashboardListMessage.ItemType.APPS && item.getApps().size() > 1)) {
                                continue;
                            }
                            // Skips the partner item that shares this row. The skip also happens
                            // when this is the last item, which leaves that position with a single
                            // item.
                            i++;
                        }
                    }
                } else {
                    // Single-column layout maps items to positions one to one.
                    count = items.size();
                }
            }
        }
        return count;
    }

    public boolean isDataEmpty() {
        return getCount() <= 0;
    }

    @Override
    public int getViewTypeCount() {
        // One recycling pool per ViewType constant, ROW included, so convertView only receives
        // views built for the same type.
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position).ordinal();
    }

    @Override
    public List<DashboardItem> getItem(int position) {
        // A new list is built on each call. An empty list comes back for negative positions, no
        // data, or a position past the end.
        List<DashboardItem> res = new ArrayList<DashboardItem>();

        if (position < 0) return res;

        synchronized (items) {
            if (items.size() <= 0) return res;
            if (doubleColumnLayout) {
                // The counter pos advances exactly as count does in getCount. The item or pair at
                // which pos equals position is collected, and the walk stops there.
                int pos = 0;
                for (int i = 0; i < items.size(); i++) {
                    DashboardItem item = items.get(i);
                    if (pos == position) {
                        res.add(item);
                    }

                    if (itemToViewType(item) != ViewType.CATEGORIES && item.getType() != DashboardListMessage.ItemType.APP_SET) {
                        // Multi-app APPS lists (other than local top) take a whole row
                        if (itemToViewType(item) != ViewType.LOCAL_TOP &&
                                (item.getType() == DashboardListMessage.ItemType.APPS && item.getApps().size() > 1)) {
                            // A stand-alone multi-app list at the wanted position is returned
                            // alone, without pairing with the next item.
                            if (pos == position) break;
                            pos++;
                            continue;
                        }

                        i++;
                        // The bounds check lets a trailing pairable item come back alone. In the
                        // getCount example, position 3 returns only the NEW_ARTICLE.
                        if (pos == position && i < items.size()) {
                            res.add(items.get(i));
                        }
                    }

                    if (pos == position) {
                        break;
                    }

                    pos++;
                }
            } else {
                if (items.size() > position) {
                    res.add(items.get(position));
                }
            }
        }

        return res;
    }

    /**
     * Maps the protocol item type to a layout type. APPS and APP_SET become LOCAL_TOP only when
     * the list links to the local top and has at least one app, which fillLocalTopApp relies on
     * when it reads the first app. Types that are not mapped give null.
     */
    private ViewType itemToViewType(DashboardItem item) {
        if (item != null) {
            switch (item.getType()) {
                case APP_OF_THE_DAY:
                    return ViewType.APP_OF_THE_DAY;
                case APPS:
                case APP_SET:
                    if (item.getLinkAllType() == ApplicationListMessage.ListType.LOCAL_TOP && item.getApps().size() > 0) {
                        return ViewType.LOCAL_TOP;
                    } else {
                        return ViewType.APP_LIST;
                    }
                case APPS_TO_RATE:
                    return ViewType.RATE_APP;
                case ARTICLES_LIST:
                    return ViewType.ARTICLES_LIST;
                case CATEGORIES_LIST:
                    return ViewType.CATEGORIES;
                case NEW_ARTICLE:
                    return ViewType.NEW_ARTICLE;
                default:
                    break;
            }
        }
        return null;
    }

    public ViewType getViewType(int position) {
        // A one-item position takes that item's type; a position holding two items is a ROW.
        if (getCount() <= 0 || position < 0) return null;

        // Each position holds either a single item or a row
        List<DashboardItem> item = getItem(position);
        if (item.size() == 1) {
            return itemToViewType(item.get(0));
        } else {
            return ViewType.ROW;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View res;
        ViewType viewType = getViewType(position);
        // This local list shadows the field and holds the one or two items of this position.
        List<DashboardItem> items = getItem(position);

        if (viewType == ViewType.ROW) {
            res = compileRow(items, convertView, parent);
        } else {
            // A single block spans one column with the full gridSize and blockWidth, and never
            // uses the row-adjusted layout size.
            res = convertView(items.get(0), convertView, parent, 1, gridSize, blockWidth, false);
        }

        // Add block margin to item by updating padding
        res.setPadding(res.getPaddingLeft(),
                getContext().getResources().getDimensionPixelSize(
                        position == 0 ? R.dimen.dashboard_first_titled_block_top_padding : R.dimen.dashboard_titled_block_top_padding),
                res.getPaddingRight(),
                res.getPaddingBottom());

        return res;
    }

    private View compileRow(List<DashboardItem> items, View convertView, ViewGroup parent) {
        View res;
        RowHolder holder;
        // The recycled view is reused only if it was built as a row; otherwise a fresh
        // dashboard_row is inflated with weightSum set to gridSize.
        if (convertView != null && convertView.getTag() instanceof RowHolder) {
            holder = (RowHolder) convertView.getTag();
            res = convertView;
        } else {
            res = mInflater.inflate(R.layout.dashboard_row, parent, false);
            holder = new RowHolder(res, gridSize);
            res.setTag(holder);
        }

        int bigItemBlockSize = gridSize;
        int bigItemPosition = -1;
        boolean hasDifferentLayout = false;
        boolean hasArticle = false;
        // Chooses the one "big" item of the row. The first NEW_ARTICLE takes 3 of 5 units (4 on
        // other grids) and locks the choice. Before that, each APP_OF_THE_DAY, LOCAL_TOP or
        // single-app list takes 2 of 5 (3 otherwise), and a later one replaces an earlier one.
        for (int i = 0; i < items.size(); i++) {
            DashboardItem item = items.get(i);

            if (!hasArticle) {
                if (itemToViewType(item) == ViewType.NEW_ARTICLE) {
                    bigItemPosition = i;
                    bigItemBlockSize = gridSize == 5 ? 3 : 4;
                    hasArticle = true;
                } else if (itemToViewType(item) == ViewType.APP_OF_THE_DAY
                        || itemToViewType(item) == ViewType.LOCAL_TOP
                        || (itemToViewType(item) == ViewType.APP_LIST
                            && item.getApps().size() == 1)) {
                    bigItemPosition = i;
                    bigItemBlockSize = gridSize == 5 ? 2 : 3;
                }
            }

            // hasDifferentLayout is set if any item in the row is an app-of-the-day, local-top or
            // article card. It is passed to every child so that their sizing matches.
            if (itemToViewType(item) == ViewType.APP_OF_THE_DAY
                    || itemToViewType(item) == ViewType.LOCAL_TOP
                    || itemToViewType(item) == ViewType.NEW_ARTICLE) {
                hasDifferentLayout = true;
            }
        }

        // Row width is the block width less one inter-item spacing.
        int measuredBlockWidth = blockWidth - getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_block_item_spacing);
        int remainingWeight = gridSize;
        for (int j = 0; j < items.size(); j++) {
            View view = null;

            if (holder.layout.getChildCount() > j) {
                view = holder.layout.getChildAt(j);
            }

            int weight;
            if (j == bigItemPosition) {
                weight = bigItemBlockSize;
            } else if (bigItemPosition >= 0) {
                weight = gridSize - bigItemBlockSize;
            } else {
                // With no big item, the first child takes gridSize / 2 with integer division and
                // the next child takes what is left. For gridSize 5 that is 2 then 3; for 4 it is
                // 2 and 2.
                weight = gridSize == remainingWeight ? Math.round(gridSize / 2) : remainingWeight;
            }

            // The pixel width and the grid value passed on are taken from gridSize minus weight
            // unless the weight is the whole grid. For example, gridSize 5, weight 3 and
            // measuredBlockWidth 500 give itemWidth 2 * 500 / 5 = 200 and a grid of 2.
            int itemWidth = gridSize == weight ? measuredBlockWidth : (gridSize - weight) * measuredBlockWidth / gridSize;
            remainingWeight -= weight;

            DashboardItem item = items.get(j);
            // The existing child at this index is offered for reuse, and convertView either
            // refills it or returns a new view.
            View newView = convertView(item, view, holder.layout,
                    items.size(), gridSize == weight ? gridSize : gridSize - weight, itemWidth, hasDifferentLayout);

            // A replaced child is swapped out at the same index so that child order keeps matching
            // item order. The width is MATCH_PARENT, and the weight alone decides the share.
            if (view != newView) {
                if (view != null) {
                    holder.layout.removeViewAt(j);
                }
                LinearLayout.LayoutParams params;
                if (newView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    params = (LinearLayout.LayoutParams) newView.getLayoutParams();
                } else {
                    params = new LinearLayout.LayoutParams(newView.getLayoutParams());
                }

                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.weight = weight;
                holder.layout.addView(newView, j, params);
            } else {
                // A reused child was added here with LinearLayout params, so the cast holds; only
                // its weight is updated.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.weight = weight;
                newView.setLayoutParams(params);
            }
        }

        // Drops leftover children from a recycled row that had more items than this one.
        for (int j = holder.layout.getChildCount() - 1; j >= items.size(); j--) {
            holder.layout.removeViewAt(j);
        }

        return res;
    }

    private View convertView(DashboardItem item, View convertView, ViewGroup parent,
                             int columns, int gridSize, int width, boolean useDifferentLayoutSize) {
        View res = null;
        ViewHolder holder = null;

        ViewType viewType = itemToViewType(item);

        // Any tagged holder is accepted here, and each case below inflates a new layout if the
        // holder is not the class it needs.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
            res = convertView;
        }

        switch (viewType) {
            case APP_OF_THE_DAY:
                if (holder == null || !(holder instanceof SingleAppItemHolder)) {
                    res = mInflater.inflate(R.layout.dashboard_single_app_item, parent, false);
                    holder = new SingleAppItemHolder(res);
                    res.setTag(holder);
                }
                fillSingleApp((SingleAppItemHolder) holder, item, false, useDifferentLayoutSize, width);
                break;
            case LOCAL_TOP:
                if (holder == null || !(holder instanceof LocalTopAppItemHolder)) {
                    res = mInflater.inflate(R.layout.dashboard_local_top_app_item, parent, false);
                    holder = new LocalTopAppItemHolder(res);
                    res.setTag(holder);
                }
                fillLocalTopApp((LocalTopAppItemHolder)holder, item, width, useDifferentLayoutSize);
                break;
            case NEW_ARTICLE:
                if (item.getArticles().size() > 0) {
                    if (holder == null || !(holder instanceof SingleArticleItemHolder)) {
                        // A full-width single block gets the wide article layout, and an article
                        // inside a row gets the squared one.
                        if (columns == 1) {
                            res = mInflater.inflate(R.layout.dashboard_single_article_item, parent, false);
                        } else {
                            res = mInflater.inflate(R.layout.dashboard_single_article_item_squared, parent, false);
                        }
                        holder = new SingleArticleItemHolder(res);
                        res.setTag(holder);
                    }
                    fillSingleArticle((SingleArticleItemHolder) holder, item, false, useDifferentLayoutSize, width);
                    break;
                }
            // Unmapped types, and NEW_ARTICLE with no articles (which falls through), get a titled
            // block whose title is cleared with null.
            default:
                if (holder == null || !(holder instanceof TitledItemHolder)) {
                    res = mInflater.inflate(R.layout.dashboard_titled_item, parent, false);
                    holder = new TitledItemHolder(res);
                    res.setTag(holder);
                }
                ((TitledItemHolder) holder).updateTitle(null);
                break;
            case CATEGORIES:
                if (holder == null || !(holder instanceof TitledItemHolder)) {
                    res = mInflater.inflate(R.layout.dashboard_titled_item, parent, false);
                    holder = new TitledItemHolder(res);
                    res.setTag(holder);
                }
                // The grid size is passed as the category column count, so at most gridSize
                // categories are shown.
                fillCategories((TitledItemHolder) holder, item, gridSize);
                break;
            case ARTICLES_LIST:
                if (holder == null || !(holder instanceof TitledItemHolder)) {
                    res = mInflater.inflate(R.layout.dashboard_titled_item, parent, false);
                    holder = new TitledItemHolder(res);
                    res.setTag(holder);
                }
                fillArticles((TitledItemHolder) holder, item, columns, width, gridSize);
                break;
            case APP_LIST:
                if (holder == null || !(holder instanceof TitledItemHolder)) {
                    res = mInflater.inflate(R.layout.dashboard_titled_item, parent, false);
                    holder = new TitledItemHolder(res);
                    res.setTag(holder);
                }
                fillApps((TitledItemHolder) holder, item, columns, gridSize, width);
                break;
        }

        return res;
    }

    /**
     * Fills a card from the item's first article only, so the item must hold at least one article.
     * noTitle removes the title height from the height prediction.
     */
    private void fillSingleArticle(SingleArticleItemHolder holder, DashboardItem item, boolean noTitle, boolean useDifferentLayoutSize, int width) {
        List<Article> articles = item.getArticles();

        // Take only first article
        Article article = articles.get(0);

        holder.title.setText(article.getTitle());

        // Only some article layouts have a description view, hence the null check.
        if (holder.description != null) {
            holder.description.setText(article.getSubTitle());
        }

        // Fixed heights apply only in the double-column layout: one app item plus block title
        // chrome. Single column passes -1.
        holder.updateSize(width, useDifferentLayoutSize, doubleColumnLayout ?
                getAppItemHeightPrediction() + (noTitle ? 0 : getTitleHeightPrediction()) : -1);
        holder.updateItem(item, article.getArticleId());

        // The image is fitted to a square of the larger image-view dimension. Without a thumbnail,
        // any pending load is cancelled and the bitmap cleared, so a recycled view does not show
        // an earlier item's image.
        if (article.getThumbnailSmall() != null && article.getThumbnailSmall().length() != 0) {
            ViewGroup.LayoutParams params = holder.img.getLayoutParams();
            int size = Math.max(params.width, params.height);
            ImageLoader.FitTransform transformation = new ImageLoader.FitTransform(size, size);
            ImageLoader.getPicasso().load(article.getThumbnailSmall()).
                    transform(transformation).into(holder.img);
        } else {
            ImageLoader.getPicasso().cancelRequest(holder.img);
            holder.img.setImageBitmap(null);
        }
    }

    /**
     * Fills a card from the first app of appsOf. The price area is swapped for the app-of-the-day
     * marker when the item has that type.
     */
    private void fillSingleApp(SingleAppItemHolder holder, DashboardItem item, boolean noTitle, boolean useDifferentLayoutSize, int width) {
        List<Application> apps = appsOf(item);

        // Take only first app
        Application app = apps.get(0);

        holder.name.setText(app.getName());

        Collection<String> categories = app.getCategories();
        if (categories.size() == 0) {
            holder.category.setText("");
        } else {
            // Shows the last category in the collection. The cast means getCategories must return
            // an ArrayList.
            String category = ((ArrayList<String>)categories).get(categories.size() - 1);
            holder.category.setText(category);
        }

        if (item.getType() == DashboardListMessage.ItemType.APP_OF_THE_DAY) {
            holder.priceContaier.setVisibility(View.GONE);
            holder.priceContaierAdditional.setVisibility(View.GONE);
            holder.appOfTheDayMarker.setVisibility(View.VISIBLE);
        } else {
            holder.appOfTheDayMarker.setVisibility(View.GONE);
            holder.priceContaier.setVisibility(View.VISIBLE);
            holder.priceContaierAdditional.setVisibility(View.VISIBLE);
            if (app.getPrice() > 0) {
                // The price is printed with Double.toString, so 1.99 shows as "1.99" and 2.0 as
                // "2.0" inside the price format string.
                String price = Double.toString(app.getPrice());
                holder.priceTagNew.setText(String.format(getContext().getResources().getString(R.string.recommendations_price_tag), price));
            } else {
                holder.priceTagNew.setText(getContext().getResources().getString(R.string.recommendations_free_tag).toUpperCase());
            }
            if (app.getOldPrice() > 0) {
                holder.priceTagOld.setVisibility(View.VISIBLE);
                // The strike-through flag is OR-ed onto the current paint flags. The old-price
                // view is hidden when there is no old price.
                holder.priceTagOld.setPaintFlags(holder.priceTagOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.priceTagOld.setText(String.format(getContext().getResources().getString(R.string.recommendations_price_tag), Double.toString(app.getOldPrice())));
            } else {
                holder.priceTagOld.setVisibility(View.GONE);
            }
        }

        holder.updateSize(width, useDifferentLayoutSize, doubleColumnLayout ?
                getAppItemHeightPrediction() + (noTitle ? 0 : getTitleHeightPrediction()) : -1);
        holder.updateItem(item, app.getProgramId());

        if (item.getBlockImageUrl() != null && item.getBlockImageUrl().length() != 0) {
            ViewGroup.LayoutParams params = holder.banner.getLayoutParams();
            // The banner is fitted to a width-by-width square. setIgnoreIfBigger is turned on for
            // this transform.
            ImageLoader.FitTransform transformation = new ImageLoader.FitTransform(width, width);
            transformation.setIgnoreIfBigger(true);
            ImageLoader.getPicasso().load(item.getBlockImageUrl()).transform(transformation).into(holder.banner);
        } else {
            ImageLoader.getPicasso().cancelRequest(holder.banner);
            holder.banner.setImageBitmap(null);
        }
    }

    // an app set block shows its first set's apps
    private static List<Application> appsOf(DashboardItem item) {
        if (item.getType() == DashboardListMessage.ItemType.APP_SET && item.getAppSets().size() > 0) {
            return item.getAppSets().get(0).getApps();
        }
        return item.getApps();
    }

    /**
     * Uses getApps directly. The LOCAL_TOP view type is only assigned when this list is non-empty,
     * so the first app always exists here.
     */
    private void fillLocalTopApp(LocalTopAppItemHolder holder, DashboardItem item, int width, boolean useDifferentLayoutSize) {
        List<Application> apps = item.getApps();
        holder.updateData(
                apps.get(0), item.getBlockImageUrl(), item.getBlockTitle(), width,
                useDifferentLayoutSize,
                getAppItemIconSizePrediction(), doubleColumnLayout ?
                        getAppItemHeightPrediction() + getTitleHeightPrediction() : -1);
    }

    /**
     * Shows up to gridSize apps of a block as list cells, or, when there is exactly one app, as a
     * single-app card without a title and without padding.
     */
    private void fillApps(TitledItemHolder holder, DashboardItem item, int columns, int gridSize, int width) {
        holder.updateTitle(item);

        List<Application> apps = appsOf(item);

        // In case we have a different holders - remove all views so we could readd them in the loop
        if (holder.blockContent.getChildCount() > 0) {
            // Kept children are reused only if the first one matches the current mode: a
            // single-app card for one app, list cells otherwise. Any mismatch clears all children
            // so the loop rebuilds them.
            View view = holder.blockContent.getChildAt(0);
            if (view.getTag() != null && (apps.size() == 1 && view.getTag() instanceof SingleAppItemHolder)
                                      || (apps.size() != 1 && view.getTag() instanceof AppListItemViewHolder)) {
                // Leave
            } else {
                holder.blockContent.removeAllViews();
            }
        }

        // Cell width is the block width less the gaps between cells, divided by gridSize. For
        // example, 600 px, grid 4 and 8 px spacing give (600 - 24) / 4 = 144.
        int measuredWidth = (width - (gridSize - 1) * getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_block_item_spacing)) / gridSize;
        int usedViews = 0;
        for (int i = 0; i < apps.size() && i < gridSize; i++) {
            View view = null;
            if (i < holder.blockContent.getChildCount()) {
                view = holder.blockContent.getChildAt(i);
            }
            View v;
            if (apps.size() != 1) {
                v = createAppListItem(holder.blockContent, view, apps.get(i), measuredWidth, item);
            } else {
                SingleAppItemHolder sgholder;
                if (view != null && (view.getTag() != null) && view.getTag() instanceof SingleAppItemHolder) {
                    sgholder = (SingleAppItemHolder) view.getTag();
                    v = view;
                } else {
                    v = mInflater.inflate(R.layout.dashboard_single_app_item, holder.blockContent, false);
                    sgholder = new SingleAppItemHolder(v);
                    v.setTag(sgholder);
                }

                fillSingleApp(sgholder, item, true, false, width);
                sgholder.base.setPadding(0, 0, 0, 0);
            }

            // Only newly built views are added; refilled children are already in place.
            if (view == null) {
                holder.blockContent.addView(v);
            }

            usedViews++;
        }

        // Removes children beyond the apps shown, from the end so the indices stay valid.
        for (int i = holder.blockContent.getChildCount() - 1; i >= usedViews; i--) {
            holder.blockContent.removeViewAt(i);
        }
    }

    /**
     * The given view, when present, must carry an AppListItemViewHolder tag, which the mismatch
     * check in fillApps ensures.
     */
    private View createAppListItem(ViewGroup parent, View view, Application app, int width, DashboardItem item) {
        View v;

        AppListItemViewHolder holder;
        if (view == null) {
            v = mInflater.inflate(R.layout.dashboard_app_list_item, parent, false);
            holder = new AppListItemViewHolder(v);
            v.setTag(holder);
        } else {
            v = view;
            holder = (AppListItemViewHolder) v.getTag();
        }

        holder.updateItem(item, app.getProgramId());

        boolean isNew = false;

        // The "new" badge is looked up only for recommendation lists, from the current user's
        // stored recommendation for this app; no record means not new.
        if (item.getLinkAllType() == ApplicationListMessage.ListType.RECOMMENDATIONS) {
            Recommendation rec = Recommendation.getForApp(AccountController.getCurrentUserId(),
                    Recommendation.RecommendationType.RECOMMENDATION,
                    app.getProgramId());
            if (rec != null) {
                isNew = rec.isNew();
            }
        }
        holder.updateData(app, isNew, width, false);

        return v;
    }

    /**
     * Shows up to realGridSize article cells, reusing article children and clearing the block when
     * the first child is of another kind.
     */
    private void fillArticles(TitledItemHolder holder, DashboardItem item, int columns, int width, int gridSize) {
        holder.updateTitle(item);

        List<Article> articles = item.getArticles();

        // In case we have a different holders - remove all views so we could readd them in the loop
        if (holder.blockContent.getChildCount() > 0) {
            View view = holder.blockContent.getChildAt(0);
            if (view.getTag() != null && view.getTag() instanceof ArticleItemViewHolder) {
                // Leave
            } else {
                holder.blockContent.removeAllViews();
            }
        }

        // A grid above 2 shows 4 articles when the block is single-column and the screen is
        // landscape or at least large, and 2 otherwise; a grid of 2 or less shows 1. For example,
        // grid 4 in a portrait phone row gives 2.
        int realGridSize = gridSize > 2 ? ((columns == 1) &&
                        ((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ||
                        (AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE))) ?
                        4 : 2) : 1;
        int measuredWidth = (width - (realGridSize - 1) *
                getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_block_item_spacing)) / realGridSize;
        int usedViews = 0;
        for (int i = 0; i < articles.size() && i < realGridSize; i++) {
            View view = null;
            if (i < holder.blockContent.getChildCount()) {
                view = holder.blockContent.getChildAt(i);
            }
            View v = createArticleItem(holder.blockContent, view, articles.get(i), measuredWidth, item);

            if (view == null) {
                holder.blockContent.addView(v);
            }

            usedViews++;
        }

        for (int i = holder.blockContent.getChildCount() - 1; i >= usedViews; i--) {
            holder.blockContent.removeViewAt(i);
        }
    }

    /**
     * The given view, when present, must carry an ArticleItemViewHolder tag. The height prediction
     * is applied only in double-column mode.
     */
    private View createArticleItem(ViewGroup parent, View view, Article article, int width, DashboardItem item) {
        View v;

        ArticleItemViewHolder holder;
        if (view == null) {
            v = mInflater.inflate(R.layout.dashboard_article_item, parent, false);
            holder = new ArticleItemViewHolder(v, true);
            v.setTag(holder);
        } else {
            v = view;
            holder = (ArticleItemViewHolder) v.getTag();
        }

        holder.title.setText(article.getTitle());
        holder.updateSize(width, doubleColumnLayout ? getAppItemHeightPrediction() : -1);
        holder.updateItem(item, article.getArticleId());

        // The same thumbnail rule as single articles: load into a square of the larger side, or
        // cancel and clear.
        if (article.getThumbnailSmall() != null && article.getThumbnailSmall().length() != 0) {
            ViewGroup.LayoutParams params = holder.img.getLayoutParams();
            int size = Math.max(params.width, params.height);
            ImageLoader.FitTransform transformation = new ImageLoader.FitTransform(size, size);
            ImageLoader.getPicasso().load(article.getThumbnailSmall()).
                    transform(transformation).
                    into(holder.img);
        } else {
            ImageLoader.getPicasso().cancelRequest(holder.img);
            holder.img.setImageBitmap(null);
        }

        return v;
    }

    /**
     * Here columns receives the grid size. It caps how many of the dashboard-enabled categories
     * are shown and divides blockWidth, not the row width, between them.
     */
    private void fillCategories(TitledItemHolder holder, DashboardItem item, int columns) {
        holder.updateTitle(item);

        List<AppsCategory> categories = AppsCategory.getAllDashboardable();

        // In case we have a different holders - remove all views so we could readd them in the loop
        if (holder.blockContent.getChildCount() > 0) {
            View view = holder.blockContent.getChildAt(0);
            if (view.getTag() != null && view.getTag() instanceof CategoryItemViewHolder) {
                // Leave
            } else {
                holder.blockContent.removeAllViews();
            }
        }

        int measuredWidth = (blockWidth - (columns - 1) * getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_block_item_spacing)) / columns;
        int usedViews = 0;
        for (int i = 0; i < categories.size() && i < columns; i++) {
            View view = null;
            if (i < holder.blockContent.getChildCount()) {
                view = holder.blockContent.getChildAt(i);
            }
            View v = createCategoryItem(holder.blockContent, view, categories.get(i), measuredWidth, item);

            if (view == null) {
                holder.blockContent.addView(v);
            }

            usedViews++;
        }

        for (int i = holder.blockContent.getChildCount() - 1; i >= usedViews; i--) {
            holder.blockContent.removeViewAt(i);
        }
    }

    private View createCategoryItem(ViewGroup parent, View view, AppsCategory category, int width, DashboardItem item) {
        View v;

        CategoryItemViewHolder holder;
        if (view == null) {
            v = mInflater.inflate(R.layout.dashboard_category_item, parent, false);
            holder = new CategoryItemViewHolder(v);
            v.setTag(holder);
        } else {
            v = view;
            holder = (CategoryItemViewHolder) v.getTag();
        }

        holder.updateItem(item, category.getId());

        holder.title.setText(category.getName());
        holder.innerBg.setBackgroundColor(category.getColor());

        holder.updateSize(width);

        // Without an image URL, the pending load is cancelled and the bitmap cleared, so a
        // recycled cell keeps no old category image.
        if (category.getImageUrl() != null && category.getImageUrl().length() != 0) {
            ImageLoader.getPicasso().load(category.getImageUrl()).fit().into(holder.img);
        } else {
            ImageLoader.getPicasso().cancelRequest(holder.img);
            holder.img.setImageBitmap(null);
        }

        return v;
    }

    /**
     * Both app predictions share measureAppItem, which fills both cache fields in one pass.
     */
    private int getAppItemIconSizePrediction() {
        if (measuredAppItemIconSize <= 0) {
            measureAppItem();
        }
        return measuredAppItemIconSize;
    }

    private int getAppItemHeightPrediction() {
        if  (measuredAppItemHeight <= 0) {
            measureAppItem();
        }
        return measuredAppItemHeight;
    }

    private void measureAppItem() {
        // Measures an off-screen app list cell sized to one grid cell of blockWidth. measure(0, 0)
        // passes UNSPECIFIED specs, so the height is the content's natural height.
        int measuredWidth = (blockWidth - (gridSize - 1) * getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_block_item_spacing)) / gridSize;
        View view = mInflater.inflate(R.layout.dashboard_app_list_item, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AppListItemViewHolder holder = new AppListItemViewHolder(view);
        holder.updateSize(measuredWidth);
        view.measure(0, 0);
        measuredAppItemHeight = view.getMeasuredHeight();
        // The icon size is the cell width less the base view's horizontal padding.
        measuredAppItemIconSize = measuredWidth - holder.base.getPaddingLeft() - holder.base.getPaddingRight();
    }

    private int getTitleHeightPrediction() {
        if (measuredTitleHeight <= 0) {
            // Sums the vertical chrome of a titled block: outer padding, title height and margins,
            // plus the list's margins and padding, but none of the list content.
            View view = mInflater.inflate(R.layout.dashboard_titled_item, null, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            view.measure(0, 0);

            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();

            int res = paddingBottom + paddingTop + 0;

            View title = view.findViewById(R.id.dashboard_block_title);
            // The casts require the title and the list to sit in a RelativeLayout in
            // dashboard_titled_item.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)title.getLayoutParams();
            res += title.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            View list = view.findViewById(R.id.dashboard_item_list);
            params = (RelativeLayout.LayoutParams)list.getLayoutParams();

            res += params.topMargin + params.bottomMargin + list.getPaddingTop() + list.getPaddingBottom();

            measuredTitleHeight = res;
        }
        return measuredTitleHeight;
    }

    /**
     * Wraps a row's LinearLayout, whose weight sum equals gridSize, so child weights read as grid
     * units.
     */
    private static class RowHolder {
        public LinearLayout layout;

        public RowHolder(View view, int weightSum) {
            this.layout = (LinearLayout)view;
            this.layout.setWeightSum(weightSum);
        }
    }
}
