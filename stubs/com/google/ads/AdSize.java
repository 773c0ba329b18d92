// Stand-in for the AdMob SDK's ad sizes, in dp.
package com.google.ads;

public record AdSize(int width, int height) {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize IAB_LEADERBOARD = new AdSize(728, 90);
}
