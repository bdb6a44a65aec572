// Stand-in for the Google Mobile Ads SDK's banner.
package com.google.android.gms.ads;

public class AdView extends android.view.View {
    public AdView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
    public void loadAd(AdRequest r) {}
    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
