/*
 * Checks the legal presenter with a faked localization model. It lists the station's legal links
 * followed by a local library licences page, and opens the link tapped. A station with no legal
 * feature gets the data error. attach builds the presenter with an error handler that never
 * retries and a resource provider over the Robolectric application. The view is an anonymous
 * recorder whose fields the asserts read.
 */
package com.sylerio.guacamole.legal.presenters;

import static com.sylerio.guacamole.Fakes.localizationModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.legal.views.ILegalView;
import com.sylerio.guacamole.legal.views.LegalViewListener;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.ResourceProvider_Factory;
import com.sylerio.guacamole.utils.ResourceProvider_MembersInjector;
import com.sylerio.guacamole.webpage.data.WebPageAsset;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The legal page lists the station's legal links and the app's library licences, and opens the
 * one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPresenterTest {
    /**
     * Links the presenter passed to setLegalLinks.
     */
    private List<WebPageAsset> mLinks;
    private LegalViewListener mListener;
    /**
     * The title, url and isLocal of the last page opened, joined by spaces.
     */
    private String mOpened;
    private boolean mDataError;

    @Test
    public void legalLinksAndLicencesOpenWhenTapped() {
        // One station link from the legal feature.
        attach("{\"features\": {\"legal\": {\"links\": [{\"title\": \"Privacy\", \"url\": \"http://privacy\"}]}}}");

        // WebPageAsset takes title, url and a local flag. Station links are not local, and the
        // licences page is appended after them as a local asset.
        assertEquals(Arrays.asList(new WebPageAsset("Privacy", "http://privacy", false),
                new WebPageAsset("Library licences", "library_licences.html", true)), mLinks);
        // Tapping the licences entry opens it with its own title, url and local flag.
        mListener.linkClicked(mLinks.get(1));
        assertEquals("Library licences library_licences.html true", mOpened);
    }

    @Test
    public void stationWithoutLegalLinksShowsTheDataError() {
        // With no legal feature, the view gets onDataError instead of a list.
        attach("{\"features\": {}}");

        assertTrue(mDataError);
    }

    private void attach(final String details) {
        final ErrorHandler errorHandler = new ErrorHandler();
        // The retry function never resubscribes, so the data error is final.
        ErrorHandler_MembersInjector.create(() -> errors -> Observable.never()).injectMembers(errorHandler);
        final ResourceProvider resources = ResourceProvider_Factory.create(
                ResourceProvider_MembersInjector.create(RuntimeEnvironment::getApplication)).get();
        LegalPresenter_Factory.create(LegalPresenter_MembersInjector.create(
                () -> localizationModel(details), () -> resources, RetryHandler::new, () -> errorHandler)).get()
                .onAttach(new ILegalView() {
                    @Override public void addListener(final LegalViewListener listener) { mListener = listener; }
                    @Override public void removeListener(final LegalViewListener listener) { }
                    @Override public void setLegalLinks(final List<WebPageAsset> links) { mLinks = links; }
                    @Override public void openWebPage(final String title, final String url, final boolean isLocal) {
                        mOpened = title + " " + url + " " + isLocal;
                    }
                    @Override public void onNetworkError() { }
                    @Override public void onDataError() { mDataError = true; }
                });
        // Runs the presenter's main-thread work so the view callbacks have happened before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
