package app.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus on LiveData: one channel (a {@link MutableLiveData}) per key ("canScroll",
 * "changeItem", "RefreshOrder" …). A sender sets or posts a value on the key's channel and every
 * observer of that key receives it. An observer gets only values sent after it started observing
 * (a value sent earlier, e.g. a "close the web page" event, is not replayed to a screen opened
 * later); {@code getValue()} still reads the last value. The same channel is returned for a key
 * whatever the type asked for.
 * <p>
 * Reached as {@code get()}, {@code getInstance()} or {@code getDefault()}; a channel as
 * {@code with}, {@code channel}, {@code getChannel} or {@code get(key)}.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * A single map holds every key. Access is guarded by synchronized (channels) in with().
     */
    private final Map<String, Channel<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    public static LiveDataBus getDefault() {
        return INSTANCE;
    }

    /** The channel of {@code key}, created on first use. */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        synchronized (channels) {
            Channel<Object> channel = channels.get(key);
            if (channel == null) {
                channel = new Channel<>();
                channels.put(key, channel);
            }
            // The same Channel object is returned whatever type is asked for. A mismatched type
            // only shows up as a ClassCastException where an observer uses the value.
            return (MutableLiveData<T>) (MutableLiveData<?>) channel;
        }
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public <T> MutableLiveData<T> channel(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> channel(String key) {
        return with(key, Object.class);
    }

    public <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key, Object.class);
    }

    public MutableLiveData<Object> get(String key) {
        return with(key, Object.class);
    }

    /** A channel that hands each observer only the values set after it subscribed. */
    private static final class Channel<T> extends MutableLiveData<T> {

        /**
         * Counts every setValue call. postValue ends in setValue on the main thread, so it is
         * counted too. Neither this counter nor wrappers is synchronized, and they rely on
         * LiveData running observe, removeObserver and setValue on the main thread.
         */
        private int sent;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            sent++;
            super.setValue(value);
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            // Snapshot at subscribe time. LiveData replays the current value to a newly active
            // observer, but sent has not grown yet, so that replay is dropped. Example:
            // subscribing at sent = 3 skips the replay, and the next set makes sent 4, which is
            // delivered.
            final int seenAtStart = sent;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (sent > seenAtStart) {
                        observer.onChanged(value);
                    }
                }
            };
            // Keyed by the caller's observer so that removeObserver(original) can find the wrapper
            // that LiveData actually holds.
            wrappers.put(observer, wrapper);
            return wrapper;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // An observer already registered is ignored, even with a different owner.
            if (wrappers.containsKey(observer)) {
                return;
            }
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            if (wrappers.containsKey(observer)) {
                return;
            }
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                // called by LiveData itself with the wrapper (owner destroyed)
                wrappers.values().remove(observer);
                super.removeObserver(observer);
            }
        }
    }
}
