/*
 * Counts down timed orders on a shared timer and plays a reminder tone as each one nears its
 * deadline. updateOrders replaces the list, carries over each order's last tone time and play-once
 * flag (matched by order number and tone type), and starts the timer if needed. On each onAction
 * tick, every order with time left lowers either its delivery or its pick-up countdown, chosen by
 * its tone type, then plays tone 7 once it is under its threshold.
 */
package app.util;

import com.dalrotor.driver.bean.TimeOrderBean;
import com.dalrotor.driver.listener.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class TimeOrderManager implements ActionCallback {

    public static TimeOrderManager instance;

    public List<TimeOrderBean> orders=new ArrayList<>();

    public boolean running=false;

    public static TimeOrderManager getInstance() {
        if (instance == null) {
            instance = new TimeOrderManager();
        }
        return instance;
    }

    @Override
    public void onAction() {
        if(orders!=null&&orders.size()>0){
            //更新所有任务进度，播放声音
            for(TimeOrderBean bean:orders){
                // Orders whose count time is below 1 are skipped but stay in the list until the
                // next update.
                if(bean.getCountTime()<1){
                    continue;
                }
                // Tone type 12 lowers the delivery countdown; any other type lowers the pick-up
                // countdown.
                if (bean.getPromptToneType() == 12) {
                    bean.setDistributionCountdownTime(bean.getDistributionCountdownTime() - 1);
                } else {
                    bean.setPickUpCountdownTime(bean.getPickUpCountdownTime() - 1);
                }
                //判断播放
                if(bean.getCountTime()<bean.getPlaybackThreshold()*60&&!bean.isNotNeedPlay()){
                    // Repeat type 2 plays once and sets notNeedPlay so later ticks skip it. Other
                    // types repeat every getPromptInterval minutes, for example 3 gives 180000 ms.
                    if(bean.getRepeatPrompt()==2){
                        //只播一次
                        SoundUtils.playSound(7);
                        bean.setNotNeedPlay(true);
                        continue;
                    }
                    if ((System.currentTimeMillis() - bean.getPlaySoundTime()) >= bean.getPromptInterval() * 60 * 1000) {
                        SoundUtils.playSound(7);
                        bean.setPlaySoundTime(System.currentTimeMillis());
                    }
                }

            }
        }
    }

    public void start(){
        //启动
        CountdownTimers.INSTANCE.addTimer(TimeOrderManager.class.getName(), this::onAction);
        running=true;
    }

    public void stop(){
        //停止
        orders.clear();
        CountdownTimers.INSTANCE.removeTimer(TimeOrderManager.class.getName());
        running=false;
    }

    public void updateOrders(List<TimeOrderBean> orders){
        //更新数据源
        if(this.orders.size()>0){
            for(TimeOrderBean oldTmp :this.orders){
                for(TimeOrderBean newTmp :orders){
                    // Matching needs both the order number and the tone type, so one order number
                    // with two tone types keeps two separate sound states.
                    if(oldTmp.getOrderNo().equals(newTmp.getOrderNo())&&oldTmp.getPromptToneType().equals(newTmp.getPromptToneType())){
                        newTmp.setPlaySoundTime(oldTmp.getPlaySoundTime());
                        newTmp.setNotNeedPlay(oldTmp.isNotNeedPlay());
                    }
                }
            }
        }
        this.orders.clear();
        if(orders!=null&&orders.size()>0){
            this.orders.addAll(orders);
        }
        // The timer starts even when the new list is empty; onAction then finds nothing to do.
        if(!running) {
            //启动定时
            start();
        }
    }

}
