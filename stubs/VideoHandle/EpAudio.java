/** Stand-in for the maker's editor module (not served): an audio input for EpEditor. */
package VideoHandle;

public class EpAudio extends EpMedia {
    public EpAudio(String path) {
        super(path);
    }
}
