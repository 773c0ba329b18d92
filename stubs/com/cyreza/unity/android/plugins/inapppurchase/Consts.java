// Stand-in for the store billing's constants.
package com.cyreza.unity.android.plugins.inapppurchase;

public class Consts {
	public enum PurchaseState {
	}

	public enum ResponseCode {
	}
}
