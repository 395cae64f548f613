/*
 * Supplies one list row per FilmstripModel: getView reuses or inflates the filmstrip layout, binds
 * its title, see-all button and RecyclerView onto this adapter's own fields with ButterKnife, then
 * fills them from the model. Clicks on the button or on an inner item are forwarded to the
 * IFilmstripListView given at construction. setData swaps in a new list only when it differs from
 * the one last stored.
 */
package com.sylerio.guacamole.news.filmstrip.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.stream.StreamUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.filmstrip.models.FilmstripModel;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;
import com.sylerio.guacamole.utils.VersionUtils;

import java.util.List;

import java8.util.stream.Collectors;

/**
 * Adapter that shows one filmstrip row per {@link FilmstripModel}.
 */
public class FilmstripListAdapter extends ArrayAdapter<FilmstripModel> {
    private static final Logger LOG = Logger
            .FACTORY
            .create(FilmstripListAdapter.class);

    /**
     * Receives the see-all and item click callbacks from every row.
     */
    private final IFilmstripListView mView;

    /**
     * Copy of the list last passed to setData, kept only to skip reloading identical data; null
     * until the first call.
     */
    private List<FilmstripModel> mObjects;

    /**
     * These three fields are repointed on each getView call, so they refer to the most recently
     * bound row and are meaningful only inside that call.
     */
    @BindView(R.id.filmstrip_title)
    TextView mTitle;
    @BindView(R.id.see_all)
    AppCompatButton mSeeAll;
    @BindView(R.id.filmstrip_recycler)
    RecyclerView mRecyclerView;

    public FilmstripListAdapter(Context context, IFilmstripListView view) {
        // Resource id 0 is passed because getView inflates its own layout rather than using
        // ArrayAdapter's default row.
        super(context, 0);
        mView = view;
    }

    @Override
    @NonNull
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        final FilmstripModel feature = getItem(position);

        // A recycled row is reused as is; a new one is inflated with attachToRoot false so the
        // list itself adds it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.filmstrip, parent, false);
        }

        // Must run before the fields below are touched, since it is what points them at this row's
        // views.
        ButterKnife.bind(this, convertView);

        mTitle.setText(feature.getHeading());

        // Both branches set the listener because a recycled row may still carry the previous row's
        // click handler.
        if (feature.isHasMore()) {
            mSeeAll.setVisibility(View.VISIBLE);
            mSeeAll.setOnClickListener(v -> {
                mView.openAllNewsActivity(feature);
            });
        } else {
            mSeeAll.setVisibility(View.GONE);
            mSeeAll.setOnClickListener(null);
        }

        // A new inner adapter is built on every bind, wrapping this row's content; item clicks
        // pass the article and its shared-animation provider straight to the view.
        mRecyclerView.setAdapter(new FilmstripAdapter((NewsContentItemDTO article, ISharedAnimationProvider sharedView) -> {
            mView.onFilmstripItemClicked(article, sharedView);
        }, feature.getContent()));

        if (VersionUtils.isLollipop()) {
            mRecyclerView.setNestedScrollingEnabled(false);
        }

        return convertView;
    }

    /**
     * Empty or unchanged input: on the first call mObjects is null, so the data always loads; a
     * List equal element by element to mObjects makes equals true and skips clear and addAll,
     * avoiding a redraw.
     */
    public void setData(Iterable<FilmstripModel> filmstrips) {
        if (!filmstrips.equals(mObjects)) {
            mObjects = StreamUtils.stream(filmstrips).collect(Collectors.toList());

            clear();
            addAll(mObjects);
        }
    }
}
