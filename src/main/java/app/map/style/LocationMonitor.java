/*
 * Primary LocationManager2 listener: for each result it first gets a weak-signal flag, then the
 * raw fix.
 */
package app.map.style;

import com.amap.api.location.AMapLocation;

/**
 * 定位监听接口
 * 用于通知业务层接收定位信息
 */
public interface LocationMonitor
{
    void onSignalWeak(boolean weak);

    void onLocationReceived(AMapLocation aMapLocation);
}
