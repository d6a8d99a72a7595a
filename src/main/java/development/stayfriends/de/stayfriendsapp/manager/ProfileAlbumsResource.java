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

import java.util.List;

public class ProfileAlbumsResource extends NetworkBoundResource<List<LocalAlbumModel>>
{
	private static final String                 LOG_TAG = ProfileAlbumsResource.class.getSimpleName();
	private static       ProfileAlbumsResource sInstance;

	/**
	 * Gets an instance of the class ProfileAlbumsResource.
	 *
	 * @return an instance of ProfileAlbumsResource, never <b>null</b>.
	 */
	@MainThread
	public static ProfileAlbumsResource getInstance()
	{
		if(sInstance == null)
		{
			// Created lazily. destroy() resets it, so the next call builds a fresh instance with
			// an empty cache and a new login subscription.
			sInstance = new ProfileAlbumsResource();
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
	 * @param persId  the id of the profile, to find the the profile albums.
	 * @param albums  the album list to be stored in the live data element in the LRU cache.
	 */
	@WorkerThread
	public void setProfileAlbums(long persId, List<LocalAlbumModel> albums)
	{
		// persId is boxed to Long as the cache key, so getProfileAlbums with the same id finds
		// this entry.
		setDataIntoLruCache(persId, albums);
	}

	/**
	 * Returns the live data for the given id. The ProfileAlbumsResource is also a live data where the fetched
	 * data is stored and can be received.
	 *
	 * @param persId  the id of the profile, to find the the profile albums.
	 * @return the live data for the pers id.
	 */
	@WorkerThread
	@NonNull
	public LiveData<Resource<List<LocalAlbumModel>>> getProfileAlbums(long persId)
	{
		return getDataFromLruCache(persId);
	}

	@Override
	protected List<LocalAlbumModel> loadFromDb(Object... modelClassAndToken)
	{
		// Nothing is loaded locally, so a cache miss shows loadingWeb(null) until setProfileAlbums
		// supplies the list.
		return null;
	}

	@Override
	protected final void saveCallResult(List<LocalAlbumModel> item, Object... modelClassAndToken)
	{
	}

	@Override
	protected final void rxConcat(Observable<List<LocalAlbumModel>> dbObservable, BehaviorSubject<Boolean> apiRequestAllowed, Observable<List<LocalAlbumModel>> restObservable,
			MutableLiveData<Resource<List<LocalAlbumModel>>> result, Object... modelClassAndToken)
	{
	}
}
