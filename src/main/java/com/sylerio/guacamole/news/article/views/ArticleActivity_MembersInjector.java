/*
 * Fills the two presenter fields of ArticleActivity from Providers. injectMembers sets the
 * BrandPresenter inherited from BrandActivity first and then the ArticlePresenter. The static
 * method sets only the latter.
 */
package com.sylerio.guacamole.news.article.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.news.article.presenters.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity>
{
    private final Provider<BrandPresenter> brandPresenterProvider;
    private final Provider<ArticlePresenter> presenterProvider;

    public ArticleActivity_MembersInjector(Provider<BrandPresenter> brandPresenterProvider,
            Provider<ArticlePresenter> presenterProvider)
    {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails on its first get().
        assert brandPresenterProvider != null;
        this.brandPresenterProvider = brandPresenterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArticleActivity> create(Provider<BrandPresenter> brandPresenterProvider,
            Provider<ArticlePresenter> presenterProvider)
    {
        return new ArticleActivity_MembersInjector(brandPresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ArticleActivity instance)
    {
        // A null target fails at once rather than part-way through injection.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BrandActivity_MembersInjector.injectMPresenter(instance, brandPresenterProvider);
        instance.mPresenter = presenterProvider.get();
    }

    /**
     * Leaves the inherited BrandPresenter untouched.
     */
    public static void injectMPresenter(ArticleActivity instance,
            Provider<ArticlePresenter> presenterProvider)
    {
        instance.mPresenter = presenterProvider.get();
    }
}
