// Stand-in for the store's billing: supported where the store app is, never paid.
package com.cyreza.unity.android.plugins.inapppurchase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class BillingService {
	class RequestPurchase {
	}

	class RestoreTransactions {
	}

	private Context mContext;

	public void setContext(Context context) {
		mContext = context;
	}

	public boolean checkBillingSupported() {
		try {
			mContext.getPackageManager().getPackageInfo("com.android.vending", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Only logs and returns false; the real one sends requests to the store.
	 */
	public boolean requestPurchase(String productId, String developerPayload) {
		Log.i("BillingService", productId + " " + developerPayload);
		return false;
	}
}
