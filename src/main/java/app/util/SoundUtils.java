/*
 * Plays short notification sounds from one shared SoundPool that allows three simultaneous
 * streams. initSounds builds the pool and loads thirteen raw resources under keys 1 to 13, and
 * playSound looks a key up and plays it. releaseSounds frees the pool and empties the key map, so
 * a later initSounds loads everything again.
 */
package app.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.dalrotor.driver.R;
import com.dalrotor.driver.view.App;

public class SoundUtils {
    public static SoundPool soundPool;
    public static SparseIntArray soundMap = new SparseIntArray();
    public static long lastPlayTime = 0;

    public static void initSounds(Context context) {

        try {
            soundPool = new SoundPool.Builder().setMaxStreams(3).build();

            // Samples load only while the map is empty; releaseSounds clears the map, which is
            // what triggers the reload after a release.
            if (null == soundMap || soundMap.size() == 0) {
                soundMap = new SparseIntArray();
                // load returns an id at once and decodes in the background, so a sound played
                // right after init may stay silent until loading finishes.
                soundMap.put(1, soundPool.load(context, R.raw.sound_new_order, 1));
                soundMap.put(2, soundPool.load(context, R.raw.sound_order_wait_pickup, 1));
                soundMap.put(3, soundPool.load(context, R.raw.sound_order_cancelled, 1));
                soundMap.put(4, soundPool.load(context, R.raw.sound_order_dispatched, 1));
                soundMap.put(5, soundPool.load(context, R.raw.sound_pay_success, 1));
                soundMap.put(6, soundPool.load(context, R.raw.sound_check_worker, 1));
                soundMap.put(7, soundPool.load(context, R.raw.sound_time_order_remind, 1));
                soundMap.put(8, soundPool.load(context, R.raw.sound_order_changed, 1));
                soundMap.put(9, soundPool.load(context, R.raw.sound_batch_selected, 1));
                soundMap.put(10, soundPool.load(context, R.raw.sound_spare, 1));
                soundMap.put(11, soundPool.load(context, R.raw.sound_grab_success, 1));
                soundMap.put(12, soundPool.load(context, R.raw.sound_order_cancel_tip2, 1));
                soundMap.put(13, soundPool.load(context, R.raw.sound_order_cancel_tip3, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playSound(int soundId) {
        try {
            if (soundId == 1) {
                long currentTime = System.currentTimeMillis();
                // Key 1 plays at most once per 4000 ms. If it played at 10000, a call at 13000 is
                // skipped and lastPlayTime stays 10000, so a call at 14000 plays.
                if (currentTime - lastPlayTime < 4000) {
                    return; // 直接返回，不播放声音
                }
                lastPlayTime = currentTime; // 更新上次播放时间
            }
            // An unknown key maps to 0, which SoundPool does not play. The other arguments are
            // full left and right volume, priority 0, no loop and normal rate.
            soundPool.play(soundMap.get(soundId), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a pool that was never created, rebuilds the pool from the
            // application context; the requested sound is not replayed.
            SoundUtils.releaseSounds();
            SoundUtils.initSounds(App.getInstance());
        }
    }

    public static void releaseSounds() {
        try {
            if (soundPool != null) {
                soundPool.autoPause();
                soundPool.release();
                soundPool = null;
                soundMap.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
