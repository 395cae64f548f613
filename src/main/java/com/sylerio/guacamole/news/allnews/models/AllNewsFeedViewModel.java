/*
 * Subclass of NewsFeedViewModel with no members of its own, made injectable through its
 * no-argument constructor and scoped with BrandScope.
 */
package com.sylerio.guacamole.news.allnews.models;

import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;

import javax.inject.Inject;

@BrandScope
public class AllNewsFeedViewModel extends NewsFeedViewModel {
    @Inject
    public AllNewsFeedViewModel()
    {
        // empty
    }
}
