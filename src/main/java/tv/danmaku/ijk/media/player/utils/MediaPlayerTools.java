/*
 * Keeps a pool of ijkplayer instances. The current player goes to a recycle queue and the next
 * available one is taken from the available queue. A background task then resets a recycled player
 * and puts it back as available. Both queues are shared with pool threads, and the worker touches
 * them only while holding mAvailableLocker.
 */
package tv.danmaku.ijk.media.player.utils;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MediaPlayerTools {

    private static final int MEDIA_PLAYER_NUM = 4;

    /**
     * Runs the reset tasks, so up to four resets can proceed at once.
     */
    private ExecutorService mExecutorService = Executors.newScheduledThreadPool(MEDIA_PLAYER_NUM);

    private Queue<IjkMediaPlayer> mMediaPlayerQueue = new ArrayDeque<>();
    private Queue<IjkMediaPlayer> mRecycleQueue = new ArrayDeque<>();


    private IjkMediaPlayer mMediaPlayer;

    private final Object mAvailableLocker = new Object();

    /**
     * If the available queue is empty, poll leaves mMediaPlayer null.
     */
    private void findAvailableMediaPlayer(){
        try {
            if (mMediaPlayer != null) {
                // 放入回收队列，准备重置
                synchronized (mAvailableLocker) {
                    mRecycleQueue.add(mMediaPlayer);
                }
            }
            // 抽取一个可以使用的
            synchronized (mAvailableLocker) {
                mMediaPlayer = mMediaPlayerQueue.poll();
            }
            if (!mRecycleQueue.isEmpty()) {
                // 如果有准备回收的，将资源回收,异步操作
                mExecutorService.execute(new Runnable() {

                    @Override
                    public void run() {
                        IjkMediaPlayer mediaPlayer = null;
                        synchronized (mAvailableLocker) {
                            mediaPlayer = mRecycleQueue.poll();
                        }
                        if (mediaPlayer != null) {
                            // reset runs outside the lock so a slow reset does not block other
                            // queue access, and the player is queued as available only after the
                            // reset finishes.
                            mediaPlayer.reset();
                            queueAvailableMediaPlayer(mediaPlayer);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void queueAvailableMediaPlayer(IjkMediaPlayer mediaPlayer) {
        synchronized (mAvailableLocker) {
            mMediaPlayerQueue.add(mediaPlayer);
        }
    }


}
