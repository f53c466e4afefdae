/*
 * Tracks a queue of check-in workers and, on a shared timer, counts each one's elapsed time up
 * toward its own countdown. updateWorkers replaces the list, keeps each worker's last sound time
 * by matching dtId, and starts the timer if it is not running. Each onAction tick advances the
 * current worker and every listed worker, plays a reminder sound when one is due, drops finished
 * workers from the front, and publishes remaining counts on LiveDataBus channels. When the list
 * empties, stop clears all state and unregisters the timer, so the next updateWorkers call starts
 * it again.
 */
package app.util;

import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.listener.ActionCallback;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 打卡管理器
 *
 */
public class CheckWorkerManager implements ActionCallback {

    public static CheckWorkerManager instance;

    /**
     * Kept in the order given to updateWorkers; removeFinishedWorkers and the check_worker count
     * only look at the head of the list.
     */
    public List<CheckWorkerBean> workers=new ArrayList<>();

    /**
     * Held apart from workers. It is advanced in onAction but not dropped when it finishes; only
     * stop or updateWorkers replaces it.
     */
    public CheckWorkerBean currentWorker;

    /**
     * True between start and stop; updateWorkers checks it so the timer is not registered twice.
     */
    public boolean running=false;

    /**
     * Read from the openSound preference, default true, only at the moment updateWorkers starts
     * the timer.
     */
    public  boolean soundEnabled=false;

    public static CheckWorkerManager getInstance() {
        if (instance == null) {
            instance = new CheckWorkerManager();
        }
        return instance;
    }

    @Override
    public void onAction() {
        if(currentWorker!=null) {
            //更新当前进行中任务的进度
            currentWorker.setCurrentTime(currentWorker.getCurrentTime() + 1);
            LiveDataBus.get().with("SingleCount",Integer.class).setValue(currentWorker.getCountDown() - currentWorker.getCurrentTime());
        }
        if(workers!=null&&workers.size()>0){
            //更新所有任务进度，播放声音
            for(CheckWorkerBean bean:workers){
                bean.setCurrentTime(bean.getCurrentTime()+1);
                //播出声音
                if (soundEnabled&&bean.getOpenSound()!=null&&bean.getOpenSound()==1&&(System.currentTimeMillis() - bean.getPlayTime()) >= bean.getSoundTriggerInterval() * 60 * 1000) {
                    SoundUtils.playSound(6);
                    bean.setPlayTime(System.currentTimeMillis());
                }
            }
            //遍历一遍，移除
            removeFinishedWorkers();
            // By now finished workers at the front are gone, for example one with countdown 60 and
            // currentTime 60.
            if(workers.size()>0) {
                //更新列表第一条数据进度
                LiveDataBus.get().with("check_worker",Integer.class).setValue(workers.get(0).getCountDown() - workers.get(0).getCurrentTime());
            }else{
                // stop empties workers, clears currentWorker and unregisters the timer, so
                // onAction is not called again until start runs.
                stop();
                //所有任务都结束了，停止
                LiveDataBus.get().with("closeCheck",Boolean.class).setValue(true);
                LiveDataBus.get().with("show_count", Boolean.class).setValue(false);
            }
        }
    }

    public void start(){
        //启动
        CountdownTimers.INSTANCE.addTimer(CheckWorkerManager.class.getName(), this::onAction);
        running=true;
    }

    /**
     * 判断当前是否有任务
     */
    public boolean hasWorkers(){
        return workers!=null&&workers.size()>0;
    }

    public void stop(){
        //停止
        if(workers!=null) {
            workers.clear();
        }
        currentWorker=null;
        CountdownTimers.INSTANCE.removeTimer(CheckWorkerManager.class.getName());

        running=false;
    }

    public final void removeFinishedWorkers(){
        if(workers.size()>0){
            if(workers.get(0).getCurrentTime() >= workers.get(0).getCountDown()){
                workers.remove(0);
                removeFinishedWorkers();
            }
        }
    }

    public void setCurrentWorker(CheckWorkerBean checkWorker) {
        this.currentWorker = checkWorker;
    }

    public void updateWorkers(List<CheckWorkerBean> workers, CheckWorkerBean currentWorker){
        if(workers==null||workers.size()==0){
            //没有数据，停止定时
            stop();
            LiveDataBus.get().with("show_count", Boolean.class).postValue(false);
            return;
        }
        //更新数据源
        if(this.workers!=null&&this.workers.size()>0){
            for(CheckWorkerBean oldTmp :this.workers){
                for(CheckWorkerBean newTmp :workers){
                    if(Objects.equals(oldTmp.getDtId(), newTmp.getDtId())){
                        newTmp.setPlayTime(oldTmp.getPlayTime());
                    }
                }
            }
        }
        if(this.workers==null){
            this.workers=new ArrayList<>();
        }else{
            this.workers.clear();
        }
        this.currentWorker=currentWorker;
        this.workers.addAll(workers);
        LiveDataBus.get().with("show_count", Boolean.class).postValue(true);
        if(!running) {
            //启动定时
            soundEnabled=Hawk.get("openSound",true);
            start();
        }
    }

}
