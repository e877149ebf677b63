package com.ixtenia.dijital.saha.dijitalsahayonetici.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.CustomerMapRepository;

import java.util.List;

/**
 * Exposes the customer map list to the UI and relays whatever the shared CustomerMapRepository
 * emits.
 */
public class CustomerMapViewModel extends AndroidViewModel {

    public final MediatorLiveData<List<BaseStoreModel>> mObservable;

    public CustomerMapViewModel(Application application) {
        super(application);

        mObservable = new MediatorLiveData<>();
        // Observers see null until the repository first emits, so the UI must handle a null list.
        mObservable.setValue(null);

        // If no customer list exists yet, no source is added and the list stays null for this
        // ViewModel's lifetime.
        if(SahaBuffer.getInstance().getCustomerList() != null) {
            CustomerMapRepository customerMapRepository = SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository();
            // Each repository emission is copied into the mediator, but only while the mediator
            // has active observers.
            mObservable.addSource(customerMapRepository, list -> mObservable.setValue(list));
        }
    }

    /**
     * Expose the customer map list so the UI can observe it.
     */
    public MediatorLiveData<List<BaseStoreModel>> getList() {
        return mObservable;
    }
}
