/*
 * Drives the ad activity and purchase plugin under Robolectric with stub ad and billing classes,
 * checking the ad's height per screen width and the log lines each case leaves.
 */
package com.cyreza.unity.android.plugins.inapppurchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.cyreza.unity.plugins.AdMobUnityPluginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	/**
	 * Robolectric clears ShadowLog between tests, so this returns only the current test's messages
	 * for the tag, in logged order.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	private static int adHeight() {
		ViewGroup content = Robolectric.setupActivity(AdMobUnityPluginActivity.class).findViewById(android.R.id.content);
		// Takes the first child of the content view's second child as the ad; at Robolectric's
		// default mdpi density, one pixel is one dp.
		return ((ViewGroup) content.getChildAt(1)).getChildAt(0).getHeight();
	}

	@Test
	public void leaderboardOnlyWhereItFits() {
		// At 728 dp wide the leaderboard fits, giving 90; at 360 dp only the 50-high banner fits.
		RuntimeEnvironment.setQualifiers("w728dp");
		assertEquals(90, adHeight());
		RuntimeEnvironment.setQualifiers("w360dp-h1280dp");
		assertEquals(50, adHeight());
	}

	@Test
	public void adReceivedAndRefreshedUntilDestroyed() {
		var controller = Robolectric.buildActivity(AdMobUnityPluginActivity.class).setup();
		controller.get().refreshAd();
		// The destroyed stub AdView ignores this load, so only setup and the first refresh log.
		controller.destroy().get().refreshAd();
		assertEquals(List.of("Did Receive Ad", "Did Receive Ad"), logs("AdMobUnityPlugin"));
	}

	@Test
	public void withoutStorePurchaseStillReachesBillingService() {
		InAppPurchasePlugin plugin = new InAppPurchasePlugin();
		plugin.initialize(Robolectric.setupActivity(AdMobUnityPluginActivity.class));
		plugin.requestPurchase("gold_100", "player 7");
		assertEquals(List.of("IAP is not supported on this device", "InAppPurchase Plugin Initialized!"), logs("IAP"));
		assertEquals(List.of("gold_100 player 7"), logs("BillingService"));
	}

	@Test
	public void withStoreOnlyInitializedIsLogged() {
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		// With the store package installed, the stub's billing check succeeds, so no unsupported
		// line appears.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
		new InAppPurchasePlugin().initialize(Robolectric.setupActivity(AdMobUnityPluginActivity.class));
		assertEquals(List.of("InAppPurchase Plugin Initialized!"), logs("IAP"));
	}
}
