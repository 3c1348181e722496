package g.a.d;

import java.io.Serializable;

/**
 * An ambient sound of the combine screen: a = icon, b = name, c = raw sound, d = selected. It
 * travels to TogetherSureActivity as an Intent extra.
 */
public class a implements Serializable {
    public int a;
    public String b;
    public int c;
    public boolean d;

    public a(int icon, String name, int sound, boolean selected) {
        a = icon;
        b = name;
        c = sound;
        d = selected;
    }
}
