/*
 * Extends the Unity player activity to show an ad view on top of the game, and logs each ad
 * lifecycle callback. onCreate picks the ad size, adds the view and loads the first request.
 * refreshAd loads a new request into the same view, and onDestroy releases it, so both depend on
 * onCreate having run.
 */
package com.cyreza.unity.plugins;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

public class AdMobUnityPluginActivity extends UnityPlayerActivity implements AdListener {

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		// The Unity content is created first, so addContentView layers the ad layout above it
		// instead of replacing it.
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		// larger screens get the leaderboard format
		int widthDp = getResources().getConfiguration().screenWidthDp;
		// only a screen at least 728 dp wide fits IAB_LEADERBOARD
		AdSize size = (widthDp >= 728) ? AdSize.IAB_LEADERBOARD : AdSize.BANNER;
		
		// A screen 800 dp wide gets IAB_LEADERBOARD, while a 360 dp screen gets BANNER.
		adView = new AdView(this, size, MY_AD_UNIT_ID);
		layout.addView(adView);
		addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// The listener is attached before loadAd, so callbacks from the first request are
		// received.
		adView.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}

	public void refreshAd() {	    
	    AdRequest adRequest = new AdRequest();
	    // Each call sends a new request to the existing view.
	    adView.loadAd(adRequest);
	}

    @Override
    public void onDestroy() {
       super.onDestroy();
       adView.destroy();
    }

	@Override
	public void onDismissScreen(Ad ad) {
		 Log.d(LOGTAG,"onDismissScreen");
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		Log.d(LOGTAG,"onLeaveApplication");	
	}

	@Override
	public void onPresentScreen(Ad ad) {
		Log.d(LOGTAG,"onPresentScreen");	
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d(LOGTAG,"Did Receive Ad");	
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		// The error code is appended to the log text through string concatenation.
		Log.d(LOGTAG,"failed to receive ad ("+error+")");	
		
	}
	
	/**
	 * This is assigned only in onCreate.
	 */
	private AdView adView;
	private static final String LOGTAG="AdMobUnityPlugin";
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
}
