/*
 * Supplies profile models as an Observable built from a small in-memory LRU cache, the local
 * database and a REST request. getProfile first asks getProfileFromDB, which checks mProfileCache
 * before a blocking database read, then builds the REST side through getProfileFromRest, which
 * takes an observable already held in mCachingRequestObs under the same generated key or builds a
 * new request. The stored profile is emitted first when USING_CACHE permits, and the REST side is
 * emptied while its lifetime is still valid. REST results are written back into mProfileCache, so
 * later lookups for the same persId skip the database.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.util.LruCache;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.DataRequestManager;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;

import io.reactivex.Observable;

import java.util.List;

/**
 * Singleton; create() only forces the instance to exist, and destroy() clears it so the next
 * getInstance() builds a fresh one with an empty profile cache.
 */
public class ProfileDataManager extends BaseDataManager<ProfileModel>
{
	private static final String                       LOG_TAG = ProfileDataManager.class.getSimpleName();
	private static       ProfileDataManager           mInstance;
	/**
	 * Profiles keyed by persId alone, shared by the database path and the REST path; created with
	 * a size of 10.
	 */
	private              LruCache<Long, ProfileModel> mProfileCache;

	private ProfileDataManager()
	{
		super(ProfileModel.class);
		mProfileCache = new LruCache<>(10L);
	}

	public static ProfileDataManager getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new ProfileDataManager();
		}
		return mInstance;
	}

	public static void create()
	{
		getInstance();
	}

	@Override
	public void destroy()
	{
		super.destroy();
		mInstance = null;
	}

	/**
	 * Only the LRU entry goes; the database copy stays, so the next lookup for this id reads the
	 * database again.
	 */
	public void removeProfileFromLruCache(long persId)
	{
		if(mProfileCache != null && mProfileCache.size() > 0)
		{
			mProfileCache.remove(persId);
		}
	}

	/**
	 * Example: USING_CACHE with a stored profile whose lifetime is valid emits only that profile.
	 * With FORCE_REST nothing stored is emitted, but the stored profile is still passed to the
	 * REST request.
	 */
	public Observable<ProfileModel> getProfile(Long persId, IQuery.ProfileInformation profileInformation, List<IQuery.ProfileSubresources> subresources, IQuery
			.ProfileInformation innerInfo, CacheStrategy cacheStrategy)
	{
		ProfileModel profileModelFromDB = getProfileFromDB(persId, profileInformation);

		Observable<ProfileModel> dbObservable = Observable.empty();
		Observable<ProfileModel> restObservable = getProfileFromRest(persId, profileModelFromDB, profileInformation, subresources, innerInfo);

		// use the stored profile if it exists and the cache may be used
		if(profileModelFromDB != null && SFNumberUtils.isGreaterThan(profileModelFromDB.getPersid(), Long.valueOf(0L)) && cacheStrategy == CacheStrategy.USING_CACHE)
		{
			dbObservable = Observable.just(profileModelFromDB).doOnNext(
					profile -> SFLog.d(LOG_TAG, "getProfile():: got Profile [%d] for [%s] fromBO, with time=%d",
									   persId, profile.getFullName(), System.currentTimeMillis()));

			// A fresh stored profile makes the REST side empty, so a later true login value adds
			// no emission.
			if(isValidDataLifetime(profileModelFromDB.getLastRefresh(), persId))
			{
				restObservable = Observable.empty();
			}
		} else if(cacheStrategy == CacheStrategy.FORCE_REST)
		{
			SFLog.d(LOG_TAG, "getProfile()::force REST request for profile [%d]", persId);
		} else
		{
			SFLog.d(LOG_TAG, "getProfile()::profile [%d] not found in db", persId);
		}

		// The lambda needs an effectively final copy because restObservable is reassigned above.
		final Observable<ProfileModel> finalRestObservable = restObservable;
		// every login event with value true subscribes the REST request
		return Observable.concat(dbObservable, SfApplication.loginSuccessfulEvent, restObservable)
						 .flatMap(obj ->
								  {
									  // The concatenated stream mixes profiles and Boolean login
									  // values, so each item is sorted by type; a false value
									  // emits nothing.
									  if(obj instanceof ProfileModel)
									  {
										  return Observable.just((ProfileModel) obj);
									  } else if((Boolean) obj)
									  {
										  return finalRestObservable;
									  }
									  return Observable.empty();
								  }).doOnNext(profile -> SFLog.d(LOG_TAG,
																 "getProfile()::received profile [%d]-[%s]",
																 profile.getPersid(), profile.getFullName()));
	}

	@SuppressWarnings("unchecked")
	private Observable<ProfileModel> getProfileFromRest(Long persId, ProfileModel profileModelFromDB, IQuery.ProfileInformation profileInformation, List<IQuery.ProfileSubresources>
			subresources, IQuery.ProfileInformation innerInfo)
	{
		Observable<ProfileModel> restObservable = Observable.empty();

		// Equal persId, information, subresources and inner info give equal keys, so a call while
		// mCachingRequestObs holds the key reuses that observable instead of starting another
		// request.
		String key = generateKey(persId, profileInformation, subresources, innerInfo);
		if(mCachingRequestObs.containsKey(key))
		{
			restObservable = (Observable<ProfileModel>) mCachingRequestObs.get(key);
		} else
		{
			// The hooks pass this key to the caching helpers on subscription, on each profile, on
			// error and on completion.
			restObservable = DataRequestManager.getInstance().getProfileForPersId(persId, profileModelFromDB, profileInformation, subresources, innerInfo)
												.doOnSubscribe(d -> addCachingData(key))
												.doOnNext(profileModel -> updateAndRemoveCachingData(key, "doOnNext"))
												.doOnError(error -> removeCachingData(key, "doOnError"))
												.doOnComplete(() -> removeCachingData(key, "doOnCompleted"));
		}

		// keep every profile received from REST in the LRU cache
		restObservable =
				restObservable
						.doOnNext(profileModel ->
								  {
									  // Cached under persId alone; a minimal profile does not
									  // replace a cached full one for the id.
									  ProfileModel cachedProfile = mProfileCache.get(persId);
									  // Example: cached full and new minimal gives false on all
									  // three tests, so the full one stays; cached minimal and new
									  // minimal passes the third test and is replaced.
									  if(cachedProfile == null || IQuery.ProfileInformation.full.getId() == profileModel.getProfileTyp()
										 || IQuery.ProfileInformation.full.getId() != cachedProfile.getProfileTyp())
									  {
										  mProfileCache.put(persId, profileModel);
									  }
									  SFLog.d(LOG_TAG, "getProfileFromRest()::got Profile [%d] for [%s] REST, with time=%d",
											  persId, profileModel.getFullName(), System.currentTimeMillis());
								  });

		// Only logs; the request observable is returned either way.
		if(!mIsApiRequestAllowed)
		{
			SFLog.d(LOG_TAG, "getProfileFromRest()::waiting for successful login, all requests forbidden [requestAllowed=false]!!!");
		}
		return restObservable;
	}

	/**
	 * blockingFirst holds the calling thread until the database emits. A database result whose
	 * persid is not above zero is returned but never cached.
	 */
	private ProfileModel getProfileFromDB(long persId, IQuery.ProfileInformation profileInformation)
	{
		// A cached minimal profile is not returned when the full profile is asked for.
		ProfileModel profileModelFromDB = mProfileCache.get(persId);
		// A minimal request is still served by a cached full profile; only a full request with a
		// cached minimal one falls through to the database.
		if(profileModelFromDB != null && profileInformation == IQuery.ProfileInformation.full
		   && IQuery.ProfileInformation.full.getId() != profileModelFromDB.getProfileTyp())
		{
			profileModelFromDB = null;
		}
		if(profileModelFromDB == null)
		{
			String key = SFLog.tStart();
			profileModelFromDB = DatabaseHelper.getProfile(persId, profileInformation).blockingFirst();

			if(profileModelFromDB != null && SFNumberUtils.isGreaterThan(profileModelFromDB.getPersid(), Long.valueOf(0L)))
			{
				SFLog.tEnd(key, LOG_TAG, "getProfileFromDB()::[%d]-[%s] typ [%s]", profileModelFromDB.getPersid(), profileModelFromDB.getFullName(),
						   IQuery.ProfileInformation.full.getId() == profileModelFromDB.getProfileTyp() ? "FULL PROFILE" : "MIN_PROFILE");
				mProfileCache.put(persId, profileModelFromDB);
			} else
			{
				SFLog.tEnd(key, LOG_TAG, "getProfileFromDB()::could not find profile [%d]", persId);
			}
		}

		return profileModelFromDB;
	}

	private String generateKey(Long persId, IQuery.ProfileInformation profileInformation, List<IQuery.ProfileSubresources> subresources, IQuery.ProfileInformation innerInfo)
	{
		StringBuffer keyString = new StringBuffer(50);
		// Null subresources or innerInfo become empty segments, so persId 42 with full and both
		// null gives "42#full##".
		keyString.append(persId).append("#")
				 .append(profileInformation.name()).append("#")
				 .append(subresources == null ? "" : subresources).append("#")
				 .append(innerInfo == null ? "" : innerInfo);

		return keyString.toString();
	}
}
