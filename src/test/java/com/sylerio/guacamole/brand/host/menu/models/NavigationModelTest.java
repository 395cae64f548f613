/*
 * Checks that the navigation model turns a station's features document into the side menu. It
 * gives a map of which menu links are visible, and a map of the label and icon for each link. The
 * localization model is faked and fed a JSON document. Visibility comes out as a default map first
 * and then a map built from the features. Customization comes out as one map, with entries only
 * for pages that are not switched off.
 */
package com.sylerio.guacamole.brand.host.menu.models;

import static com.sylerio.guacamole.Fakes.localizationModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The side menu follows the station's features: which pages it offers, with their labels and
 * icons.
 */
public class NavigationModelTest {
    /**
     * Features document shared with BrandHostPresenterTest. Radio and settings carry no enabled
     * flag. Schedule and change_location are enabled. News and my_radio are disabled, and my_radio
     * has no label or icon at all.
     */
    public static final String DETAILS = "{\"features\": {"
            + "\"radio\": {\"label\": \"Listen live\", \"icon\": \"radio\"},"
            + "\"schedule\": {\"enabled\": true, \"label\": \"Shows\", \"icon\": \"catchup\"},"
            + "\"news\": {\"enabled\": false, \"label\": \"News\", \"icon\": \"hot\"},"
            + "\"my_radio\": {\"enabled\": false},"
            + "\"change_location\": {\"enabled\": true, \"label\": \"Your area\", \"icon\": \"change_location\"},"
            + "\"settings\": {\"label\": \"Settings\", \"icon\": \"tools\"}}}";

    /**
     * Built through the generated factory and members injector, so the model gets its localization
     * model the same way the app's injection would supply it.
     */
    private final NavigationModel mModel = NavigationModel_Factory.create(NavigationModel_MembersInjector.create(
            () -> localizationModel(DETAILS))).get();

    @Test
    public void menuShowsTheDefaultPagesUntilTheFeaturesArrive() {
        // toList().toBlocking().single() gathers every emission until the stream completes. The
        // test therefore relies on the visibility stream completing, with the defaults at index 0
        // and the features-based map at index 1.
        final List<Map<MenuLink, Boolean>> visibility = mModel.getMenuLinkVisibilityObservable().toList().toBlocking().single();

        // The default map, emitted before any features are read, shows live radio and settings and
        // hides schedule.
        assertEquals(true, visibility.get(0).get(MenuLink.LIVE_RADIO));
        assertEquals(false, visibility.get(0).get(MenuLink.SCHEDULE));
        assertEquals(true, visibility.get(0).get(MenuLink.SETTINGS));

        // The second map follows DETAILS. Schedule is shown because enabled is true, and news and
        // my_radio are hidden because enabled is false. change_location maps to
        // MenuLink.LOCALIZATION.
        assertEquals(true, visibility.get(1).get(MenuLink.SCHEDULE));
        assertEquals(false, visibility.get(1).get(MenuLink.NEWS));
        assertEquals(false, visibility.get(1).get(MenuLink.MY_RADIO));
        assertEquals(true, visibility.get(1).get(MenuLink.LOCALIZATION));
    }

    @Test
    public void pagesWhoseFeatureIsAbsentAreHidden() {
        // A features document that names only schedule, to see how the pages it leaves out are
        // treated.
        final NavigationModel model = NavigationModel_Factory.create(NavigationModel_MembersInjector.create(
                () -> localizationModel("{\"features\": {\"schedule\": {\"enabled\": true}}}"))).get();

        // last() skips the default map and reads the one built from this document.
        final Map<MenuLink, Boolean> visibility = model.getMenuLinkVisibilityObservable().toBlocking().last();

        assertEquals(true, visibility.get(MenuLink.SCHEDULE));
        // News and change_location do not appear in the document, and both come out false, so a
        // missing feature counts as hidden.
        assertEquals(false, visibility.get(MenuLink.NEWS));
        assertEquals(false, visibility.get(MenuLink.LOCALIZATION));
    }

    @Test
    public void enabledPagesTakeTheirLabelAndIconFromTheFeatures() {
        // single() also asserts that customization is emitted exactly once.
        final Map<MenuLink, MenuItemInfo> customization = mModel.getMenuLinkCustomizationObservable().toBlocking().single();

        // MenuItemInfo takes the icon first and the label second. Radio gets an entry even though
        // it has no enabled flag, because only an explicit false removes one.
        assertEquals(new MenuItemInfo("radio", "Listen live"), customization.get(MenuLink.LIVE_RADIO));
        assertEquals(new MenuItemInfo("catchup", "Shows"), customization.get(MenuLink.SCHEDULE));
        assertEquals(new MenuItemInfo("change_location", "Your area"), customization.get(MenuLink.LOCALIZATION));
        assertEquals(new MenuItemInfo("tools", "Settings"), customization.get(MenuLink.SETTINGS));
        // News has a label and an icon, but enabled is false, so it gets no entry at all.
        assertFalse(customization.containsKey(MenuLink.NEWS));
    }
}
