/*
 * The shared video player and the view it shows on.
 */
package unnamed;

import android.view.TextureView;

public final class VideoPlayback {
    public static boolean videoEnabled = true;
    public static ExoPlayerImpl player;
    public static TextureView textureView;
}
