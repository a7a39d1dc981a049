/*
 * Lists the history records marked as favourite and shows an empty view when there are none.
 * onCreateView inflates the layout once, binds views, attaches a RecordAdapter over the records
 * list and starts loadRecords; setUserVisibleHint reloads when the page becomes visible after its
 * view exists. loadRecords runs the query on the IO scheduler and delivers it on the main thread,
 * where the records list is refilled in place and the empty view toggled. Every load's observer is
 * added to disposables, which onDestroy disposes.
 */
package apps.allworld.translatenow.ui.fragmens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryRecordDao;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.CompositeDisposable;
import unnamed.Disposable;
import unnamed.DisposableEmitter;
import unnamed.HistoryManager;
import unnamed.ObjectHashSet;
import unnamed.ObservableOnSubscribe;
import unnamed.Property;
import unnamed.QueryBuilder;
import unnamed.RecordAdapter;
import unnamed.ResultObserver;
import unnamed.Scheduler;
import unnamed.Schedulers;
import unnamed.WhereCollector;
import unnamed.WhereConditions;

public class SavedFragment extends Fragment {

    @BindView(R.id.record_list)
    public RecyclerView mListview;
    @BindView(R.id.empty_view)
    public View mNoSavedview;

    /**
     * Kept across onCreateView calls so the layout is inflated once per fragment instance.
     */
    public View rootView;
    public RecordAdapter adapter;
    /**
     * The adapter holds this same list object, so loads change its contents rather than replacing
     * it.
     */
    public List<HistoryRecord> records = new ArrayList<>();
    /**
     * Set at the end of onCreateView; before that, visibility hints must not trigger a load
     * because the bound views are still null.
     */
    public boolean viewCreated = false;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_saved, container, false);
        }

        // Binding runs on every onCreateView, including when rootView is reused.
        ButterKnife.bind(this, rootView);

        if (adapter == null)
            adapter = new RecordAdapter(records);

        mListview.setLayoutManager(new LinearLayoutManager(MyApplication.helper.getApplication().getApplicationContext()));
        mListview.setAdapter(adapter);
        // Shows the records already held before the new load completes.
        adapter.notifyDataSetChanged();
        loadRecords();

        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposed is checked again and set under the lock so only one caller takes the resource
        // set, and later loads are disposed as they are added. That set is detached under the lock
        // and disposed outside it.
        CompositeDisposable composite = disposables;
        if (!composite.disposed) {
            ObjectHashSet<Disposable> resources;
            synchronized (composite) {
                if (composite.disposed) {
                    return;
                }
                composite.disposed = true;
                resources = composite.disposables;
                composite.disposables = null;
            }
            composite.disposeAll(resources);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated) return;
        if (isVisibleToUser) {
            loadRecords();
        }
    }

    public final void loadRecords() {
        // Filled on the IO scheduler; onComplete moves it into the adapter's list on the main thread.
        final List<HistoryRecord> list = new ArrayList<>();
        // The source emits no items; results travel through the captured list and only onComplete
        // is signalled.
        ObservableOnSubscribe source = new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(DisposableEmitter<Integer> emitter) {
                HistoryManager.getInstance();
                // Favourite records, ordered by date
                QueryBuilder queryBuilder = HistoryManager.daoSession.getHistoryRecordDao().queryBuilder();
                Property isFav = HistoryRecordDao.Properties.IsFav;
                // Matches records whose IsFav is 1, the value the home screen's favourite button
                // stores with setIsFav.
                WhereConditions.PropertyCondition condition = new WhereConditions.PropertyCondition(isFav, "=?", 1);
                WhereCollector whereCollector = queryBuilder.whereCollector;
                // The condition is added to the where collector directly, after checkProperty runs
                // on its property.
                whereCollector.checkProperty(condition.property);
                whereCollector.conditions.add(condition);
                queryBuilder.orderBy(HistoryRecordDao.Properties.Date);
                list.addAll(queryBuilder.build().list());
                emitter.onComplete();
            }
        };
        ObservableCreate create = new ObservableCreate<>(source);
        ResultObserver observer = new ResultObserver() {

            @Override
            public void onComplete() {
                // Clearing and refilling in place keeps the adapter's reference valid; zero
                // records shows the empty view, one or more hides it.
                records.clear();
                records.addAll(list);
                if (records.size() > 0){
                    mNoSavedview.setVisibility(View.GONE);
                }
                else {
                    mNoSavedview.setVisibility(View.VISIBLE);
                }

                if (adapter == null)
                    adapter = new RecordAdapter(records);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {}
        };
        Scheduler scheduler = Schedulers.IO;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // subscribeOn keeps the database query off the main thread, and observeOn brings
        // onComplete back to it because that callback touches views.
        new ObservableSubscribeOn<>(create, scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // One observer is added per load, and none are removed until onDestroy disposes them all.
        disposables.add(observer);
    }

}
