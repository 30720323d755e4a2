package installstate;

/** Marks a listener of the store's install state. */
public interface InstallStateListener {
}
