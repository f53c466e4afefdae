/*
 * Maintains one OkHttp WebSocket to the server's worker endpoint, with heartbeats, automatic
 * reconnection and a small send queue. connect builds the socket through initSocket and starts a
 * Handler-driven heartbeat. Every closing, closed or failure callback goes to onSocketFailed,
 * which tears the socket down and starts a ReconnectThread that sleeps and then calls reconnect.
 * Outgoing SocketBean packets go through sendPacket, which queues up to ten of them while
 * disconnected, and onOpen replays the queue. Incoming text is rebroadcast locally, and connection
 * changes are posted as GrabbingEvent values 1 and -1 on EventBus.
 */
package app.map.style;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrotor.driver.bean.GrabbingEvent;
import com.dalrotor.driver.bean.SocketBean;

import app.account.UserManager;

import app.util.DebugLog;
import app.util.TokenChecker;

import app.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketClient
{

    public volatile static SocketClient instance;
    /**
     * Failure count above which the reconnect wait doubles and the count resets.
     */
    public int maxFailures = 10;
    /**
     * Reset to zero on open, on an interrupted or doubled wait, and when a reconnect finds the
     * socket already open.
     */
    public int failureCount;
    /**
     * Reconnect wait in milliseconds; it doubles to 10 s after too many failures or when
     * TokenChecker.hasToken() is false.
     */
    public int reconnectDelay = 5000;
    /**
     * Heartbeat period in milliseconds, used both for scheduling and as the minimum gap between
     * heartbeat packets.
     */
    public int heartbeatInterval = 30000;
    public Handler handler;
    /**
     * Static and set from socket callbacks; isConnected also requires a non-null socket.
     */
    public static boolean connected;
    public OkHttpClient httpClient;
    public WebSocket socket;
    public Request request;
    public String url = "";
    /**
     * False after disconnect(false), which stops onSocketFailed and ReconnectThread from
     * reconnecting; connect sets it back to true.
     */
    public boolean autoReconnect = true;

    public static SocketClient getInstance()
    {
        if (instance == null)
        {
            synchronized (SocketClient.class)
            {
                if (instance == null)
                {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }

    /**
     * Shuts down the dispatcher's executor so no further calls run, and always drops the reference
     * so initSocket builds a fresh client.
     */
    public final void releaseHttpClient()
    {
        try
        {
            if (httpClient != null)
            {
                if (!httpClient.dispatcher().executorService().isShutdown())
                {
                    httpClient.dispatcher().executorService().shutdownNow();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            httpClient = null;
        }
    }


    /**
     * cancel drops the connection at once without a close handshake; the reference is cleared even
     * if cancel throws.
     */
    public final void cancelSocket()
    {
        try
        {
            if (socket != null)
            {
                socket.cancel();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            socket = null;
        }
    }

    /**
     * The first call must come from a thread with a Looper, because new Handler() binds to the
     * calling thread's Looper. Any exception, including one from a socket that initSocket failed
     * to build, is only printed.
     */
    public void connect()
    {
        try
        {
            autoReconnect = true;
            if (socket == null)
            {
                initSocket();
            }
            socket.request();
            if (handler == null)
            {
                handler = new Handler();
            }
            else
            {
                // Removing the pending heartbeat first keeps repeated connect calls from starting
                // parallel heartbeat chains.
                handler.removeCallbacks(heartbeatRunnable);
            }
            handler.postDelayed(heartbeatRunnable, heartbeatInterval);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Passing false makes the disconnect final; passing true lets a later failure callback start
     * reconnecting again.
     */
    public void disconnect(boolean autoReconnect)
    {
        DebugLog.debug("web socket disconnect");
        try
        {
            this.autoReconnect = autoReconnect;
            cancelSocket();
            releaseHttpClient();
            // Interrupting the sleeping reconnect thread makes it reset failureCount and exit
            // without reconnecting.
            if (reconnectThread != null)
            {
                if (!reconnectThread.isInterrupted())
                {
                    reconnectThread.interrupt();
                }
                reconnectThread = null;
            }
            if (handler != null)
            {
                handler.removeCallbacks(heartbeatRunnable);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the ws or wss URL from the session's base URL and opens the socket; the listener
     * below drives all state changes.
     */
    public final void initSocket()
    {
        DebugLog.debug("web socket init");
        try
        {
            if (httpClient == null)
            {
                // Built only when absent; releaseHttpClient nulls it, so each reconnect gets a new
                // client.
                httpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true).readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).build();
            }
            var serverConfig = UserManager.INSTANCE.getSession().getServerConfig();
            if (serverConfig != null)
            {
                var baseUrl = serverConfig.getBaseUrl();
                // Example: an https base URL of host and port loses its scheme, keeps host and
                // port, and gets the wss scheme and the /thirdplatform/wsWorker path; an http base
                // gives ws. With no server config, url keeps its previous value.
                if (baseUrl.contains("http://"))
                {
                    baseUrl = baseUrl.replace("http://", "");
                }
                if (baseUrl.contains("https://"))
                {
                    baseUrl = baseUrl.replace("https://", "");
                }
                if (serverConfig.getBaseUrl().contains("https://"))
                {
                    this.url = "wss://" + baseUrl + "/thirdplatform/wsWorker";
                }
                else
                {
                    this.url = "ws://" + baseUrl + "/thirdplatform/wsWorker";
                }
                Log.d("wsUrl",this.url);
            }
            Log.e("web","吃不惯");
            // The token is appended as the token query parameter without URL-encoding.
            request = new Request.Builder().url(String.format("%s?token=%s", url, UserManager.INSTANCE.getSession().getToken())).get().build();
            socket = httpClient.newWebSocket(request, new WebSocketListener()
            {
                @Override
                public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response)
                {
                    super.onOpen(webSocket, response);
                    DebugLog.debug("web socket onOpen");
                    connected = true;
                    // A successful open clears the failure streak and stops any pending reconnect
                    // wait.
                    failureCount = 0;
                    EventBus.getDefault().post(new GrabbingEvent(1));
                    if (reconnectThread != null)
                    {
                        if (!reconnectThread.isInterrupted())
                        {
                            reconnectThread.interrupt();
                        }

                        reconnectThread = null;
                    }
                    if (pendingQueue != null && pendingQueue.size() > 0)
                    {
                        LinkedList<SocketBean> queued;
                        // Sending from a copy matters: sendPacket with reSend true re-queues
                        // failed packets, which would otherwise keep this loop running over the
                        // same list.
                        synchronized (SocketClient.this)
                        {
                            queued = new LinkedList<>(pendingQueue);
                            pendingQueue.clear();
                        }
                        while (!queued.isEmpty())
                        {
                            sendPacket(queued.pollFirst(), true);
                        }
                    }
                }

                @Override
                public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason)
                {
                    super.onClosing(webSocket, code, reason);
                    DebugLog.debug("web socket onCloseing code=" + code + " reason=" + reason);
                    Log.e("webscoket", "onCloseing");
                    // Closing, closed and failure all go to onSocketFailed; for one socket, both
                    // closing and closed can arrive.
                    onSocketFailed(webSocket);

                }

                @Override
                public void onMessage(@NonNull WebSocket webSocket, @NonNull String text)
                {
                    super.onMessage(webSocket, text);
                    DebugLog.debug("web socket onMessage text=" + text);
                    Log.e("webscoket", "00"+text);
                    // Messages are dropped when the session has no context; otherwise the raw text
                    // goes out in a local broadcast extra named param.
                    var actContext = UserManager.INSTANCE.getSession().getContext();
                    if (actContext != null)
                    {
                        var localIntent = new Intent("action.cast.sokcet");
                        localIntent.putExtra("param", text);
                        LocalBroadcastManager.getInstance(actContext).sendBroadcast(localIntent);
                    }

                }

                @Override
                public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response)
                {
                    super.onFailure(webSocket, t, response);
                    DebugLog.debug("web socket onFailure");
                    onSocketFailed(webSocket);

                }

                @Override
                public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason)
                {
                    super.onClosed(webSocket, code, reason);
                    DebugLog.debug("web socket onClosed code=" + code + " reason=" + reason);
                    Log.e("webscoket", "onClosed");
                    onSocketFailed(webSocket);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isConnected()
    {
        return socket != null && connected;
    }

    /**
     * Session-token check that ReconnectThread uses to choose between reconnecting and waiting
     * again.
     */
    public final boolean hasToken()
    {
        return !TextUtils.isEmpty(UserManager.INSTANCE.getSession().getToken());
    }

    /**
     * Full teardown then rebuild: disconnect(true) nulls the socket and the client, so connect
     * creates both anew.
     */
    public final void reconnect()
    {
        DebugLog.debug("web socket reConnect");
        disconnect(true);
        connect();
    }


    /**
     * Callbacks from a replaced socket are cancelled and ignored, so a late close from an old
     * connection cannot tear down the current one. When socket is already null the call goes on,
     * so a second callback for the same socket posts -1 again but finds reconnectThread set and
     * starts no new one.
     */
    public void onSocketFailed(WebSocket webSocket)
    {
        try
        {
            if (socket != null && socket != webSocket)
            {
                webSocket.cancel();
                return;
            }
            EventBus.getDefault().post(new GrabbingEvent(-1));
            cancelSocket();
            webSocket.cancel();
            connected = false;
            synchronized (SocketClient.class)
            {
                // Only one reconnect thread runs at a time; failureCount counts thread launches,
                // not raw callbacks.
                if (autoReconnect)
                {
                    if (reconnectThread == null)
                    {
                        failureCount++;
                        DebugLog.debug("web socket重新连接次数 failureCount=" + failureCount);
                        reconnectThread = new ReconnectThread();
                        reconnectThread.start();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Empty tokens are ignored; the packet is not marked for resend, but it is still queued while
     * disconnected.
     */
    public void sendNotice(String token)
    {
        if (TextUtils.isEmpty(token)) return;
        var bean = new SocketBean();
        bean.setCode(2013);
        bean.setData(token);
        sendPacket(bean, false);
    }

    public LinkedList<SocketBean> pendingQueue = new LinkedList<>();

    /**
     * Synchronized on this instance, the same monitor that guards the queue copy in onOpen. The
     * queue holds at most ten entries and drops the oldest first, e.g. an eleventh entry evicts
     * the first.
     */
    public synchronized void sendPacket(SocketBean socketBean, boolean reSend)
    {
        if (socketBean == null) return;
        if (isConnected())
        {
            try
            {
                var text = GsonUtils.toJson(socketBean);
                Log.e("sendData",text);
                // send returns false when OkHttp does not accept the message; only packets with
                // reSend set are then queued.
                if (socket != null && !socket.send(text) && reSend)
                {
                    pendingQueue.addLast(socketBean);
                    if (pendingQueue.size() > 10)
                    {
                        pendingQueue.removeFirst();
                    }
                    DebugLog.debug("location report failed");
                }
                else
                {
                    DebugLog.debug("location report success text=" + text);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e("xxx",e.getMessage());
            }
        }
        else
        {
            try
            {
                DebugLog.debug("websocket report failed socket disconnect");
                pendingQueue.addLast(socketBean);
                if (pendingQueue.size() > 10)
                {
                    pendingQueue.removeFirst();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sent only while the session reports working; empty text is ignored.
     */
    public void sendReport(String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            if (UserManager.INSTANCE.getSession().isWorking())
            {
                var bean = new SocketBean();
                bean.setCode(301);
                bean.setData(text);
                sendPacket(bean, false);
            }

        }

    }



    /**
     * Non-null while a wait-and-reconnect is pending; cleared on open, on disconnect and when the
     * thread finishes.
     */
    public ReconnectThread reconnectThread;

    /**
     * Runs once: it waits, then reconnects, or with no token starts a new thread to wait again.
     */
    public class ReconnectThread extends Thread
    {
        @Override
        public void run()
        {
            if (!isConnected() && autoReconnect)
            {
                DebugLog.debug("WebSocketConnect failureCount=" + failureCount);
                try
                {
                    // Example: on the 11th consecutive failure failureCount is 11, above
                    // maxFailures of 10, so it waits 10 s and resets to 0; otherwise it waits 5 s.
                    if (!TokenChecker.hasToken() || failureCount > maxFailures)
                    {
                        Thread.sleep(reconnectDelay * 2);
                        failureCount = 0;
                    }
                    else
                    {
                        Thread.sleep(reconnectDelay);
                    }
                    // Without a token a new thread replaces this one, so waiting goes on until a
                    // token appears or disconnect interrupts it.
                    if (!hasToken())
                    {
                        failureCount++;
                        reconnectThread = new ReconnectThread();
                        reconnectThread.start();
                    }
                    else
                    {
                        // Checked again after sleeping because onOpen may have connected in the
                        // meantime.
                        if (!isConnected())
                        {
                            reconnect();
                        }
                        else
                        {
                            failureCount = 0;
                        }
                        reconnectThread = null;
                    }
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                    failureCount = 0;
                    reconnectThread = null;

                }
            }
        }
    }

    /**
     * Self-rescheduling task on handler; it always posts itself again, so only removeCallbacks in
     * connect or disconnect stops it.
     */
    public Runnable heartbeatRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // If a packet went out less than 30 s ago, this tick skips sending. While
            // disconnected, the heartbeat packet goes into the pending queue like any other.
            if (System.currentTimeMillis() - lastHeartbeat >= heartbeatInterval)
            {
                Log.e("websocket", "发送一个心跳");
                var packet = new SocketBean();
                packet.setCode(300);
                sendPacket(packet, false);
                lastHeartbeat = System.currentTimeMillis();
            }
            try
            {
                handler.postDelayed(this, heartbeatInterval);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Epoch millis of the last heartbeat; zero lets the first run send at once.
     */
    public long lastHeartbeat = 0L;
}
