/*
 * Holds the music list for the UI. loadItems launches a coroutine that lists the public Music
 * directory's entry names, sorts them case-insensitively, wraps each in a MediaItem and posts the
 * list through itemsLiveData. Failures reach exceptionHandler, which posts null. Every launch made
 * with coroutineContext is a child of viewModelJob, and onCleared cancels that job.
 * findItemByDisplayName searches the last loaded list.
 */
package app.session;

import android.app.Application;
import android.os.Environment;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.session.model.MediaEntry;
import app.session.model.MediaItem;
import app.util.KotlinUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AppViewModel extends AndroidViewModel {

    public final CoroutineContext coroutineContext;
    public final CompletableJob viewModelJob;
    public final CoroutineScope scope;

    public List<MediaItem> items;
    public Map<String, ? extends List<MediaItem>> itemsByAlbum;
    public Map<String, ? extends List<MediaItem>> itemsByFolder;
    public Map<String, ? extends List<MediaItem>> itemsByGenre;

    public final MutableLiveData<List<MediaItem>> itemsLiveData;
    public List<MediaItem> pendingItems;
    public Map<String, List<MediaEntry>> itemsByName;
    public final MainCoroutineDispatcher mainDispatcher;

    // Handles exceptions thrown in the view model's coroutines
    public final CoroutineExceptionHandler exceptionHandler;


    public AppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.viewModelJob = KotlinUtils.newJob(null, 1);
        exceptionHandler = new AppViewModel$ExceptionHandler(CoroutineExceptionHandler.Key, this);
        mainDispatcher = MainDispatcherLoader.dispatcher;
        // Elements of the launch context override those of the scope, so the load runs on the IO
        // dispatcher rather than the main one, is tied to viewModelJob and reports failures to
        // exceptionHandler.
        coroutineContext = Dispatchers.getIO().plus(viewModelJob).plus(exceptionHandler);
        scope = KotlinUtils.coroutineScope(mainDispatcher);
        itemsLiveData = new MutableLiveData<>();
        pendingItems = new ArrayList<>();
        itemsByName = new LinkedHashMap<>();
    }

    public final MediaItem findItemByDisplayName(final String queriedDisplayName) {
        Intrinsics.checkNotNullParameter(queriedDisplayName, "queriedDisplayName");
        // Linear scan that returns the first item whose displayName equals the query. It returns
        // null when nothing matches or before any load has finished.
        return pendingItems.stream().filter(item -> Intrinsics.areEqual(item.displayName, queriedDisplayName)).findFirst().orElse(null);
    }

    // A missing Music folder fails the load.
    public final void loadItems() {
        BuildersKt.launch(scope, coroutineContext, CoroutineStart.DEFAULT, (launched, continuation) -> {
            // list() returns null when the directory is missing or unreadable, so Arrays.stream
            // throws and the handler posts null.
            pendingItems = Arrays.stream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).list())
                    .sorted(String.CASE_INSENSITIVE_ORDER).map(MediaItem::new).collect(Collectors.toList());
            items = pendingItems;
            // postValue, unlike setValue, may be called from this background thread.
            itemsLiveData.postValue(items);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCleared() {
        // Cancelling the job also cancels a load still running under coroutineContext.
        KotlinUtils.cancel(viewModelJob, null, 1, null);
    }

}
