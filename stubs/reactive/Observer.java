package reactive;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava's Observer under the name the app's permission helper implements: an
 * {@link io.reactivex.Observer} that takes values of any type, whose value and error may be null.
 */
public interface Observer extends io.reactivex.Observer<Object> {
    @Override
    void onSubscribe(Disposable d);

    @Override
    void onNext(@Nullable Object t);

    @Override
    void onError(@Nullable Throwable e);

    @Override
    void onComplete();
}
