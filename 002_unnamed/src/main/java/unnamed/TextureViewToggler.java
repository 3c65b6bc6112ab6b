/*
 * A one-shot coroutine body that applies a video on/off flag to the shared static VideoPlayback
 * state. When the flag changes, it records the new value and rebuilds the player's parameters. It
 * then reattaches or detaches the stored texture view. When the flag is off, it also updates the
 * two produced states on every run.
 */
package unnamed;

import android.view.TextureView;

import kotlin.jvm.functions.Function2;

public final class TextureViewToggler extends SuspendLambda implements Function2 {
    public final boolean videoEnabled;
    public final ProduceStateScope produceState;
    public final ProduceStateScope produceState1;

    public TextureViewToggler(boolean videoEnabled, ProduceStateScope produceState, ProduceStateScope produceState1, Continuation continuation) {
        super(2, continuation);
        this.videoEnabled = videoEnabled;
        this.produceState = produceState;
        this.produceState1 = produceState1;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a fresh copy through create and runs invokeSuspend on it directly,
        // returning the unit value without suspending.
        TextureViewToggler toggler = (TextureViewToggler) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        toggler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TextureViewToggler(this.videoEnabled, this.produceState, this.produceState1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean enabled = this.videoEnabled;
        // Only a change triggers player work, so repeated runs with the same flag leave the player
        // untouched; the static is updated even when no player exists.
        if (VideoPlayback.videoEnabled != enabled) {
            VideoPlayback.videoEnabled = enabled;
            ExoPlayerImpl player = VideoPlayback.player;
            if (player != null) {
                TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                parameters.getClass();
                TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(parameters);
                // The builder starts from the player's current parameters, so only the value set
                // by setVideoDisabled changes, and it gets the inverse of enabled.
                builder.setVideoDisabled(!enabled);
                player.setTrackSelectionParameters(new TrackSelectionParameters(builder));
                TextureView textureView = VideoPlayback.textureView;
                if (!enabled) {
                    // Detach the texture view only if it is the one the player currently renders to.
                    if (textureView != null) {
                        player.verifyApplicationThread();
                        if (textureView == player.textureView) {
                            player.verifyApplicationThread();
                            player.removeSurfaceCallbacks();
                            player.setVideoOutputInternal(null);
                            player.maybeNotifySurfaceSizeChanged(0, 0);
                        }
                    }
                } else if (textureView != null) {
                    // Re-enabling only binds the stored view with setVideoTextureView; when no view
                    // is stored, nothing is attached.
                    player.setVideoTextureView(textureView);
                }
            }
        }
        // Runs whenever enabled is false, even if the flag was already false or no player exists.
        if (!enabled) {
            ProducedStateSetters.set(this.produceState, true);
            ProducedStateSetters.setFalse(this.produceState1);
        }
        return Unit.INSTANCE;
    }
}
