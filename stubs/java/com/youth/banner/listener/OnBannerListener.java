// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerListener): told which image of the
// banner was tapped (position in the list given to Banner.setImages).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
