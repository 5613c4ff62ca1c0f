/*
 * Handles uncaught coroutine exceptions for AppViewModel by printing each stack trace and posting
 * null to the model's items LiveData, so observers get null instead of a list after a failed load.
 */
package app.session;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppViewModel$ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AppViewModel viewModel;

    public AppViewModel$ExceptionHandler(CoroutineContext.Key key, AppViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        viewModel.itemsLiveData.postValue(null);
    }
}
