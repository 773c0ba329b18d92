/*
 * Connects a billing service to a host Activity and forwards purchase requests to it. initialize
 * builds a PurchaseObserver subclass and a BillingService bound to the activity, and logs when
 * billing is reported unsupported. initialize must run before requestPurchase, because
 * requestPurchase relies on the service that initialize creates.
 */
package com.cyreza.unity.android.plugins.inapppurchase;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class InAppPurchasePlugin {
	
	private InAppPurchasePluginObserver mInAppPurchasePluginObserver;
	private BillingService mBillingService;
	private Handler mHandler;
	
	void initialize(Activity appActivity) {
		
		mInAppPurchasePluginObserver = new InAppPurchasePluginObserver(appActivity, mHandler);
		mBillingService = new BillingService();
		
        mBillingService.setContext(appActivity);
        
        // An unsupported result is only logged, so initialization still completes and
        // requestPurchase stays callable.
        if (!mBillingService.checkBillingSupported()) {
            Log.i("IAP", "IAP is not supported on this device");
        }
        
		Log.i("IAP", "InAppPurchase Plugin Initialized!");
	}
	
	/**
	 * If this is called before initialize, mBillingService is still null and a
	 * NullPointerException is thrown.
	 */
	void requestPurchase(String productID, String payload) {
		mBillingService.requestPurchase(productID, payload);
	}

	private class InAppPurchasePluginObserver extends PurchaseObserver {
	       /**
	        * The activity and handler go straight to the PurchaseObserver base class, which
	        * delivers the billing callbacks below.
	        */
	       public InAppPurchasePluginObserver(Activity activity, Handler handler) {
	           super(activity, handler);
	       }

	       @Override
	       public void onBillingSupported(boolean supported) {
	       }

	       @Override
	       public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
	               int quantity, long purchaseTime, String developerPayload) {
	       }

	       @Override
	       public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
	           Consts.ResponseCode responseCode) {
	       }

	       @Override
	       public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
	               Consts.ResponseCode responseCode) {
	       }
	   }
}
