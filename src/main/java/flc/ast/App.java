package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The served utilities need the application; on a phone their provider would init them.
        Utils.init(this);
    }
}
