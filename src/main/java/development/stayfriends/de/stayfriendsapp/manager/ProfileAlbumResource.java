package development.stayfriends.de.stayfriendsapp.manager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class ProfileAlbumResource extends NetworkBoundResource<LocalAlbumModel>
{
	private static final String               LOG_TAG = ProfileAlbumResource.class.getSimpleName();
	private static       ProfileAlbumResource sInstance;

	/**
	 * Gets an instance of the class ProfileAlbumResource.
	 *
	 * @return an instance of ProfileAlbumResource, never <b>null</b>.
	 */
	@MainThread
	public static ProfileAlbumResource getInstance()
	{
		// Created lazily. destroy() resets it, so the next call builds a fresh instance with an
		// empty cache and a new login subscription.
		if(sInstance == null)
		{
			sInstance = new ProfileAlbumResource();
		}
		return sInstance;
	}

	@Override
	@MainThread
	public void destroy()
	{
		super.destroy();
		sInstance = null;
	}

	/**
	 * Adds the given profile album to the cached data.
	 *
	 * @param persId     the id of the profile, to find the the profile album.
	 * @param profilePic the LocalAlbumModel to be stored in the live data element in the LRU cache.
	 */
	@WorkerThread
	public void setProfileAlbum(long persId, LocalAlbumModel profilePic)
	{
		// persId is boxed to Long as the cache key, so getProfileAlbum with the same id finds this
		// entry.
		setDataIntoLruCache(persId, profilePic);
	}

	/**
	 * Returns the live data for the given id. The ProfileAlbumResource is also a live data where the fetched
	 * data is stored and can be received.
	 *
	 * @param persId the id of the profile, to find the the profile album.
	 * @return the live data for the pers id.
	 */
	@WorkerThread
	@NonNull
	public LiveData<Resource<LocalAlbumModel>> getProfileAlbum(long persId)
	{
		return getDataFromLruCache(persId);
	}

	@Override
	protected LocalAlbumModel loadFromDb(Object... modelClassAndToken)
	{
		// Nothing is loaded locally, so a cache miss shows loadingWeb(null) until setProfileAlbum
		// supplies the album.
		return null;
	}

	@Override
	protected final void saveCallResult(LocalAlbumModel item, Object... modelClassAndToken)
	{
	}

	@Override
	protected final void rxConcat(Observable<LocalAlbumModel> dbObservable, BehaviorSubject<Boolean> apiRequestAllowed, Observable<LocalAlbumModel> restObservable,
			MutableLiveData<Resource<LocalAlbumModel>> result, Object... modelClassAndToken)
	{
	}
}
