// Stand-in for Google Mobile Ads (not served here): the reward a user earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
