/*
 * Full-screen host activity for the startup video ad. It is started with a serialized Brand extra
 * and uses that brand to inject dependencies and pick a theme before inflating the ad layout. It
 * finishes when the ad asks it to dismiss or when it launches a view intent, and it ignores the
 * back button.
 */
package com.sylerio.guacamole.ads.startup.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.brand.BrandThemeHelper;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.injection.InjectorSetter;

public class StartupAdActivity extends BehaviorActivity implements IAdVideoViewHost {

	private static final Logger LOG = Logger.FACTORY.create( StartupAdActivity.class );

	private Brand mBrand;

	public static void startActivity( @NonNull Context context, @NonNull Brand brand ) {
		Intent i = new Intent( context, StartupAdActivity.class );
		i.putExtra( "brand", brand );
		context.startActivity( i );
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		Bundle bundle = getIntent().getExtras();
		// Without the extra, mBrand stays null, and null is what the injection and theming calls
		// receive.
		if ( bundle != null && bundle.containsKey( "brand" ) ) {
			mBrand = (Brand) bundle.getSerializable( "brand" );
		}

		InjectorSetter.setActivityBrand( mBrand );
		InjectorProvider.getBrandInjector( mBrand ).inject( this );

		// The theme is set before setContentView so that the inflated layout uses it.
		setTheme( BrandThemeHelper.getTheme( mBrand ) );

		setContentView( R.layout.ad_startup_activity );

	}

	@Override
	public void onBackPressed() {
		// disable pressing back button
	}

	@Override
	public void startActivity(Intent intent) {

		super.startActivity(intent);

		// An ACTION_VIEW launch, such as opening a link, also finishes this activity; other
		// intents leave it open.
		if(Intent.ACTION_VIEW.equals(intent.getAction())) {
		dismissAd();
		}

	}

	@Override
	public void dismissAd() {
		finish();
	}

}
