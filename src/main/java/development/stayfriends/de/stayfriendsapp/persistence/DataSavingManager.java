/*
 * Saves REST profiles and their contact and classmate relation rows to the DBFlow database, with
 * the work started from RxJava Observables. A runProfileSaving call copies its input and, on
 * subscription, runs startSavingProcess. That method calls init to queue the main profiles, then
 * saveSubResourceRelations to replace the requested relation rows and queue newly seen contacts
 * and classmates, then saveProfiles to write the queue. The queue mToStoringProfiles and the
 * counter mAllProfilesCount are instance state shared by all calls. The queue is emptied only
 * through destroyData, after the profile write succeeds or fails.
 */
package development.stayfriends.de.stayfriendsapp.persistence;

import androidx.collection.ArraySet;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DataSavingManager {
    private final static String LOG_TAG = "DataSavingManager";
    /**
     * Profiles waiting to be written by saveProfiles. It is filled by init and both relation
     * steps, read by saveProfiles and cleared by destroyData, so overlapping saving runs on one
     * instance share the same queue.
     */
    private Set<ProfileModel> mToStoringProfiles = new HashSet<>(200);
    /**
     * Running total of profile ids and relation rows handled over the instance's lifetime; its
     * only reader is the success log.
     */
    private int mAllProfilesCount = 0;

    public Observable<?> runProfileSaving(final ProfileModel profile, final List<IQuery.ProfileSubresources> subresources) {
        // Only a non-null profile with a positive persid is saved; anything else gives an
        // Observable that fails with SFException.
        if (profile != null && profile.getPersid() > 0) {
            return runProfileSaving(Arrays.asList(profile), subresources);
        } else {
            return Observable.error(new SFException("invalid profile data"));
        }
    }

    /**
     * Returns an empty Observable for a null or empty list. Otherwise the Observable emits a
     * single 1, and the saving work starts when it is subscribed.
     */
    public Observable<?> runProfileSaving(final List<? extends ProfileModel> profiles, final List<IQuery.ProfileSubresources> subresources) {
        Observable<?> result = Observable.empty();

        if (ListUtils.isNotEmpty(profiles)) {
            // The copy keeps later changes to the caller's list from reaching the deferred work.
            final List<? extends ProfileModel> profilesCopy = new ArrayList<>(profiles);
            // The work sits in doOnSubscribe below the trailing subscribeOn, so it starts on an io
            // thread when subscribed. The emitted value only signals that the work was started.
            result = Observable.just(1)
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> startSavingProcess(profilesCopy, subresources))
                    .subscribeOn(Schedulers.io());
        }

        return result;
    }

    /**
     * Stores relation rows from one owner profile to the given contacts. It does nothing for an
     * empty list or a persid of zero or less, and it neither deletes older rows nor queues the
     * contacts as profiles.
     */
    public Observable<?> runProfileContactRelationsSaving(final List<ContactModel> contactModels, final long profilePersId) {
        Observable<?> result = Observable.empty();

        if (ListUtils.isNotEmpty(contactModels) && profilePersId > 0) {
            SFLog.d(LOG_TAG, "runProfileContactRelationsSaving()::start storing [%d] contact relations"
                    , contactModels.size());

            final List<ContactModel> contactModelsCopy = new ArrayList<>(contactModels);
            // No subscribeOn follows doOnSubscribe here, so storeContactRelations runs on the
            // thread that subscribes.
            result = Observable.just(1)
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> storeContactRelations(contactModelsCopy, profilePersId));
        }

        return result;
    }

    private Set<Long> startSavingProcess(final List<? extends ProfileModel> profiles
            , final List<IQuery.ProfileSubresources> subresources) {
        // Holds only the main profile ids, kept apart from persIds, which the relation steps grow
        // with contact and classmate ids.
        Set<Long> persIdsForDelete = new ArraySet<>(profiles.size());
        String timer = SFLog.tStart();
        SFLog.d(LOG_TAG, "runProfileSaving()::start storing [%d] main profiles", profiles.size());

        Set<Long> persIds = init(profiles);
        persIdsForDelete.addAll(persIds);
        // Both relation steps must run before saveProfiles because they add the contacts and
        // classmates to the pending queue.
        persIds = saveSubResourceRelations(subresources, profiles, persIds, persIdsForDelete);
        // persIds now holds main, contact and classmate ids, and they all go into the lookup of
        // rows already stored.
        saveProfiles(persIds, timer);

        return persIds;
    }

    private Set<Long> init(final List<? extends ProfileModel> profiles) {
        final Set<Long> persIds = getPersIds(profiles);

        // The first element's kind chooses the branch, so every element must be of that kind for
        // the casts to succeed. Visitors and contacts are queued as plain ProfileModel copies.
        if (profiles.get(0) instanceof VisitorModel) {
            for (ProfileModel profile : profiles) {
                this.mToStoringProfiles.add(new ProfileModel((VisitorModel) profile));
            }
        } else if (profiles.get(0) instanceof ContactModel) {
            for (final ProfileModel profile : profiles) {
                this.mToStoringProfiles.add(new ProfileModel((ContactModel) profile));
            }
        } else {
            this.mToStoringProfiles.addAll(profiles);
        }

        // Counts distinct ids, so two list entries with the same persid add one.
        this.mAllProfilesCount += persIds.size();

        return persIds;
    }

    /**
     * Both steps add to the same set instance. Each step deletes only the relation rows of the
     * given profiles.
     */
    private Set<Long> saveSubResourceRelations(final List<IQuery.ProfileSubresources> subresources
            , final List<? extends ProfileModel> profiles
            , final Set<Long> persids, final Set<Long> persIdsForDelete) {
        // If neither subresource is requested, the main ids come back unchanged and no relation
        // rows are touched.
        Set<Long> result = persids;

        if (ListUtils.isNotEmpty(subresources)) {
            if (subresources.contains(IQuery.ProfileSubresources.contacts)) {
                result = storeContactRelations(profiles, persids, persIdsForDelete);
            }

            // When both subresources are requested, contacts run first, so a classmate whose id
            // already came in as a contact is not queued a second time.
            if (subresources.contains(IQuery.ProfileSubresources.classmates)) {
                result = storeClassmatesRelation(profiles, persids);
            }
        }

        return result;
    }

    /**
     * Old classmate rows of the given profiles are deleted, then new rows are inserted. A
     * classmate joins the pending profiles only if its persid is not yet in the set, which also
     * holds the main and contact ids.
     */
    private Set<Long> storeClassmatesRelation(final List<? extends ProfileModel> profiles, final Set<Long> classmatesPersIds) {
        // Deletes use a fresh set of the main ids, not the growing classmatesPersIds, so only rows
        // starting at these profiles are removed.
        deleteClassmatesRelation(getPersIds(profiles));
        int count = 0;

        FastStoreModelTransaction.Builder<ClassmatesListModel> trimList = null;
        for (final ProfileModel profile : profiles) {
            final List<AffiliationModel> affiliationModels = new ArrayList<>(profile.getAffiliations());

            // Built lazily inside the loop; because a non-empty list reaches this method, the
            // builder exists after the first pass.
            if (trimList == null) {
                trimList = FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(ClassmatesListModel.class));
            }
            for (final AffiliationModel affiliation : affiliationModels) {
                final List<ProfileModel> classmates = affiliation.getClassmates();

                if (classmates != null) {
                    count += classmates.size();
                    for (final ProfileModel classmate : classmates) {
                        // One row is added per classmate and affiliation, even when the classmate
                        // id repeats. For example, the same classmate in two affiliations gives
                        // two rows but is queued once.
                        trimList.add(new ClassmatesListModel(profile.getPersid(), classmate.getPersid(), affiliation.getId()));

                        // persid have to be unique
                        if (classmatesPersIds.add(classmate.getPersid())) {
                            this.mToStoringProfiles.add(classmate);
                        }
                    }
                }
            }
        }

        if (trimList != null) {
            DatabaseHelper.runTransactionAsync(trimList.build(), String.format(Locale.US, "store [%d] classmates relations for [%d] profiles", count, profiles.size()));
        }

        // count includes repeated classmates, so the total can exceed the number of profiles
        // queued.
        this.mAllProfilesCount += count;

        return classmatesPersIds;
    }

    /**
     * Rows use saveBuilder rather than insertBuilder, so a row that already exists goes through
     * save. Returns null for an empty list, otherwise the contact persids in input order.
     */
    private List<Long> storeContactRelations(final List<ContactModel> contacts, final long profilePersId) {
        SFLog.d(LOG_TAG, "fetchNextContactsFromRest()::store contacts [%s]", contacts.toString());

        List<Long> persIds = null;
        if (ListUtils.isNotEmpty(contacts)) {
            final String performanceTimer = SFLog.tStart();
            persIds = new ArrayList<>(contacts.size());

            final List<ContactListModel> contactListModels = new ArrayList<>(contacts.size());
            for (final ContactModel contact : contacts) {
                contactListModels.add(new ContactListModel(profilePersId, contact.getPersid(), contact.getContactType()));
                persIds.add(contact.getPersid());
            }

            final FastStoreModelTransaction<ContactListModel> storeTransaction = FastStoreModelTransaction
                    .saveBuilder(FlowManager.getModelAdapter(ContactListModel.class))
                    .addAll(contactListModels).build();
            DatabaseHelper.runTransactionAsync(storeTransaction
                    , String.format(Locale.US, "save contact [%d] relations", contacts.size())
                    , performanceTimer);
        }

        return persIds;
    }

    /**
     * Deletes the main profiles' contact rows, inserts one row per owner and contact pair, and
     * queues each contact whose persid is new to contactsPersIds.
     */
    private Set<Long> storeContactRelations(final List<? extends ProfileModel> profiles
            , final Set<Long> contactsPersIds, final Set<Long> persIdsForDelete) {
        // persIdsForDelete is passed rather than contactsPersIds, because contact ids are added to
        // contactsPersIds in the loop below.
        deleteContactsRelation(persIdsForDelete);

        FastStoreModelTransaction.Builder<ContactListModel> builder = null;
        int count = 0;
        for (final ProfileModel profile : profiles) {
            final List<ContactModel> contacts = new ArrayList<>(profile.getContactProfiles());

            if (builder == null) {
                builder = FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(ContactListModel.class));
            }
            count += contacts.size();
            for (final ContactModel contact : contacts) {
                builder.add(new ContactListModel(profile.getPersid(), contact.getPersid(), contact.getContactType()));
                // Set.add returns false for an id already seen as a main profile or earlier
                // contact, so each persid is queued at most once.
                if (contactsPersIds.add(contact.getPersid())) {
                    this.mToStoringProfiles.add(new ProfileModel(contact));
                }
            }
        }

        if (builder != null) {
            DatabaseHelper.runTransactionAsync(builder.build(), String.format(Locale.US
                    , "store [%d] contact relations for [%d] profiles", count, this.mToStoringProfiles.size()));
        }

        this.mAllProfilesCount += count;

        return contactsPersIds;
    }

    private void deleteClassmatesRelation(final Set<Long> classmatesPersIds) {
        String tag = "deleteClassmatesRelation()";
        String timer = SFLog.tStart();
        removeDataSet(ClassmatesListModel.class, classmatesPersIds, ClassmatesListModel_Table.fromPersid, timer, tag);
    }

    private void deleteContactsRelation(final Set<Long> contactsPersIds) {
        String tag = "deleteContactRelation()";
        String timer = SFLog.tStart();
        removeDataSet(ContactListModel.class, contactsPersIds, ContactListModel_Table.fromPersid, timer, tag);
    }

    private void saveProfiles(final Set<Long> subjectsPersid, final String processStartTimer) {
        final String profileSavingTimer = SFLog.tStart();
        // Maps persid to the profile type already stored, which isAllowSaving uses to avoid
        // replacing a full profile with a smaller one.
        final Map<Long, Integer> alreadyStoredProfiles = getProfilesFromDataBase(subjectsPersid);

        // A single pending profile is saved directly on the current thread, and success handling
        // follows at once without an async transaction.
        if (this.mToStoringProfiles.size() == 1) {
            final ProfileModel profile = this.mToStoringProfiles.iterator().next();

            // if the profile exists in DB, skip updating (it would be unnecessary expensive),
            // if we are not fetching a full profile
            if (isAllowSaving(profile, alreadyStoredProfiles)) {
                profile.save();
            }
            onHandleSuccess(subjectsPersid, profileSavingTimer, processStartTimer);
        } else {
            // Several profiles are saved in one async transaction, with the same isAllowSaving
            // filter applied to each.
            final ProcessModelTransaction<ProfileModel> process = new ProcessModelTransaction
                    .Builder<ProfileModel>((profile, wrapper) -> {
                // if the profile exists in DB, skip updating (it would be unnecessary expensive),
                // if we are not fetching a full profile
                if (isAllowSaving(profile, alreadyStoredProfiles)) {
                    profile.save();
                }
            }).addAll(this.mToStoringProfiles).build();

            // Callbacks run on the transaction's thread, and both the error and the success path
            // clear the pending queue.
            FlowManager.getDatabase(AppDatabase.class).beginTransactionAsync(process)
                    .runCallbacksOnSameThread(true)
                    .error((transaction, error) -> onHandleError(transaction))
                    .success((transaction) -> onHandleSuccess(subjectsPersid, profileSavingTimer, processStartTimer))
                    .build().execute();
        }
    }

    /**
     * Only persid and profileTyp are selected, because the result feeds just the persid to type
     * map. Ids with no stored row are absent from the map.
     */
    private Map<Long, Integer> getProfilesFromDataBase(Set<Long> persids) {
        // get the profiles from the DB we have so far
        final List<ProfileModel> profilesModels = SQLite.select(ProfileModel_Table.persid, ProfileModel_Table.profileTyp)
                .from(ProfileModel.class)
                .where(ProfileModel_Table.persid.in(persids))
                .queryList();

        // If a persid comes back twice, the later row's type replaces the earlier one in the map.
        final HashMap<Long, Integer> alreadyStoredProfiles = new HashMap<>(profilesModels.size());
        for (final ProfileModel profileModel : profilesModels) {
            alreadyStoredProfiles.put(profileModel.getPersid(), profileModel.getProfileTyp());
        }
        return alreadyStoredProfiles;
    }

    /**
     * Collects distinct persids, so the set can be smaller than the list.
     */
    private Set<Long> getPersIds(final List<? extends ProfileModel> profiles) {
        final Set<Long> subjectsPersid = new ArraySet<>(profiles.size());

        for (final ProfileModel profile : profiles) {
            subjectsPersid.add(profile.getPersid());
        }
        return subjectsPersid;
    }

    private void removeDataSet(final Class<?> model, final Collection<Long> ids, final Property<Long> property
            , final String performanceTimer, final String tag) {
        // The delete runs asynchronously, and its callback only logs the elapsed time.
        SQLite.delete().from(model).where(property.in(ids)).async()
                .queryResultCallback((transaction, tResult) ->
                        SFLog.tEnd(performanceTimer, LOG_TAG, "performanceTimer " + tag + "::remove"))
                .execute();
    }

    /**
     * Decides from profile type alone whether to write a profile. Types other than onlyId and min
     * are always written.
     */
    private boolean isAllowSaving(final ProfileModel profile, final Map<Long, Integer> alreadyStoredProfiles) {
        boolean result = true;

        // An onlyId profile holds too little data to store and is never written.
        if (profile.getProfileTyp() == IQuery.ProfileInformation.onlyId.getId()) {
            result = false;
        } else if (profile.getProfileTyp() == IQuery.ProfileInformation.min.getId()) {
            final Long persId = profile.getPersid();
            if (alreadyStoredProfiles.containsKey(persId) &&
                    alreadyStoredProfiles.get(persId) == IQuery.ProfileInformation.full.getId()) {
                result = false;
            }
        }

        return result;
    }

    private void onHandleSuccess(final Collection<Long> subjectsPersid, final String profileSavingTimer
            , final String processStartTimer) {
        // Clearing the queue first keeps the next run from saving these profiles again; the
        // counter is left as it is.
        destroyData();

        SFLog.tEnd(profileSavingTimer, LOG_TAG, "performanceTimer ::saveProfiles() store [%d]|[%d] profiles"
                , subjectsPersid.size(), mAllProfilesCount);
        SFLog.tEnd(processStartTimer, LOG_TAG, "performanceTimer ::end profile storing process");
    }

    private void onHandleError(final Transaction transaction) {
        SFLog.d(LOG_TAG, "saveProfiles()::error on profile saving " + transaction.name());
        // The queue is cleared on failure as well, so profiles that failed to save are dropped and
        // not retried.
        destroyData();
    }

    private void destroyData() {
        this.mToStoringProfiles.clear();
    }
}
