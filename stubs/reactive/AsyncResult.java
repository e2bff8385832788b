// Stand-in for the networking library's result type, which no registry serves: an RxJava 2 Observable
// that runs its call when it is subscribed and emits what the call returns, or its error.
package reactive;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class AsyncResult<T> extends Observable<T> {

    private final Callable<T> call;

    public AsyncResult(Callable<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromCallable(call).subscribe(observer);
    }
}
