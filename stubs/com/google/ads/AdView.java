// Stand-in for the AdMob banner and ad service: a load gets an ad at once, none after destroy().
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

public class AdView extends View implements Ad {
	private AdListener listener;
	private boolean destroyed;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new LinearLayout.LayoutParams((int) (size.width() * density), (int) (size.height() * density)));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (!destroyed) {
			listener.onReceiveAd(this);
		}
	}

	public void destroy() {
		destroyed = true;
	}
}
