// Stand-in for the Facebook Audience Network SDK: only the type of a field that the app declares.
package com.facebook.ads;

public class NativeAd {
}
