package tr.halil.et5.plus.tv;

/** Kinds of video-on-demand items. */
public enum VodKind {
    MOVIE, SERIES
}
