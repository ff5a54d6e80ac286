/*
 * Shows app categories as a list with two row kinds. Global app and game categories get a colored
 * row with a color background and an icon loaded through Picasso, and the rest get a plain row.
 * getItemViewType picks the kind from the item, and getView uses it to reuse or inflate the
 * matching layout. A plain row's background also depends on the kind of the row below it.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenix.androidinformer.ORM.AppsCategory;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;

public class CategoriesAdapter extends ArrayAdapter<AppsCategory>{

	private final LayoutInflater mInflater;

	private final int blockWidth;

	private final static int COLORED = 0;
	private final static int REGULAR = 1;

	public CategoriesAdapter(Context context, int blockWidth){
		super(context, -1);
		this.blockWidth = blockWidth;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppsCategory item = getItem(position);

		int viewType = getItemViewType(position);

		View view = convertView;
		// A recycled view is reused only when its tag holds the holder class for this kind;
		// otherwise that kind's layout is inflated.
		if (viewType == REGULAR){
			CategoryViewHolder holder = null;

			if (view != null && view.getTag() != null
					&& view.getTag() instanceof CategoryViewHolder){
				holder = (CategoryViewHolder) view.getTag();
			}
			else {
				view = mInflater.inflate(R.layout.category_list_view, parent, false);
				holder = new CategoryViewHolder(view);
			}

			holder.text.setText(item.getName());
			// A plain row gets the separator-line background only when the next row is also plain;
			// for the last row getItemViewType returns -1, so it gets the plain background.
			// Example: plain, plain, colored draws a line under the first row only.
			if (getItemViewType(position + 1) == REGULAR){
				holder.base.setBackgroundResource(R.drawable.category_bg_selector_with_line);
			}
			else {
				holder.base.setBackgroundResource(R.drawable.category_bg_selector);
			}
		}
		else{
			ColoredCategoryViewHolder holder = null;

			if (view != null && view.getTag() != null
					&& view.getTag() instanceof ColoredCategoryViewHolder){
				holder = (ColoredCategoryViewHolder) view.getTag();
			}
			else {
				view = mInflater.inflate(R.layout.category_list_view_colored, parent, false);
				holder = new ColoredCategoryViewHolder(view);
			}

			holder.text.setText(item.getName());
			holder.colorBg.setBackgroundColor(item.getColor());

			// fit() scales the image to the icon view's size.
			ImageLoader.getPicasso().load(item.getImageUrl()).fit().into(holder.icon);

		}

		return view;
	}

	@Override
	public int getItemViewType(int position){
		// Positions past the end give -1, which lets getView's lookahead treat the last row as
		// followed by a non-plain row.
		if (position < getCount()){
			AppsCategory item = getItem(position);
			return (item.isAppsGlobal() || item.isGamesGlobal()) ? COLORED : REGULAR;
		}
		else {
			return -1;
		}
	}

	@Override
	public int getViewTypeCount(){
		// Must match the two kinds, COLORED and REGULAR.
		return 2;
	}

	private static class ColoredCategoryViewHolder{

		public View base;
		public TextView text;
		public View colorBg;
		public ImageView icon;

		public ColoredCategoryViewHolder(View view) {
			base = view;
			text = (TextView) view.findViewById(R.id.category_title);
			text.setTypeface(AIHelper.fontRobotoRegular);
			colorBg = view.findViewById(R.id.category_color_bg);
			icon = (ImageView) view.findViewById(R.id.category_icon);
		}
	}

	private static class CategoryViewHolder{

		public View base;
		public TextView text;

		public CategoryViewHolder(View view) {
			base = view;
			text = (TextView) view.findViewById(R.id.category_title);
			text.setTypeface(AIHelper.fontRobotoRegular);
		}
	}

}
