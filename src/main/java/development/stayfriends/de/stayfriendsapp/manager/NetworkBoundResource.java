package development.stayfriends.de.stayfriendsapp.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.util.LruCache;
import development.stayfriends.de.stayfriendsapp.model.engagement.ICacheableResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A generic class that can provide a resource backed by both the db and the network.
 *
 * @param <ResultType> Type for the Resource data.
 */
public abstract class NetworkBoundResource<ResultType>
{
	/**
	 * USING_CACHE lets a fresh stored copy replace the REST call. FORCE_REST always keeps the REST
	 * request.
	 */
	public enum CacheStrategy
	{
		USING_CACHE, FORCE_REST
	}

	/**
	 * Set only by the login event subscription. In shouldFetch it is only logged and does not
	 * change the result.
	 */
	private   boolean                      mIsApiRequestAllowed;
	private   CompositeDisposable          mLoginSuccessfulEventDisposable;
	private   LruCache<Object, MutableLiveData<Resource<ResultType>>> mCachedData;

	/**
	 * Designated c-tor.
	 */
	@SuppressLint("CheckResult")
	protected NetworkBoundResource()
	{
		mCachedData = new LruCache<>(50L);
		mLoginSuccessfulEventDisposable = new CompositeDisposable();
		mIsApiRequestAllowed = false;

		// Subscribing in the constructor means every instance follows the login event from
		// creation until destroy().
		executeAfterSuccessfulLogin();
	}

	/**
	 * Destroy the internal state of the class for clearing memory. Has to be overridden in subclasses
	 * for a complete cleanup all allocated fields.
	 */
	protected void destroy()
	{
		// Disposing ends the login subscription. evictAll then drops every cached live data, so
		// later lookups build them again.
		if(mLoginSuccessfulEventDisposable != null && !mLoginSuccessfulEventDisposable.isDisposed())
		{
			mLoginSuccessfulEventDisposable.dispose();
		}
		mCachedData.evictAll();
	}

	/**
	 * You can implement this method to define a condition which determines if data from db should
	 * fetch from the webservice.
	 *
	 * @param data the data currently stored for the resource.
	 * @return <b>true</b> if profile has to fetch from web service, otherwise <b>false</b>.
	 */
	@SuppressWarnings("unchecked")
	@MainThread
	protected final boolean shouldFetch(Resource<ResultType> data)
	{
		long liveTimePropertyInMillis = getLiveTimePropertyInMillis();
		if(!mIsApiRequestAllowed)
		{
			SFLog.d(this.getClass().getSimpleName(), "shouldFetch()::waiting for successful login, all requests forbidden [requestAllowed=false]!!!");
		}
		// A null resource, null data and an empty list all count as no local data and always
		// fetch.
		boolean hasLocalData = hasLocalData(data);
		boolean shouldFetch;
		String createdTypResult;
		if(hasLocalData)
		{
			Date lastRefreshDate;
			if(data.mData instanceof List)
			{
				// The first element's refresh date stands for the whole list. hasLocalData has
				// already ensured the list is not empty. Every element must implement
				// ICacheableResource or the cast throws.
				lastRefreshDate = ((ICacheableResource) ((List) data.mData).get(0)).getLastRefresh();
			} else
			{
				lastRefreshDate = ((ICacheableResource) data.mData).getLastRefresh();
			}
			// A missing refresh date counts as expired.
			if(lastRefreshDate != null)
			{
				// The comparison is strictly greater. With a lifetime of 60 minutes (3,600,000
				// ms), data refreshed 2 hours ago (7,200,000 ms) is fetched; data exactly 60
				// minutes old is not.
				shouldFetch = (System.currentTimeMillis() - lastRefreshDate.getTime() > liveTimePropertyInMillis);
				createdTypResult = shouldFetch ? ", has invalid lifetime" : "";
			} else
			{
				createdTypResult = ", lastRefreshDate == null";
				shouldFetch = true;
			}
		} else
		{
			createdTypResult = ", no stored data";
			shouldFetch = true;
		}

		// LOADING_REST is set only when nothing is stored. Expired local data keeps its current
		// status.
		if(shouldFetch && !hasLocalData)
		{
			Resource.switchStatus(data, Resource.Status.LOADING_REST);
		}

		SFLog.d(this.getClass().getSimpleName(), "shouldFetch()::data should %sfetch%s", !shouldFetch ? "not " : "", createdTypResult);
		return shouldFetch;
	}

	final protected <T> boolean hasState(MutableLiveData<Resource<T>> result, Resource.Status status)
	{
		// A null value never matches any status.
		return (result.getValue() != null && (result.getValue().mStatus == status));
	}

	/**
	 * Get lifetime property from preferences and returns it as number in milliseconds.
	 *
	 * @return database entry lifetime in milliseconds.
	 */
	private long getLiveTimePropertyInMillis()
	{
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
		// The preference holds minutes as a string, and a non-numeric value makes parseLong throw
		// NumberFormatException. Example: "30" gives 1,800,000 ms.
		Long liveTimePropertyInMin = Long.parseLong(sharedPref.getString("prefProfileLifeTime", String.valueOf(AppProperties.profileLifeTime)));
		return TimeUnit.MINUTES.toMillis(liveTimePropertyInMin);
	}

	/**
	 * Check if data from db exist.
	 *
	 * @param data contains data from db.
	 * @return <b>true</b>, if data exist in the db, otherwise, <b>false</b>.
	 */
	@WorkerThread
	private boolean hasLocalData(Resource<ResultType> data)
	{
		if(data == null || data.mData == null)
		{
			return false;
		}
		if(data.mData instanceof List)
		{
			return ListUtils.isNotEmpty((List<?>) data.mData);
		}

		return true;
	}

	/**
	 * Listen for the login event of type [Boolean]; its value decides whether requests to the
	 * webservice are allowed.
	 */
	@SuppressLint("CheckResult")
	private void executeAfterSuccessfulLogin()
	{
		SFLog.d(this.getClass().getSimpleName(), "executeAfterSuccessfulLogin()::subscribe for Event [LOGIN_SUCCESSFUL]");
		// Each emitted Boolean overwrites the flag, so a later false forbids requests again.
		// Errors are sent to Crashlytics instead of going unhandled.
		mLoginSuccessfulEventDisposable.add(SfApplication.loginSuccessfulEvent.subscribe(result ->
		{
			SFLog.d(this.getClass().getSimpleName(), "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%b]", result);
			mIsApiRequestAllowed = result;
		}, FirebaseCrashlytics.getInstance()::recordException));
	}

	/**
	 * Get data out of the LruCache or create a new Data from Database.
	 *
	 * @return data LiveData  with current Data from Database.
	 */
	@WorkerThread
	protected final MutableLiveData<Resource<ResultType>> getDataFromLruCache(Object key)
	{
		// Lookups, removals and writes on mCachedData all lock on the cache itself.
		synchronized(mCachedData)
		{
			if(mCachedData.get(key) != null)
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::get data for key [%s] from LRU cache", key);
				return mCachedData.get(key);
			} else
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::create new live data for key [%s] from data base", key);
				// On a miss this returns a new live data in the loading state at once. The stored
				// value arrives later from the background load.
				return createNewLiveData(key);
			}
		}
	}

	/**
	 * Removes data in the LruCache for the given key.
	 *
	 * @param key identifier for the data.
	 */
	@WorkerThread
	public final void removeFromLruCache(Object key)
	{
		synchronized(mCachedData)
		{
			mCachedData.remove(key);
		}
	}

	/**
	 * Use this method to store any data for this type of resource. For example the profile picture
	 * or profile albums.
	 *
	 * @param key  key to store the data for the given type.
	 * @param data the data to store for this key.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@WorkerThread
	final protected void setDataIntoLruCache(Object key, LocalAlbumImageModel data)
	{
		// An existing entry is updated in place, so observers already holding that live data see
		// the new value. Otherwise a new entry is created that already holds success. The raw cast
		// allows a value type other than ResultType.
		synchronized(mCachedData)
		{
			if(mCachedData.get(key) != null)
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::get data for key [%s] from LRU cache", key);
				setOrPostValue(mCachedData.get(key), Resource.success(data));
			} else
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::create new live data for key [%s] from data base", key);
				MutableLiveData liveData = new MutableLiveData<>(Resource.success(data));

				mCachedData.put(key, liveData);
			}
		}
	}

	/**
	 * Use this method to store any data for this type of resource. For example the profile picture
	 * or profile albums.
	 *
	 * @param key  key to store the data for the given type.
	 * @param data the data to store for this key.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@WorkerThread
	final protected void setDataIntoLruCache(Object key, LocalAlbumModel data)
	{
		// Same update-or-create as the LocalAlbumImageModel overload.
		synchronized(mCachedData)
		{
			if(mCachedData.get(key) != null)
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::get data for key [%s] from LRU cache", key);
				setOrPostValue(mCachedData.get(key), Resource.success(data));
			} else
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::create new live data for key [%s] from data base", key);
				MutableLiveData liveData = new MutableLiveData<>(Resource.success(data));

				mCachedData.put(key, liveData);
			}
		}
	}

	/**
	 * Use this method to store any data for this type of resource. For example the profile picture
	 * or profile albums.
	 *
	 * @param key  key to store the data for the given type.
	 * @param data the data to store for this key.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@WorkerThread
	final protected void setDataIntoLruCache(Object key, List<LocalAlbumModel> data)
	{
		// Same update-or-create as the LocalAlbumImageModel overload, storing the whole list as
		// one value.
		synchronized(mCachedData)
		{
			if(mCachedData.get(key) != null)
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::get data for key [%s] from LRU cache", key);
				setOrPostValue(mCachedData.get(key), Resource.success(data));
			} else
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::create new live data for key [%s] from data base", key);
				MutableLiveData liveData = new MutableLiveData<>(Resource.success(data));

				mCachedData.put(key, liveData);
			}
		}
	}

	/**
	 * Use this method to store any data for this type of resource. For example the profile picture
	 * or profile albums.
	 *
	 * @param key  key to store the data for the given type.
	 * @param data the data to store for this key.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@WorkerThread
	final protected void setDataIntoLruCache(Object key, Map<Uri, Uri> data)
	{
		// Same update-or-create as the LocalAlbumImageModel overload.
		synchronized(mCachedData)
		{
			if(mCachedData.get(key) != null)
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::get data for key [%s] from LRU cache", key);
				setOrPostValue(mCachedData.get(key), Resource.success(data));
			} else
			{
				SFLog.d(this.getClass().getSimpleName(), "getDataFromLruCache::create new live data for key [%s] from data base", key);
				MutableLiveData liveData = new MutableLiveData<>(Resource.success(data));

				mCachedData.put(key, liveData);
			}
		}
	}

	/**
	 * Sets the value at once on the main thread, so a caller there reads it back directly, and
	 * posts it from any other thread.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void setOrPostValue(MutableLiveData liveData, Object value)
	{
		if(Looper.myLooper() == Looper.getMainLooper())
		{
			liveData.setValue(value);
		} else
		{
			liveData.postValue(value);
		}
	}

	/**
	 * Creates a new live data.
	 *
	 * @param key the key for the data
	 * @return a new live data element.
	 */
	private MutableLiveData<Resource<ResultType>> createNewLiveData(Object key)
	{
		// Observers see loading(null) until the background load posts its result.
		final MutableLiveData<Resource<ResultType>> liveData = new MutableLiveData<>(Resource.loading(null));

		// The live data enters the cache before the db load starts, while the caller holds the
		// lock on mCachedData, so a lookup for the same key finds this entry.
		mCachedData.put(key, liveData);

		// start current data fetching on a background thread
		Observable.just(1).subscribeOn(Schedulers.computation()).subscribe(e ->
		{
			// without stored data the live data waits for the web request
			final ResultType dbResult = loadFromDb(key);
			// postValue is used because this runs on a computation thread, not the main thread.
			liveData.postValue(dbResult == null ? Resource.loadingWeb(null) : Resource.success(dbResult));
		}, throwable ->
		{
			FirebaseCrashlytics.getInstance().recordException(throwable);
			liveData.postValue(Resource.loadingWeb(null));
		});
		return liveData;
	}

	/**
	 * Returns null when nothing is stored; the live data then shows loadingWeb(null).
	 */
	protected abstract ResultType loadFromDb(Object... token);

	protected abstract void rxConcat(
			Observable<ResultType> dbObservable, BehaviorSubject<Boolean> apiRequestAllowed, Observable<ResultType> restObservable, MutableLiveData<Resource<ResultType>>
			result, Object... token);

	protected abstract void saveCallResult(ResultType item, Object... token);
}
