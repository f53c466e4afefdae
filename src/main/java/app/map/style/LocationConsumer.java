/*
 * Single-method sink that LocationManager2 hands every one-shot fix, failed ones included.
 */
package app.map.style;

import com.amap.api.location.AMapLocation;

/**
 * 定位事件消费者
 * 用于通知业务层接收定位信息
 */
public interface LocationConsumer
{
    void accept(AMapLocation aMapLocation);
}
