package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the maker's base SDK Rx helper (not served): runs doBackground on an I/O thread
 * and hands each emitted value to accept on the main thread.
 */
public class RxUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(MAIN::post))
                .subscribe(callback::accept, Throwable::printStackTrace);
    }
}
