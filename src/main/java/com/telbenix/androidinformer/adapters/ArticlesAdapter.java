/*
 * Supplies the cells for a row-based article list: createListItem reuses or inflates a cell, sets
 * its title, width and article, and loads its thumbnail through Picasso. A click is ignored while
 * the hosting BaseActivity refuses clicks. Inside ArticleListActivity it asks the activity to
 * select the article and, on success, marks it selected and refreshes the list; elsewhere it opens
 * the article page, but only while online.
 */
package com.telbenix.androidinformer.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telbenix.androidinformer.ArticleListActivity;
import com.telbenix.androidinformer.ArticlePageActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;

public class ArticlesAdapter extends GenericRowListAdapter<Article> {

  public ArticlesAdapter(Context context, int cellHeight, int screenWidth) {
    super(context, cellHeight, screenWidth);
  }

  @Override
  protected View createListItem(ViewGroup root, View convertView, Article item,
      int columnWidth) {

    View view = null;
    ArticleItemViewHolder holder = null;

    // Reuses convertView only when its tag is an ArticleItemViewHolder; otherwise a new cell is
    // inflated and tagged.
    if (convertView != null && convertView.getTag() != null
        && convertView.getTag() instanceof ArticleItemViewHolder) {
      view = convertView;
      holder = (ArticleItemViewHolder) view.getTag();
    } else {
      view = mInflater.inflate(R.layout.article_list_item, root, false);
      holder = new ArticleItemViewHolder(view);
      view.setTag(holder);
    }

    holder.title.setText(item.getTitle());
    holder.updateSize(columnWidth, -1);

    holder.setArticle(item);

    // With no thumbnail the pending load is cancelled first, so a recycled cell cannot receive the
    // previous article's picture later, and then the image is cleared.
    if (item.getThumbnailSmall() == null
        || item.getThumbnailSmall().length() == 0) {
      ImageLoader.getPicasso().cancelRequest(holder.img);
      holder.img.setImageBitmap(null);
    } else {
      ViewGroup.LayoutParams params = holder.img.getLayoutParams();
      // Fits the picture into a square of the larger layout side; a 120 by 80 view gives a 120 by
      // 120 bound.
      int maxSize = Math.max(params.width, params.height);

      ImageLoader.FitTransform fitTransformation = new ImageLoader.FitTransform(maxSize, maxSize);

      ImageLoader.getPicasso().load(item.getThumbnailSmall())
          .transform(fitTransformation).into(holder.img);
    }

    return view;
  }

  private class ArticleItemViewHolder extends CardAdaptersBase.ArticleItemViewHolder {

    /**
     * Read at click time, so a recycled cell acts on whatever article it was last bound to.
     */
    private Article article = null;

    public ArticleItemViewHolder(View view) {
      super(view, false);

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          if (article != null && view.getContext() != null
              && view.getContext() instanceof Activity) {
            Activity ctx = (Activity) view.getContext();
            if (ctx instanceof BaseActivity
                && !((BaseActivity) ctx).canClick()) {
              return;
            }

            if (ctx != null && ctx instanceof ArticleListActivity) {
              if (((ArticleListActivity) ctx).selectedInfo(article)) {
                setSelectedId(article.getArticleId());
                notifyDataSetChanged();
              }
            } else if (AIHelper.isOnline(true)) {
              // The list refreshes only when the page was actually opened.
              if (ArticlePageActivity.openArticlePage(article, ctx)) {
                notifyDataSetChanged();
              }
            }
          }
        }
      });
    }

    public void setArticle(Article article) {
      this.article = article;
    }
  }
}
