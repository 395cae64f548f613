package com.sylerio.guacamole.settings.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter;
import com.sylerio.guacamole.utils.VersionInfo;
import com.sylerio.guacamole.utils.VersionUtils;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class BrandSettingsFragment extends BehaviorFragment implements IBrandSettingsView {

    @Inject BrandSettingsPresenter mPresenter;

    @BindView(R.id.push_notifications_switch) Switch mPushNotificationSwitch;
    @BindView(R.id.app_version) TextView mAppVersion;
    @BindView(R.id.change_brand) View mChangeBrandView;

    private final List<BrandSettingsViewListener> mListeners = new LinkedList<>();

    private Unbinder mUnbinder;

    public BrandSettingsFragment() {
        super();

        // The presenter is passed as a supplier because mPresenter is still null here and is only
        // assigned by injection in onViewCreated.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    @Override public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before binding. Binding must come before setText because mAppVersion
        // stays null until ButterKnife.bind fills it.
        InjectorProvider.getActivityBrandInjector().inject(this);
        mUnbinder = ButterKnife.bind(this, view);

        mAppVersion.setText(createVersionInfoText(VersionUtils.createVersionInfo(getActivity())));
    }

    @Override public void onDestroyView() {
        // The null check makes repeated calls harmless, since unbinding the same binding twice
        // throws IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Listeners keep insertion order and duplicates are allowed, so a listener added twice is
     * notified twice and remove drops only its first occurrence.
     */
    @Override public void addListener(final BrandSettingsViewListener listener) {
        mListeners.add(listener);
    }

    @Override public void removeListener(final BrandSettingsViewListener listener) {
        mListeners.remove(listener);
    }

    @OnCheckedChanged(R.id.push_notifications_switch)
    public void onNotificationSwitch(final boolean checked) {
        Iterables.forEach(mListeners, listener -> listener.onPushNotificationSettingChanged(checked));
    }

    /**
     * setChecked fires the switch's change listener when the state actually changes, so a
     * presenter update also reaches onNotificationSwitch and the listeners.
     */
    @Override public void setPushNotificationSetting(final Boolean enabled) {
        mPushNotificationSwitch.setChecked(enabled);
    }

    @Override public void openChangeBrandActivity(final Brand brand) {
        ChangeBrandActivity.start(getActivity(), brand);
    }

    @Override public void setChangeBrandVisibility(final boolean visible) {
        // GONE rather than INVISIBLE, so the hidden row takes no layout space.
        mChangeBrandView.setVisibility(visible ? View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.change_brand)
    public void onChangeBrandClicked() {
        Iterables.forEach(mListeners, listener -> listener.onChangeBrandClicked());
    }

    private String createVersionInfoText(final VersionInfo versionInfo) {
        return getString(R.string.app_name) + " v" + versionInfo.name + " [" + versionInfo.code + "]\n©" + " " + Calendar.getInstance().get(Calendar.YEAR) + " " + getString(R.string.copyrights_footer);
    }

}
