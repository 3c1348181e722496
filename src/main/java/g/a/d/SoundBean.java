package g.a.d;

import java.io.Serializable;

/**
 * An ambient sound of the combine screen: its icon, name, raw sound and whether it is selected. It
 * travels to TogetherSureActivity as an Intent extra.
 */
public class SoundBean implements Serializable {
    public int icon;
    public String name;
    public int sound;
    public boolean selected;

    public SoundBean(int icon, String name, int sound, boolean selected) {
        this.icon = icon;
        this.name = name;
        this.sound = sound;
        this.selected = selected;
    }
}
