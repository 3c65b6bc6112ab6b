/* Stand-in for the Media3 ExoPlayer implementation: keeps its parameters and the view it renders to. */
package unnamed;

import android.view.TextureView;

public class ExoPlayerImpl {
    private final Thread owner = Thread.currentThread();
    private TrackSelectionParameters parameters = new TrackSelectionParameters(new TrackSelectionParametersBuilder());
    public TextureView Q;
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public Object h0() {
        return parameters;
    }

    public void z0(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    /** The player may only be used on the thread that created it. */
    public void J0() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void t0() {
        if (Q != null) {
            Q.setSurfaceTextureListener(null);
            Q = null;
        }
    }

    public void A0(Object output) {
        videoOutput = output;
    }

    public void m0(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void B0(TextureView view) {
        J0();
        t0();
        Q = view;
    }
}
