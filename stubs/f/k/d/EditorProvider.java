/** Stand-in for the stark SDK editor (not served, obfuscated name as the app calls it): holds the shared audio editor. */
package f.k.d;

import f.k.d.k.e.AudioEditorImpl;

public class EditorProvider {
    public static AudioEditorImpl audioEditor = new AudioEditorImpl();
}
