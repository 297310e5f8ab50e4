/*
 * Wraps one ExoPlayer that plays a single URI on repeat in the given view. It reports readiness
 * through display and, after each automatic repeat, asks loop whether to stop. Call
 * initializePlayer first; pause releases the player, and a later initializePlayer builds a new
 * one.
 */
package com.talnero.battery.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * loop gets the running repeat count and returns true to stop; display runs each time playback
 * reaches READY.
 */
class ExoPlay(
    private val playerView: StyledPlayerView,
    private val uri: Uri,
    private val loop: ((Int) -> Boolean)? = null,
    private val display : (() ->Unit)?= null
): Player.Listener {

    private var player: ExoPlayer? = null
    private var repeatCount = 0
    /**
     * Initialize ExoPlayer.
     */
    fun initializePlayer(context: Context): ExoPlay {
        // Resetting here restarts the count for each new player, so its first repeat passes 1 to
        // loop.
        repeatCount = 0
        player = ExoPlayer.Builder(context).build()
        playerView.player = player
        val mediaItem = MediaItem.fromUri(uri)
        player?.setMediaItem(mediaItem)

        player?.prepare()

        player?.play()
        player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.addListener(this)
        return this
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        if(playbackState == Player.STATE_READY) {
            display?.invoke()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        if(reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            // The pre-increment passes the updated count, so loop sees 1, 2, 3 and so on. A null
            // loop gives null, which never equals true, so playback repeats without end.
            if(loop?.invoke(++repeatCount) == true){
                pause()
            }
        }
    }

    fun pause() {
        Log.e("ExoPlay", "player = pause")
        player?.release()
        player = null
    }
}
