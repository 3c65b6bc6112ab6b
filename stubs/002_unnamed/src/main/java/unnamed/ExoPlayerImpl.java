/* Stand-in for the Media3 ExoPlayer implementation: keeps its parameters and the view it renders to. */
package unnamed;

import android.view.TextureView;

public class ExoPlayerImpl {
    private final Thread owner = Thread.currentThread();
    private TrackSelectionParameters parameters = new TrackSelectionParameters(new TrackSelectionParametersBuilder());
    public TextureView textureView;
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public TrackSelectionParameters getTrackSelectionParameters() {
        return parameters;
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    /** The player may only be used on the thread that created it. */
    public void verifyApplicationThread() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void removeSurfaceCallbacks() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
            textureView = null;
        }
    }

    public void setVideoOutputInternal(Object output) {
        videoOutput = output;
    }

    public void maybeNotifySurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setVideoTextureView(TextureView view) {
        verifyApplicationThread();
        removeSurfaceCallbacks();
        // Only stores the view; Media3 also registers its own surface texture listener, sets the
        // video output and reports the surface size.
        textureView = view;
    }
}
