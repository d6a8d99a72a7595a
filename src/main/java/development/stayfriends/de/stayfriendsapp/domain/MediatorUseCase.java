/*
 * Base for use cases that publish Result values through one MediatorLiveData; subclasses fill it
 * from execute, and callers read it through observe.
 */
package development.stayfriends.de.stayfriendsapp.domain;

import androidx.lifecycle.MediatorLiveData;

import development.stayfriends.de.stayfriendsapp.domain.utils.Result;

public abstract class MediatorUseCase<P, R> {

    protected final MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    public MediatorLiveData<Result<R>> observe() {
        return result;
    }

    abstract void execute(P params);

}
