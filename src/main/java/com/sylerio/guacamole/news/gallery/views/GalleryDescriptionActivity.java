/*
 * Shows one gallery page's title, description and image, taken from the intent extras that
 * GalleryActivity.showPageDetails sets. onCreate fills the views and builds a share behavior whose
 * text is the page URL followed by the title. That behavior is kept in a field so onDestroy can
 * remove it. A result with request code 49 and RESULT_OK makes the activity notify each
 * GalleryDescriptionViewListener with the page path.
 */
package com.sylerio.guacamole.news.gallery.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.ShareableActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.toolbar.CollapsingToolbarBehavior;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class GalleryDescriptionActivity
        extends BrandActivity
        implements IGalleryDescriptionView {

    /**
     * Public so the launching activity writes the extras under exactly these keys.
     */
    public static final String TITLE_EXTRA_KEY = "title";
    public static final String DESCRIPTION_EXTRA_KEY = "description";
    public static final String IMAGE_URL_EXTRA_KEY = "image";
    public static final String PAGE_URL_BASE_EXTRA_KEY = "url_base";
    public static final String PAGE_URL_PATH_EXTRA_KEY = "url_path";

    @BindView(R.id.image) UniversalImageView mImage;

    @BindView(R.id.title) TextView mTitle;

    @BindView(R.id.description) TextView mDescription;

    @Inject GalleryDescriptionPresenter mPresenter;

    private IActivityBehavior mShareBehavior;

    private final List<GalleryDescriptionViewListener> mListeners
            = new LinkedList<>();

    public GalleryDescriptionActivity() {
        super();
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new CollapsingToolbarBehavior());
        // The lambda defers reading mPresenter until after injection in onCreate; at construction
        // the field is still null.
        addBehavior(new PresenterBehavior(this, ()->mPresenter));
        addBehavior(new SignInBehavior());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Here the layout is set before injection, and ButterKnife.bind must come after
        // setContentView so the three views can be found.
        setContentView(R.layout.gallery_description_activity);

        getInjector().inject(this);

        ButterKnife.bind(this);

        // The launching intent must carry extras. Without them getExtras returns null, and the
        // getString calls that follow would throw.
        Bundle extras = getIntent().getExtras();

        String title = extras.getString(TITLE_EXTRA_KEY);
        // The same title is shown as the activity title and in the title TextView.
        this.setTitle(title);
        this.mTitle.setText(title);

        this.mDescription.setText(extras.getString(DESCRIPTION_EXTRA_KEY));
        this.mImage.setUrl(extras.getString(IMAGE_URL_EXTRA_KEY));


        // Shares the page url followed by the title.
        mShareBehavior =
              new ShareableActivityBehavior(
                      getString(R.string.share_article_dialog_title),
                      extras.getString(PAGE_URL_BASE_EXTRA_KEY,"")
                      +extras.getString(PAGE_URL_PATH_EXTRA_KEY,"")
                              + " "
                              + title,
                      "");
        // Example: base "B", path "P" and title "T" give the text "BP T". Missing URL keys default
        // to "", so with only a title the text is " T".
        addBehavior(this.mShareBehavior);
    }

    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data) {

        // Only request code 49 with RESULT_OK notifies listeners. Each gets the path from this
        // activity's own launching intent, not from data, or "" if the key is absent.
        if (requestCode == 49 &&
                resultCode == RESULT_OK) {

            Bundle extras = getIntent().getExtras();
            Iterables.forEach(
                    this.mListeners,
                    listener->listener.onGalleryShared(
                                    extras.getString(PAGE_URL_PATH_EXTRA_KEY,"")));
        }
        // The base class receives every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Removes the same share behavior instance that onCreate added.
        this.removeBehavior(mShareBehavior);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The brand menu is inflated first, and super's return value is passed back unchanged, so
        // the base class decides whether the menu is shown.
        getMenuInflater().inflate(R.menu.brand, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void addListener(GalleryDescriptionViewListener listener) {
        // A listener added twice is notified twice, since the list does not check for duplicates.
        this.mListeners.add(listener);
    }

    @Override
    public void removeListener(GalleryDescriptionViewListener
                                               listener) {
        this.mListeners.remove(listener);
    }
}
