/*
 * Defines the view holders that bind dashboard cards: block title bars, article tiles, app tiles,
 * local-top banners, category tiles, loading placeholders and empty-list placeholders. Each holder
 * looks up its child views once in its constructor, sets their typefaces and, where clickable,
 * attaches a listener that builds an Intent from state recorded later by updateItem or
 * updateTitle. Bind those before the view can be clicked, or the click falls back to the default
 * pager intent or is ignored. The updateSize methods cache the last width and only touch layout
 * params when the width changes. The updateData methods call updateSize before choosing an icon
 * URL, because the URL depends on the icon's new pixel width.
 */
package com.telbenix.androidinformer.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.AppSetListActivity;
import com.telbenix.androidinformer.ArticleListActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.CategoriesActivity;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.rating.RatingTable;

/**
 * Only a namespace for the nested holder types; it keeps no state of its own.
 */
public class CardAdaptersBase {
    /**
     * Marker type with no members. UnTitledItemHolder, its subclass TitledItemHolder,
     * SingleArticleItemHolder, SingleAppItemHolder and LocalTopAppItemHolder implement it, so
     * callers can keep them under one type.
     */
    public interface ViewHolder {}

    public enum ViewType {
        ROW,
        CATEGORIES,
        APP_LIST,
        APP_OF_THE_DAY,
        NEW_ARTICLE,
        ARTICLES_LIST,
        RATE_APP,
        LOCAL_TOP
    }

    /**
     * Wraps the list container of a dashboard block so callers can add or remove item views in
     * blockContent.
     */
    public static class UnTitledItemHolder implements ViewHolder {
        public LinearLayout blockContent;

        public UnTitledItemHolder(View base) {
            blockContent = (LinearLayout) base.findViewById(R.id.dashboard_item_list);
            // The progress view is removed as soon as the holder is built. The cast below needs
            // base to be a ViewGroup.
            View progressView = base.findViewById(R.id.dashboard_item_progress);
            ((ViewGroup) base).removeView(progressView);
        }
    }


    /**
     * Adds the block title and the "all" link. The link's destination depends on itemType,
     * listType and appSetItemId, which only updateTitle sets.
     */
    public static class TitledItemHolder extends UnTitledItemHolder {
        protected TextView title;

        protected View linkAll;

        /**
         * Until updateTitle runs, both types stay null and the link opens the plain pager intent
         * built in onClick.
         */
        private DashboardListMessage.ItemType itemType = null;
        private ApplicationListMessage.ListType listType = null;
        /**
         * Holds the first app set id of an APP_SET block, or -1 when there is none.
         */
        private int appSetItemId = -1;

        public TitledItemHolder(View base) {
            super(base);

            title = (TextView) base.findViewById(R.id.dashboard_block_title);
            title.setTypeface(AIHelper.

                    fontUbuntuCondesedRegular);

            linkAll = base.findViewById(R.id.dashboard_block_all);
            ((TextView) base.findViewById(R.id.dashboard_block_all_text)).setTypeface(AIHelper.fontUbuntuCondesedRegular);

            linkAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context must be an Activity. Any other Context type makes this cast
                    // throw ClassCastException.
                    Activity context = (Activity) view.getContext();
                    if (context == null) return;

                    // Default destination: the pager with no page-type extra. Item types that no
                    // case below handles keep this intent.
                    Intent intent = new Intent(context, RecommendationsPagerActivity.class);

                    if (itemType != null ||  listType != null) {
                        switch (itemType) {
                            case APPS :
                            case APP_OF_THE_DAY :
                                // Maps the link's list type to a pager page, for example TRENDING
                                // to TREND. RECOMMENDATIONS, the other recommendations constant
                                // and any unlisted list type all open the RECOMMENDATIONS page.
                                switch (listType) {
                                    case LOCAL_TOP :
                                        intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.LOCAL_TOP);
                                        break;

                                    case TRENDING :
                                        intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.TREND);
                                        break;

                                    case MUST_HAVE :
                                        intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.MUST_HAVE);
                                        break;

                                    case SALES :
                                        intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.SALES);
                                        break;

                                    case RECOMMENDATIONS :
                                    case RECOMMENDATIONS_0_bugfix :
                                    default :
                                        intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.RECOMMENDATIONS);
                                        break;
                                }
                                break;

                            case NEW_ARTICLE :
                            case ARTICLES_LIST :
                                // Replaces the pager intent entirely, so the article list opens
                                // with no extras.
                                intent = new Intent(context, ArticleListActivity.class);
                                break;

                            case CATEGORIES_LIST :
                                intent = new Intent(context, CategoriesActivity.class);
                                break;

                            case APP_SET:
                                // Passes the recorded set id, which is -1 when the block carried
                                // no app sets, and asks the target to return to the dashboard.
                                intent = new Intent(context, AppSetListActivity.class);
                                intent.putExtra("com.telbenix.androidinformer.item.id", appSetItemId);
                                intent.putExtra("com.telbenix.androidinformer.RETUN_TO_DASHBOARD", true);
                                break;
                        }
                    }

                    // Starts whichever intent the switch left in place.
                    context.startActivity(intent);
                }
            });
        }

        /**
         * Binds the title bar. A null item hides the block and clears its item views. Otherwise
         * the block is shown and its title and link routing are recomputed.
         */
        public void updateTitle(DashboardItem item) {
            if (item == null) {
                blockContent.removeAllViews();
                blockContent.setVisibility(View.GONE);
                this.linkAll.setVisibility(View.GONE);
                this.title.setVisibility(View.GONE);
                // In the null branch, itemType and listType are not reset, so the link keeps the
                // routing of the last bound item.
                appSetItemId = -1;
            } else {
                blockContent.setVisibility(View.VISIBLE);
                this.linkAll.setVisibility(View.VISIBLE);
                this.title.setVisibility(View.VISIBLE);
                // Only an APP_SET item with at least one set yields a real id. Any other case
                // stores -1.
                if (item.getType() == DashboardListMessage.ItemType.APP_SET && item.getAppSets().size() > 0) {
                    appSetItemId = item.getAppSets().get(0).getSetId();
                } else {
                    appSetItemId = -1;
                }

                // The server-supplied title is the fallback. Localized strings replace it for APPS
                // blocks with a known list type, for example TRENDING shows trending_apps_title,
                // and always for article and category lists.
                String title = item.getBlockTitle();
                if (item.getType() == DashboardListMessage.ItemType.APPS) {
                    switch (item.getLinkAllType()) {
                        case RECOMMENDATIONS :
                        case RECOMMENDATIONS_0_bugfix :
                            title = this.title.getContext().getResources().getString(R.string.recommendation_title);
                            break;
                        case TRENDING :
                            title = this.title.getContext().getResources().getString(R.string.trending_apps_title);
                            break;
                        case MUST_HAVE :
                            title = this.title.getContext().getResources().getString(R.string.must_have_title);
                            break;
                        case LOCAL_TOP :
                            title = this.title.getContext().getResources().getString(R.string.local_top_title);
                            break;
                        case SALES :
                            title = this.title.getContext().getResources().getString(R.string.sales_title);
                            break;
                        default :
                            break;
                    }
                } else if (item.getType() == DashboardListMessage.ItemType.ARTICLES_LIST) {
                    title = this.title.getContext().getResources().getString(R.string.articles_title);
                } else if (item.getType() == DashboardListMessage.ItemType.CATEGORIES_LIST) {
                    title = this.title.getContext().getResources().getString(R.string.categories_title);
                }

                // The title is always shown in upper case, whatever its source.
                this.title.setText(title.toUpperCase());

                // Records the types that the "all" link listener reads on its next click.
                itemType = item.getType();
                listType = item.getLinkAllType();
            }
        }
    }

    /**
     * Base holder for clickable card items. It stores the item id and types that drive click
     * routing, set through updateItem.
     */
    public static class DashboardItemHolder {
        /**
         * A value of -1 means no item is bound. The listener below ignores clicks while itemId is
         * negative.
         */
        protected int itemId = -1;
        /**
         * Positive only for an APP_SET item bound with a positive default id. In that case a click
         * opens that id in the pager instead of the set list.
         */
        protected int appSetProgramId = -1;
        private DashboardListMessage.ItemType itemType = null;
        private ApplicationListMessage.ListType listType = null;

        /**
         * When clickable is false, no listener is attached here, so subclasses such as
         * LocalTopAppItemHolder and CategoryItemViewHolder attach their own.
         */
        public DashboardItemHolder(View base, boolean clickable) {
            if (clickable) {
                base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Activity context = (Activity) view.getContext();
                        // Clicks are dropped before any item is bound, and also when a
                        // BaseActivity host refuses them through canClick.
                        if (context == null || itemId < 0) return;
                        if (context instanceof BaseActivity) {
                            if (!((BaseActivity) context).canClick()) return;
                        }

                        // Default intent: the pager opened at itemId, with the return-to-dashboard
                        // flag. Branches below may add a page type or replace the intent.
                        Intent intent = new Intent(context, RecommendationsPagerActivity.class);
                        intent.putExtra("com.telbenix.androidinformer.item.id", itemId);
                        intent.putExtra("com.telbenix.androidinformer.RETUN_TO_DASHBOARD", true);

                        if (itemType != null ||  listType != null) {
                            switch (itemType) {
                                case APPS:
                                case APP_OF_THE_DAY:
                                    // Each list-type branch sets the pager page and also records
                                    // the open through AppViewsStatistics.appOpenDetatils, using
                                    // itemId and a page type built from listType.
                                    switch (listType) {
                                        case LOCAL_TOP:
                                            intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.LOCAL_TOP);
                                            AppViewsStatistics.appOpenDetatils(null, itemId, GenericListActivity.MainPageType.valueOf(listType));
                                            break;

                                        case TRENDING:
                                            intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.TREND);
                                            AppViewsStatistics.appOpenDetatils(null, itemId, GenericListActivity.MainPageType.valueOf(listType));
                                            break;

                                        case MUST_HAVE:
                                            intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.MUST_HAVE);
                                            AppViewsStatistics.appOpenDetatils(null, itemId, GenericListActivity.MainPageType.valueOf(listType));
                                            break;

                                        case SALES:
                                            intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.SALES);
                                            AppViewsStatistics.appOpenDetatils(null, itemId, GenericListActivity.MainPageType.valueOf(listType));
                                            break;

                                        case RECOMMENDATIONS:
                                        case RECOMMENDATIONS_0_bugfix:
                                        default:
                                            intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.RECOMMENDATIONS);
                                            AppViewsStatistics.appOpenDetatils(null, itemId, GenericListActivity.MainPageType.valueOf(listType));
                                            break;
                                    }
                                    break;

                                case NEW_ARTICLE:
                                case ARTICLES_LIST:
                                    // Articles open in the article list, which gets the item id
                                    // and return flag again because the intent is new.
                                    intent = new Intent(context, ArticleListActivity.class);
                                    intent.putExtra("com.telbenix.androidinformer.item.id", itemId);
                                    intent.putExtra("com.telbenix.androidinformer.RETUN_TO_DASHBOARD", true);
                                    break;

                                case CATEGORIES_LIST:
                                    intent = new Intent(context, CategoriesActivity.class);
                                    // The category screen reads its id under its own extra key,
                                    // not the shared item.id key.
                                    intent.putExtra("CategoriesActivity.CATEGOTY_ID", itemId);
                                    break;

                                case APP_SET:
                                    // Example: updateItem on an APP_SET with first set 7 and
                                    // default id 42 leaves itemId 7 and appSetProgramId 42. The
                                    // pager then opens at 42 on the RECOMMENDATIONS page, and the
                                    // second putExtra overwrites the item.id put earlier. Without
                                    // a positive program id, the set list opens at set 7.
                                    if (appSetProgramId > 0) {
                                        intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.RECOMMENDATIONS);
                                        intent.putExtra("com.telbenix.androidinformer.item.id", appSetProgramId);
                                    } else {
                                        intent = new Intent(context, AppSetListActivity.class);
                                        intent.putExtra("com.telbenix.androidinformer.item.id", itemId);
                                        intent.putExtra("com.telbenix.androidinformer.RETUN_TO_DASHBOARD", true);
                                    }
                                    break;
                            }
                        }

                        context.startActivity(intent);
                    }
                });
            }
        }

        /**
         * Records routing state for the next click. APP_SET items with sets store the first set id
         * as itemId and keep defaultItemId as appSetProgramId. Other items use defaultItemId
         * directly. A null item clears both types, so clicks use the default pager intent at
         * defaultItemId.
         */
        public void updateItem(DashboardItem item, int defaultItemId) {
            if (item != null) {
                if (item.getType() == DashboardListMessage.ItemType.APP_SET && item.getAppSets().size() > 0) {
                    itemId = item.getAppSets().get(0).getSetId();
                    appSetProgramId = defaultItemId;
                } else {
                    itemId = defaultItemId;
                    appSetProgramId = -1;
                }

                itemType = item.getType();
                listType = item.getLinkAllType();
            } else {
                itemId = defaultItemId;
                itemType = null;
                listType = null;
                appSetProgramId = -1;
            }
        }
    }

    /**
     * Article tile inside a block. It relies on the inherited click routing and adds sizing of the
     * tile and its image.
     */
    public static class ArticleItemViewHolder extends DashboardItemHolder {
        /**
         * Last width applied. It starts at 0, so a first call with width 0 does nothing.
         */
        private int blockWidth = 0;

        public View base;
        public ImageView img;
        public TextView title;

        public ArticleItemViewHolder(View base, boolean clickable) {
            super(base, clickable);

            // The base field is the inner view with this id, not the root passed in. The click
            // listener stays on the root.
            this.base = base.findViewById(R.id.dashboard_article_item_base);

            img = (ImageView) base.findViewById(R.id.dashboard_article_item_img);

            title = (TextView) base.findViewById(R.id.dashboard_article_item_title);
            title.setTypeface(AIHelper.fontRobotoCondesedRegular);
        }

        /**
         * Resizes the tile only when the width changes. A new spreadToHeight at the same width is
         * ignored. A positive spreadToHeight fixes the tile height and lets the image fill the
         * remaining space. Otherwise the tile wraps its content and the image keeps a 213:130
         * ratio.
         */
        public void updateSize(int blockWidth, int spreadToHeight) {
            if (this.blockWidth != blockWidth) {
                this.blockWidth = blockWidth;

                ViewGroup.LayoutParams base = this.base.getLayoutParams();
                base.width = blockWidth;
                if (spreadToHeight > 0) {
                    base.height = spreadToHeight;
                } else {
                    base.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
                this.base.setLayoutParams(base);

                // The ratio is taken from the full tile width, before padding. For example, 426
                // gives 426 * 130 / 213 = 260.
                int imgHeight = base.width * 130 / 213;

                // This cast needs the image's parent to be a LinearLayout. The weight set below
                // only has meaning in that case.
                LinearLayout.LayoutParams imgL = (LinearLayout.LayoutParams) this.img.getLayoutParams();
                imgL.width = blockWidth - this.base.getPaddingLeft() - this.base.getPaddingRight();
                imgL.height = (spreadToHeight > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : imgHeight);
                if (spreadToHeight > 0) {
                    imgL.weight = 1;
                }
                this.img.setLayoutParams(imgL);
            }
        }

    }

    /**
     * App tile in a horizontal list. It is always clickable, so taps go through the inherited
     * routing.
     */
    public static class AppListItemViewHolder extends DashboardItemHolder {
        /**
         * Cached width. updateSize skips its work while this equals the requested width.
         */
        private int blockWidth = 0;

        public View base;
        public ImageView icon;
        public TextView name;
        public TextView priceTag;

        public TextView ratingText;
        public View ratingColorBg;
        public View ratingLayout;

        public View markerNew;

        public AppListItemViewHolder(View base) {
            super(base, true);

            this.base = base;

            icon = (ImageView) base.findViewById(R.id.dashboard_app_item_icon);
            name = (TextView) base.findViewById(R.id.dashboard_app_item_name);
            name.setTypeface(AIHelper.fontRobotoCondesedRegular);

            priceTag = (TextView) base.findViewById(R.id.dashboard_app_item_price);
            priceTag.setTypeface(AIHelper.fontRobotoCondesedRegular);

            ratingText = (TextView) base.findViewById(R.id.dashboard_app_rating_text);
            ratingText.setTypeface(AIHelper.fontRobotoCondesedRegular);
            ratingColorBg = base.findViewById(R.id.dashboard_app_rating_bg);
            ratingLayout = base.findViewById(R.id.dashboard_app_rating_layout);

            markerNew = base.findViewById(R.id.dashboard_app_marker_new);
        }

        /**
         * Sets the tile width and makes the icon a square that fills the space inside the tile's
         * horizontal padding. For example, width 200 with 10 px padding on each side gives a
         * 180x180 icon.
         */
        public void updateSize(int blockWidth) {
            if (this.blockWidth != blockWidth) {
                this.blockWidth = blockWidth;

                ViewGroup.LayoutParams padding = this.base.getLayoutParams();
                padding.width = blockWidth;
                this.base.setLayoutParams(padding);

                int iconBaseSize = blockWidth - this.base.getPaddingLeft() - this.base.getPaddingRight();

                padding = icon.getLayoutParams();
                padding.width = iconBaseSize;
                padding.height = iconBaseSize;
                icon.setLayoutParams(padding);
            }
        }

        /**
         * Binds one app. It fills name, background, rating, new marker and price, then sizes the
         * tile. Only after that does it pick an icon URL matching the icon's new width.
         */
        public void updateData(Application application, boolean isNew, int blockWidth, boolean darkBG) {
            this.name.setText(application.getName());

            base.setBackgroundResource((darkBG) ? R.drawable.dashboard_item_bg_grey_border : R.drawable.dashboard_item_bg_green_border);

            // Rounds to one decimal through an integer of tenths. For example, 7.46 becomes 74.6,
            // then 75, then 7.5.
            double rating = ((double) (int) Math.round(application.getAverageRating() * 10.0) / 10.0); //round rating to 1 deciaml
            String ratingTextValue = "";
            // A rating of 0 or less leaves the text empty. Ratings below 10 are shown with a comma
            // decimal, for example "7,5". Any rating of 10 or more shows "10".
            if (rating > 0) {
                if (rating < 10) {
                    String ratingStr = String.valueOf(rating);
                    ratingTextValue = ratingStr.replace(".", ",");
                } else {
                    ratingTextValue = "10";
                }
            }
            ratingText.setText(ratingTextValue);
            // The color lookup uses the whole-number rating, so 7.5 is looked up as 8.
            ratingColorBg.setBackgroundColor(RatingTable.colorForRating((int) Math.round(rating)));
            // The rating block is visible only for ratings in (0, 10]. A new app hides it again
            // below, whatever its rating.
            ratingLayout.setVisibility((rating > 0 && rating <= 10.0) ? View.VISIBLE : View.GONE);

            // Not every layout has the new marker. When it exists and the app is new, the marker
            // takes the rating's place.
            if (this.markerNew != null) {
                this.markerNew.setVisibility((isNew) ? View.VISIBLE : View.GONE);
                if (isNew) {
                    this.ratingLayout.setVisibility(View.GONE);
                }
            }

            // A positive price is formatted into the price tag string in black. A price of zero or
            // less shows the upper-cased free label in green.
            if (application.getPrice() > 0) {
                priceTag.setTextColor(base.getContext().getResources().getColor(R.color.black));
                priceTag.setText(String.format(base.getContext().getResources().getString(R.string.recommendations_price_tag),Double.toString(application.getPrice())));
            } else {
                priceTag.setTextColor(base.getContext().getResources().getColor(R.color.green));
                priceTag.setText(base.getContext().getResources().getString(R.string.recommendations_free_tag).toUpperCase());
            }

            // Must run before the URL lookup below, because getIconUrlForSize reads the icon width
            // that updateSize sets.
            updateSize(blockWidth);

            String imgUrl = application.getIconUrlForSize(icon.getLayoutParams().width);

            if (imgUrl == null || imgUrl.length() == 0) {
                // Cancelling first keeps an earlier Picasso load for this recycled icon from
                // landing after it has been cleared.
                ImageLoader.getPicasso().cancelRequest(icon);
                icon.setImageBitmap(null);
            } else {
                // fit() scales the download to the icon's measured size.
                ImageLoader.getPicasso().load(imgUrl).fit().into(icon);
            }

        }
    }

    /**
     * Sizes the loading placeholder card inside a list of cards.
     */
    public static class CardedLoadingViewHolder {
        /**
         * Starts at -1, so the first updateSize call always applies, even for width 0.
         */
        private int blockWidth = -1;

        private View base;

        public CardedLoadingViewHolder(View base) {
            this.base = base;
        }

        public void updateSize(int width, int height) {
            if (blockWidth != width) {
                blockWidth = width;
                ViewGroup.LayoutParams base = this.base.getLayoutParams();
                // Height is the given height plus the loader dimension minus the horizontal
                // paddings. For example, 300 + 48 - 16 - 16 = 316.
                base.height = height + this.base.getResources().getDimensionPixelSize(R.dimen.app_list_loader_size) -
                        this.base.getPaddingLeft() - this.base.getPaddingRight();
                base.width = width;
                this.base.setLayoutParams(base);
            }
        }
    }

    /**
     * Single article card that fills a dashboard row. Whether a description view exists decides
     * between a fixed-height layout with a full-width image and a compact layout where the image
     * takes 46% of the width.
     */
    public static class SingleArticleItemHolder extends DashboardItemHolder implements ViewHolder {
        private int blockWidth = 0;
        private int defaultTopPadding = 0;

        public  View base;
        public  View innerBase;
        public  View innerInnerBase;
        public  ImageView img;
        public  TextView title;
        public  TextView description;
        public  View newMarker;

        public SingleArticleItemHolder(View convertView) {
            super(convertView, true);

            this.base = convertView;
            // Keeps the layout's own top padding so the card can return to it when it is not
            // placed under a title.
            defaultTopPadding = this.base.getPaddingTop();

            innerBase = convertView.findViewById(R.id.dashboard_article_item_inner_base);
            innerInnerBase = convertView.findViewById(R.id.dashboard_article_item_inner_inner_base);
            img = (ImageView)convertView.findViewById(R.id.dashboard_article_item_img);

            title = (TextView)convertView.findViewById(R.id.dashboard_article_item_title);
            title.setTypeface(AIHelper.fontRobotoCondesedRegular);

            description = (TextView)convertView.findViewById(R.id.dashboard_article_item_description);
            // The description view is optional. Its absence selects the compact sizing in
            // updateSize.
            if (description != null) description.setTypeface(AIHelper.fontRobotoCondesedRegular);

            newMarker = convertView.findViewById(R.id.dashboard_article_item_new_marker);
            ((TextView)convertView.findViewById(R.id.dashboard_article_item_new_marker_text)).setTypeface(AIHelper.fontUbuntuCondesedRegular);
        }

        /**
         * Resizes only when the width changes. A positive height is applied only when a
         * description exists. Otherwise every level wraps its content.
         */
        public void updateSize(int width, boolean hasTitle, int height) {
            if (blockWidth != width) {
                blockWidth = width;
                ViewGroup.LayoutParams base = this.base.getLayoutParams();
                base.width = width;

                if (description == null || height <= 0) {
                    base.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    base.height = height;
                }

                this.base.setLayoutParams(base);

                // Under a block title, the top padding becomes dashboard_titled_block_top_padding.
                // Otherwise it returns to the value captured in the constructor.
                this.base.setPadding(this.base.getPaddingLeft(),
                        (hasTitle) ?
                                this.base.getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_titled_block_top_padding) :
                                defaultTopPadding,
                        this.base.getPaddingRight(),
                        this.base.getPaddingBottom());

                ViewGroup.LayoutParams innerBase = this.innerBase.getLayoutParams();
                if (description == null || height <= 0) {
                    innerBase.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Reads the base padding after setPadding above, so the new top padding is
                    // subtracted. For example, height 400 with paddings 24 and 8 gives 368.
                    innerBase.height = height - this.base.getPaddingTop() - this.base.getPaddingBottom();
                }
                this.innerBase.setLayoutParams(innerBase);

                if (this.innerInnerBase != null) {
                    ViewGroup.LayoutParams innerInnerBase = this.innerInnerBase.getLayoutParams();
                    if (description == null || height <= 0) {
                        innerInnerBase.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        // Also subtracts the inner base's vertical padding. Continuing the
                        // example, 368 - 8 - 8 = 352.
                        innerInnerBase.height = height - this.base.getPaddingTop() - this.base.getPaddingBottom() - this.innerBase.getPaddingTop() - this.innerBase.getPaddingBottom();
                    }
                    this.innerInnerBase.setLayoutParams(innerInnerBase);
                }

                int imgSpreadSize = 0;
                if (description == null) {
                    // Compact layout: the image takes 46% of the card width, so 400 gives 184.
                    // With a description, it spans the width inside the card's horizontal padding.
                    imgSpreadSize = (int) (blockWidth * 0.46);
                } else {
                    imgSpreadSize = blockWidth - this.base.getPaddingLeft() - this.base.getPaddingRight();
                }

                // The image's parent layout type decides the sizing. Under a LinearLayout only the
                // width changes. Under a RelativeLayout the height follows at 130:213, so width
                // 368 gives 130 * 368 / 213 = 224.
                if (img.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) img.getLayoutParams();
                    imageParams.width = imgSpreadSize;
                    img.setLayoutParams(imageParams);
                } else if (img.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
                    imageParams.width = imgSpreadSize;
                    imageParams.height = 130 * imageParams.width / 213; //keep ratio
                    img.setLayoutParams(imageParams);
                }
            }
        }
    }

    public static class LoadingViewHolder {

    }

    /**
     * Placeholder shown when a list has no items. updateSize only records the width and changes no
     * layout.
     */
    public static class EmptyListViewHolder  {
        private View base;
        public TextView textView;

        private int blockWidth = -1;

        public EmptyListViewHolder(View convertView) {
            base = convertView;
            textView = (TextView) convertView.findViewById(R.id.text);
            textView.setTypeface(AIHelper.fontRobotoRegular);
        }

        public void updateSize(int width) {
            if (blockWidth != width) {
                blockWidth = width;

            }
        }
    }

    /**
     * Single app card that fills a dashboard row with a banner image, name, category and price
     * views.
     */
    public static class SingleAppItemHolder extends DashboardItemHolder implements ViewHolder {
        private int blockWidth = 0;
        private int defaultTopPadding = 0;

        public  View base;
        public  View innerBase;
        public  ImageView banner;
        public  TextView name;
        public  TextView category;
        public  TextView priceTagOld;
        public  TextView priceTagNew;
        public  View priceContaier;
        public  View priceContaierAdditional;

        public  View appOfTheDayMarker;

        public SingleAppItemHolder(View convertView) {
            super(convertView, true);

            base = convertView;
            // Keeps the layout's own top padding so updateSize can restore it for cards without a
            // title.
            defaultTopPadding = this.base.getPaddingTop();

            innerBase = convertView.findViewById(R.id.dashboard_app_item_base);

            banner = (ImageView)convertView.findViewById(R.id.dashboard_app_item_banner);

            name = (TextView)convertView.findViewById(R.id.dashboard_app_item_name);
            name.setTypeface(AIHelper.fontRobotoRegular);
            category = (TextView)convertView.findViewById(R.id.dashboard_app_item_category);
            category.setTypeface(AIHelper.fontRobotoRegular);

            ((TextView)convertView.findViewById(R.id.dashboard_app_item_app_of_the_day_marker_text)).setTypeface(AIHelper.fontUbuntuCondesedRegular);

            priceTagOld = (TextView)convertView.findViewById(R.id.dashboard_app_item_price_old);
            priceTagOld.setTypeface(AIHelper.fontRobotoCondesedRegular);
            priceTagNew = (TextView)convertView.findViewById(R.id.dashboard_app_item_price_new);
            priceTagNew.setTypeface(AIHelper.fontRobotoCondesedRegular);
            priceContaier = convertView.findViewById(R.id.dashboard_app_item_price_block);
            priceContaierAdditional = convertView.findViewById(R.id.dashboard_app_item_price_block_additional);

            appOfTheDayMarker = convertView.findViewById(R.id.dashboard_app_item_app_of_the_day_marker);
        }

        /**
         * Resizes only when the width changes. A positive height fixes the card height and
         * stretches the banner. Otherwise the card wraps its content and the banner keeps a
         * 1024:500 ratio.
         */
        public void updateSize(int width, boolean hasTitle, int height) {
            if (blockWidth != width) {
                blockWidth = width;
                ViewGroup.LayoutParams base = this.base.getLayoutParams();
                base.width = width;

                if (height <= 0) {
                    base.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    base.height = height;
                }

                this.base.setLayoutParams(base);

                this.base.setPadding(this.base.getPaddingLeft(),
                        (hasTitle) ?
                                this.base.getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_titled_block_top_padding) :
                                defaultTopPadding,
                        this.base.getPaddingRight(),
                        this.base.getPaddingBottom());

                // The banner width is the card width minus the inner base's horizontal padding.
                // Without a fixed height, 1000 gives 1000 * 500 / 1024 = 488.
                int bannerWidth = width - this.innerBase.getPaddingLeft() - this.innerBase.getPaddingRight();
                ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
                bannerParams.width = bannerWidth;
                if (height <= 0) {
                    bannerParams.height = bannerWidth * 500 / 1024;
                } else {
                    bannerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                banner.setLayoutParams(bannerParams);
            }
        }
    }

    /**
     * Local-top card. It installs its own click listener instead of the inherited one, so a click
     * always opens the LOCAL_TOP page, whatever the item id, and without checking canClick.
     */
    public static class LocalTopAppItemHolder extends DashboardItemHolder implements ViewHolder {
        private int blockWidth = 0;
        private int defaultTopPadding = 0;
        /**
         * Country set by updateData. A click stores it as the local-top country preference before
         * opening the page.
         */
        private String countryName = null;

        public  View base;
        public  View innerBase;
        public  View innerInnerBase;

        public  View bannerImage;
        public  View bannerLayout;

        public  ImageView icon;
        public  ImageView flagIcon;
        public  TextView blockTitle;

        public  TextView name;
        public  TextView priceTag;

        public  TextView viewMoreBtn;

        public LocalTopAppItemHolder(View convertView) {
            super(convertView, false);

            base = convertView;
            defaultTopPadding = this.base.getPaddingTop();

            base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity context = (Activity) view.getContext();
                    if (context == null) {
                        return;
                    }

                    // A null or empty country leaves the stored preference unchanged.
                    if (countryName != null && countryName.length() > 0) {
                        PreferenceController.putString(context,
                                context.getResources().getString(R.string.local_top_country_preference),
                                countryName);
                    }
                    Intent intent = new Intent(context, RecommendationsPagerActivity.class);
                    intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.LOCAL_TOP);
                    context.startActivity(intent);
                }
            });

            innerBase = convertView.findViewById(R.id.dashboard_local_top_item_inner_base);
            innerInnerBase = convertView.findViewById(R.id.dashboard_local_top_item_inner_inner_base);

            bannerImage = convertView.findViewById(R.id.dashboard_local_top_banner_img);
            bannerLayout = convertView.findViewById(R.id.dashboard_local_top_banner);

            icon = (ImageView)convertView.findViewById(R.id.dashboard_app_item_icon);

            flagIcon = (ImageView)convertView.findViewById(R.id.dashboard_local_top_item_country_marker_flag);
            blockTitle = (TextView)convertView.findViewById(R.id.dashboard_local_top_item_country_marker_text);
            blockTitle.setTypeface(AIHelper.fontUbuntuCondesedRegular);
            blockTitle.setText(base.getContext().getResources().getString(R.string.local_top_title).toUpperCase());

            name = (TextView)convertView.findViewById(R.id.dashboard_app_item_name);
            name.setTypeface(AIHelper.fontRobotoRegular);

            priceTag = (TextView)convertView.findViewById(R.id.dashboard_app_item_price);
            priceTag.setTypeface(AIHelper.fontRobotoRegular);

            viewMoreBtn = (TextView)convertView.findViewById(R.id.dashboard_local_top_view_more_btn);
            viewMoreBtn.setTypeface(AIHelper.fontRobotoRegular);
            viewMoreBtn.setText(base.getContext().getResources().getString(R.string.view_more).toUpperCase());
        }

        /**
         * Resizes only when the width changes. The icon side is the caller's iconSize, so a new
         * iconSize at the same width is not applied.
         */
        public void updateSize(int width, boolean hasTitle, int iconSize, int height) {
            if (blockWidth != width) {
                blockWidth = width;
                ViewGroup.LayoutParams base = this.base.getLayoutParams();
                base.width = width;

                if (height <= 0) {
                    base.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    base.height = height;
                }

                this.base.setLayoutParams(base);

                this.base.setPadding(this.base.getPaddingLeft(),
                        (hasTitle) ?
                                this.base.getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_titled_block_top_padding) :
                                defaultTopPadding,
                        this.base.getPaddingRight(),
                        this.base.getPaddingBottom());

                ViewGroup.LayoutParams innerInnerBase = this.innerInnerBase.getLayoutParams();
                if (height <= 0) {
                    innerInnerBase.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // The inner-inner height removes both the inner and the outer vertical
                    // paddings, with the outer top padding read after setPadding above.
                    innerInnerBase.height = height - this.innerBase.getPaddingTop() - this.innerBase.getPaddingBottom() -
                            this.base.getPaddingTop() - this.base.getPaddingBottom();
                }
                this.innerInnerBase.setLayoutParams(innerInnerBase);

                ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
                iconParams.width = iconSize;
                iconParams.height = iconSize;
                icon.setLayoutParams(iconParams);
            }
        }

        /**
         * Binds the app's name, price, icon and the country flag. It stores the country for the
         * click listener and sizes the card before the icon width is read for URL selection.
         */
        public void updateData(Application item, String flagUrl, String countryName, int blockWidth, boolean blockHasTitle, int iconSize, int height) {
            this.countryName = countryName;

            name.setText(item.getName());

            if (item.getPrice() > 0) {
                priceTag.setTextColor(base.getContext().getResources().getColor(R.color.black));
                priceTag.setText(String.format(base.getContext().getResources().getString(R.string.recommendations_price_tag),Double.toString(item.getPrice())));
            } else {
                priceTag.setTextColor(base.getContext().getResources().getColor(R.color.green));
                priceTag.setText(base.getContext().getResources().getString(R.string.recommendations_free_tag).toUpperCase());
            }

            // Must come before getIconUrlForSize, which depends on the icon width set here.
            updateSize(blockWidth, blockHasTitle, iconSize, height);

            String imgUrl = item.getIconUrlForSize(icon.getLayoutParams().width);

            if (imgUrl == null || imgUrl.length() == 0) {
                // Cancels any pending load for this recycled icon before clearing it.
                ImageLoader.getPicasso().cancelRequest(icon);
                icon.setImageBitmap(null);
            } else {
                ImageLoader.getPicasso()
                        .load(imgUrl)
                        .fit()
                        .into(icon);
            }

            // Without a flag URL, the flag is cleared and removed from the layout. Otherwise it is
            // shown and loaded.
            if (flagUrl == null || flagUrl.length() == 0) {
                flagIcon.setImageBitmap(null);
                flagIcon.setVisibility(View.GONE);
            } else {
                flagIcon.setVisibility(View.VISIBLE);
                ImageLoader.getPicasso()
                        .load(flagUrl)
                        .fit()
                        .into(flagIcon);
            }
        }
    }

    /**
     * Category tile. It replaces the inherited listener with one that opens the CATEGORIES pager
     * page for the bound category id.
     */
    public static class CategoryItemViewHolder extends DashboardItemHolder {
        private int blockWidth = 0;

        public View base;
        public View innerBg;
        public ImageView img;
        public TextView title;

        public CategoryItemViewHolder(View base) {
            super(base, false);

            this.base = base;

            innerBg = base.findViewById(R.id.dashboard_category_item_inner_background);

            img = (ImageView) base.findViewById(R.id.dashboard_category_item_img);

            title = (TextView) base.findViewById(R.id.dashboard_category_item_title);
            title.setTypeface(AIHelper.fontUbuntuCondesedRegular);

            this.base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity context = (Activity) view.getContext();
                    // Needs a strictly positive id, so an id of 0 is also ignored, unlike the base
                    // listener, which only rejects negative ids.
                    if (context == null || itemId <= 0) return;
                    if (context instanceof BaseActivity) {
                        if (!((BaseActivity)context).canClick()) return;
                    }

                    Intent intent = new Intent(context, RecommendationsPagerActivity.class);
                    intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.CATEGORIES);
                    intent.putExtra("com.telbenix.androidinformer.page.CATEGORY_ID", itemId);

                    context.startActivity(intent);
                }
            });
        }

        /**
         * Resizes only when the width changes. The image is a square that fills the space inside
         * the padding of both the tile and its inner background. For example, 300 - 8 - 8 - 6 - 6
         * = 272.
         */
        public void updateSize(int blockWidth) {
            if (this.blockWidth != blockWidth) {
                this.blockWidth = blockWidth;

                ViewGroup.LayoutParams params = this.base.getLayoutParams();
                params.width = blockWidth;
                this.base.setLayoutParams(params);

                int imgSize = blockWidth - this.base.getPaddingLeft() - this.base.getPaddingRight() - innerBg.getPaddingLeft() - innerBg.getPaddingRight();

                params = img.getLayoutParams();
                params.width = imgSize;
                params.height = imgSize;
                img.setLayoutParams(params);
            }
        }

    }
}
