/*
 * List adapter for related articles. Each row reuses the news list item layout and binds it
 * through NewsListAdapter.ViewHolder. A click on a row is forwarded to the article view's
 * onRelatedArticleClicked. setData replaces the contents only when the new items do not equal the
 * last stored list.
 */
package com.sylerio.guacamole.news.article.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.stream.StreamUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.adapters.NewsListAdapter;
import com.sylerio.guacamole.news.article.views.IArticleView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.types.OnViewHolderClickListener;

import java.util.List;

import java8.util.stream.Collectors;

public class RelatedArticlesAdapter extends ArrayAdapter<NewsContentItemDTO>
{
	private static final Logger LOG = Logger.FACTORY.create(RelatedArticlesAdapter.class);

	private final IArticleView mView;
	private List<NewsContentItemDTO> mObjects;

	public RelatedArticlesAdapter(Context context, IArticleView view)
	{
		// The resource id is 0 because getView inflates its own row layout rather than using
		// ArrayAdapter's default view.
		super(context, 0);
		this.mView = view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final NewsContentItemDTO data = getItem(position);

		if (convertView == null)
		{
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.news_list_item, parent, false);
		}

		ButterKnife.bind(this, convertView);

		// A new ViewHolder and click listener are built on every call, recycled rows included, so
		// each click reports the row's current item.
		NewsListAdapter.ViewHolder viewHolder = new NewsListAdapter.ViewHolder(convertView, new OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider>()
		{
			@Override
			public void onItemClick(NewsContentItemDTO clickedItem, ISharedAnimationProvider imageView)
			{
				mView.onRelatedArticleClicked(clickedItem, imageView);
			}
		});
		viewHolder.setData(data);
		return convertView;
	}

	public void setData(Iterable<NewsContentItemDTO> itemDTOs)
	{
		// On the first call mObjects is null, so equals returns false and the data loads; after
		// that, a List with the same elements in the same order skips the reload.
		if (!itemDTOs.equals(mObjects))
		{
			mObjects = StreamUtils
					.stream(itemDTOs)
					.collect(Collectors.toList());
			// While notifyOnChange is on, ArrayAdapter tells its observers of the change after
			// both clear and addAll.
			clear();
			addAll(mObjects);
		}

	}
}
