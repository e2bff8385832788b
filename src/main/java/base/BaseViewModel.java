/*
 * Holds what the view models share: the data manager and schedulers from ViewModelFactory, a
 * loading flag, an optional navigator, and one CompositeDisposable for subscriptions.
 */
package base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import schedulers.SchedulerProvider;

public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * Null until setNavigator is called.
     */
    private N navigator;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        // Ends every subscription added to the container when the view model is cleared; anything
        // added afterwards is disposed at once, as a disposed CompositeDisposable does.
        compositeDisposable.dispose();
        super.onCleared();
    }

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public void setIsLoading(boolean loading) {
        isLoading.set(loading);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
