// Stand-in for Facebook Audience Network (not served here): any ad, as handed to the listeners.
package com.facebook.ads;

public interface Ad {
}
