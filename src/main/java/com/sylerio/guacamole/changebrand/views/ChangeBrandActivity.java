/*
 * Displays a list of brand services in a RecyclerView and passes each row tap, as its
 * BrandServiceDTO, to every registered ChangeBrandViewListener. Behaviours added in the instance
 * initializer provide back navigation, presenter wiring, saving of the adapter's state and sign-in
 * handling. onCreate then injects the presenter, inflates the layout and binds the views. Data
 * arrives through setBrands, and failures arrive through the two error callbacks, each of which
 * shows the fullscreen error view.
 */
package com.sylerio.guacamole.changebrand.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.views.LoadingProgressBar;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class ChangeBrandActivity extends BrandActivity implements IChangeBrandView, IFullscreenErrorView {
    /**
     * Bundle key that SaveInstanceStateBehavior uses to keep the adapter's state.
     */
    private static final String LIST_DATA_STATE_KEY = "list_data_key";

    @BindView(R.id.error_screen)
    FullscreenErrorView mFullscreenErrorView;

    @BindView(R.id.loader)
    LoadingProgressBar mLoaderView;

    @BindView(R.id.brand_list)
    RecyclerView mBrandList;

    @Inject
    ChangeBrandPresenter mPresenter;

    private final List<ChangeBrandViewListener> mListeners = new LinkedList<>();
    /**
     * The callback reads mListeners only when a row is tapped, so every listener registered at
     * that moment receives the DTO.
     */
    private ChangeBrandAdapter mAdapter = new ChangeBrandAdapter(serviceDTO -> {
        Iterables.forEach(mListeners, listener -> listener.onBrandClicked(serviceDTO));
    });

    /**
     * Starts for a result with request code 51, so the caller must handle that code in
     * onActivityResult; the current brand goes in the "brand" extra.
     */
    public static void start(Activity activity, Brand brand){
        Intent intent = new Intent(activity, ChangeBrandActivity.class);
        intent.putExtra("brand", brand);
        activity.startActivityForResult(intent, 51);
    }

    {
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        // The suppliers put off reading mPresenter and mAdapter. This initializer runs at
        // construction, before onCreate injects mPresenter, so passing the field itself would pass
        // null.
        addBehavior(new PresenterBehavior(this, () ->mPresenter));
        addBehavior(new SaveInstanceStateBehavior(LIST_DATA_STATE_KEY, () -> mAdapter));
        addBehavior(new SignInBehavior());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate returns, so mPresenter is still null while the
        // superclass's onCreate runs.
        getInjector().inject(this);

        setContentView(R.layout.change_brand_activity);
        // This must follow setContentView so the bound ids already exist in the view tree.
        ButterKnife.bind(this);

        mBrandList.setAdapter(mAdapter);
        mBrandList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
    }

    @Override
    public void addListener(ChangeBrandViewListener listener){
        mListeners.add(listener);
    }

    @Override
    public void removeListener(ChangeBrandViewListener listener){
        mListeners.remove(listener);
    }

    @Override
    public void onNetworkError(){
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError(){
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }

    @Override
    public void setBrands(List<BrandServiceDTO> brandServiceDTOS){
        // An empty list leaves the loader visible but still empties the adapter. For example, a
        // first empty result keeps the spinner showing, and a later non-empty one hides it. A null
        // list throws on size().
        if(brandServiceDTOS.size() > 0){
            mLoaderView.animateHide();
        }

        mAdapter.set(brandServiceDTOS);
    }
}
